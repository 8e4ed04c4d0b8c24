/*
 * Storage commands: INITIALIZE, then a set and get pair for each value type.
 */
package app.state;

public enum StorageAction{
    INITIALIZE,
    SET_STRING,
    GET_STRING,
    SET_BOOL,
    GET_BOOL,
    SET_SET,
    GET_SET,
    SET_INT,
    GET_INT;
}
