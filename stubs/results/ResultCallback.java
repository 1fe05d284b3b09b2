// Stand-in for AndroidX Activity's result callback (AAR-only).
package results;

public interface ResultCallback {
    void onResult(Object result);
}
