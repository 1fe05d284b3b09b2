// Stand-in for Play services' client settings (AAR-only): what an API client is built with; nothing is set here.
package client;

public final class ClientConfig {
}
