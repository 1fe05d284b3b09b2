// Stand-in for Play services' API client (AAR-only): a client an API builds; no Play services are present.
package gms;

public interface GmsClient {
}
