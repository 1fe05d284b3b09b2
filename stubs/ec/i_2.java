// Stand-in for the image loader's RealImageLoader (obfuscated name ec.i_2, AAR-only); no image is fetched here.
// a the application context, c its memory cache (made on first use), h the interceptors a request chain runs through.
package ec;

import android.content.Context;
import java.util.Collections;
import java.util.List;

public class i_2 implements e_2 {
    public final Context a;
    public final kotlin.Lazy<nc.c_2> c;
    public final List<Object> h;

    public i_2() {
        this(null);
    }

    public i_2(Context context) {
        this.a = context;
        this.c = kotlin.LazyKt.lazy(nc.c_2::new);
        this.h = Collections.emptyList();
    }
}
