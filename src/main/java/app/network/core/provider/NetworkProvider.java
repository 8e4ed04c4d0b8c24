package app.network.core.provider;

/**
 * Marker interface for the provider a NetworkSession holds.
 */
public interface NetworkProvider {
}
