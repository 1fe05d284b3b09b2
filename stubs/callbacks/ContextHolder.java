// Stand-in for Firebase's library version extractor (AAR-only): reads a library's version from the app's context.
package callbacks;

import android.content.Context;

public interface ContextHolder {
    String extract(Context context);
}
