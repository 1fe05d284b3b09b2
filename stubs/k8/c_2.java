// Stand-in for Google Play services' TaskCompletionSource (obfuscated name k8.c_2, AAR-only): a completes the task with
// a result, o fails it with the exception; the first result or failure wins. Read as a pointer input event, b holds its pointers (u2.v).
package k8;

public class c_2 {
    public Object failure;
    public java.util.List b = new java.util.ArrayList();
    public Object result;
    public boolean done;

    /** a: completes the task with the result. */
    public synchronized void a(Object value) {
        if (!done && failure == null) {
            result = value;
            done = true;
        }
    }

    public synchronized void o(Object exception) {
        if (!done && failure == null) {
            failure = exception;
        }
    }
}
