// Stand-in for Google Play services' TaskCompletionSource (obfuscated name k8.c_2, AAR-only): o fails the task with
// the exception; the first result or failure wins.
package k8;

public class c_2 {
    public Object failure;

    public synchronized void o(Object exception) {
        if (failure == null) {
            failure = exception;
        }
    }
}
