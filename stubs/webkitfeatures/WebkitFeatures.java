// Stand-in for AndroidX WebKit's feature table (AAR-only): no WebView provider is present, so no feature is supported.
package webkitfeatures;

public final class WebkitFeatures {
    public static final class Feature {
        public final String name;

        public Feature(String name) {
            this.name = name;
        }

        public boolean isSupported() {
            return false;
        }
    }

    public static final Feature messagePayload = new Feature("WEB_MESSAGE_ARRAY_BUFFER");
}
