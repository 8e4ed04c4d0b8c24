/*
 * Stages of registration and server loading with their outcomes, plus INTERNET_ERROR.
 */
package app.state;

public enum ServerStatus{
    UNREGISTERED,
    REGISTERING,
    REGISTERATION_FAILURE,
    REGISTERATION_SUCCESS,
    LOADING_SERVER,
    LOADING_SERVER_FAILURE,
    LOADING_SERVER_SUCCESS,
    INTERNET_ERROR;
}
