// Stand-in for the purchases SDK's paywall data (obfuscated name js.k0_2, AAR-only): c its configuration, whose a()
// gives the image paths; d the base URL the paths resolve against.
package js;

import java.net.URL;

public final class k0_2 {
    /** The paywall's configuration: a() the image paths. */
    public static final class Config {
        private final w_2 images;

        public Config(w_2 images) {
            this.images = images;
        }

        public w_2 a() {
            return images;
        }
    }

    public final Config c;
    public final URL d;

    public k0_2(Config config, URL assetBaseUrl) {
        this.c = config;
        this.d = assetBaseUrl;
    }
}
