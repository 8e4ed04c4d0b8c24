/*
 * Three update states: not updated, updating and updated.
 */
package app.state;

public enum UpdateStatus{
    UPDATED, UPDATING, NOT_UPDATED;
}
