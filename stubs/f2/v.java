// Stand-in for Compose UI's FocusRequester (obfuscated name f2.v, AAR-only): a asks for focus; plain here, it counts
// the requests.
package f2;

public class v {
    public int requests;

    public void a() {
        requests++;
    }

    /** The same request, called on the requester. */
    public static void a(v requester) {
        requester.a();
    }
}
