// Stand-in for AndroidX WebKit's API feature (AAR-only): a WebView feature by name; no WebView provider is present,
// so none is active or in beta. all holds every feature made.
package db;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Feature {
    public static final Set<Feature> all = new LinkedHashSet<>();

    public final String name;
    public final boolean isActive;
    public final boolean isBeta;

    public Feature(String name) {
        this.name = name;
        this.isActive = false;
        this.isBeta = false;
        all.add(this);
    }
}
