package app.network.monitor;

/**
 * A monitor that can be started and stopped.
 */
public interface ConnectivityMonitor {

  /**
   * Starts the monitor; unregister is the call that stops it.
   */
  void register();

  void unregister();
}
