package vp;

/** The messenger's logger: errors go to the Android log under its tag. */
public class a_2 {
    public final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    public void e(String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
