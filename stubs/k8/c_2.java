// Stand-in for Google Play services' TaskCompletionSource (obfuscated name k8.c_2, AAR-only): o fails the task with
// the exception, a sets the result; the first result or failure wins. Read as a pointer input event, b holds its pointers (u2.v).
package k8;

public class c_2 {
    public Object failure;
    public java.util.List b = new java.util.ArrayList();

    public synchronized void o(Object exception) {
        if (failure == null) {
            failure = exception;
        }
    }

    public Object result;

    public synchronized void a(Object value) {
        if (result == null && failure == null) {
            result = value;
        }
    }
}
