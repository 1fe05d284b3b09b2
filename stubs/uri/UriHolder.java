// Stand-in for a Compose value handed to callbacks under the name uri.UriHolder (AAR-only); callers only check its type.
package uri;

public interface UriHolder {
}
