package vp;

/** The messenger's logger: a info lines, b and e errors, to the Android log under its tag. */
public class a_2 {
    public final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    public void e(String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }

    public void a(String message) {
        android.util.Log.i(tag, message);
    }

    public void b(String message) {
        android.util.Log.e(tag, message);
    }
}
