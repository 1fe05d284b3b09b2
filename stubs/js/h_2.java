// Stand-in for the purchases SDK's offering image pre-downloader (obfuscated name js.h_2, AAR-only): b the image loader
// (null when none is set up); b(uris) hands the URIs to the loader; a() fetches the pending other assets (a count).
package js;

import java.util.Collection;

import kotlin.Lazy;

public class h_2 {
    public final Lazy<e_2> b;
    public int a;

    public h_2(Lazy<e_2> loader) {
        this.b = loader;
    }

    public void b(Collection uris) {
        e_2 loader = b.getValue();
        if (loader != null) {
            loader.a.addAll(uris);
        }
    }

    public void a() {
        a++;
    }
}
