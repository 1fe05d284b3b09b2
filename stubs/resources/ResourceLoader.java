// Stand-in for AndroidX AppCompat's resource manager under the name resources.ResourceLoader (AAR-only): loads a
// drawable through the context, with no tinting or vector compat of its own.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceLoader {
    private static final ResourceLoader INSTANCE = new ResourceLoader();

    public static ResourceLoader instance() {
        return INSTANCE;
    }

    public Drawable load(Context context, int id) {
        return context.getDrawable(id);
    }
}
