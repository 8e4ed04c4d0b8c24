package app.network.state;

/**
 * Marker interface for network components.
 */
public interface NetworkComponent {
}
