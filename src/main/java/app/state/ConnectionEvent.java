package app.state;

/**
 * Events posted through proxyController.postEvent and applied on the home screen by StateChangeTask.
 */
public enum ConnectionEvent {
    INITIALIZE,
    AUTO_CONNECT,
    ON_CONNECTED,
    ON_CONNECTING,
    ON_DISCONNECTING,
    ON_IDLE,
    ON_ALERT_DISMISS,
    ON_CLEAR_FLAG,
    ON_CLEAR_FLAG_INSTANT,
    ON_SET_FLAG,
    ON_SET_FLAG_FORCED,
    ON_SHOW_ALERT,
    ON_MOVE_TASK_BACK,
    ON_FINISH_TASK,
    /**
     * Speed updates travel as events too, so they reach the home screen the same way state changes
     * do.
     */
    UPDATE_DOWNLOAD_SPEED,
    UPDATE_UPLOAD_SPEED;
}
