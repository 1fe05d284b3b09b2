// Stand-in for Firebase's FirebaseApp (AAR-only): a named app on a context, usable until deleted.
package an;

import android.content.Context;

public final class AppInstance {
    public final String name;
    public final Context context;
    /** The app's API key, from its options. */
    public String apiKey;
    private boolean deleted;

    public AppInstance(String name, Context context) {
        this.name = name;
        this.context = context;
    }

    public void delete() {
        deleted = true;
    }

    public void checkNotDeleted() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }
}
