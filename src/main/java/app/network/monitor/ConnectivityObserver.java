package app.network.monitor;

/**
 * Interface for observing the connectivity state of the application.
 */
public interface ConnectivityObserver extends ConnectivityMonitor {

  /** A listener that should be notified of changes in the connectivity state of the app. */
  interface Listener {
  }
}
