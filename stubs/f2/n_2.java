// Stand-in for Compose UI's FocusRequester (obfuscated name f2.n_2, AAR-only): a asks for focus; the stand-in has no
// focus system, so it only counts the requests.
package f2;

public class n_2 {
    public int requests;

    public static void a(n_2 requester) {
        requester.requests++;
    }
}
