// Stand-in for Compose UI's Android text input session (obfuscated name c1.s_2, AAR-only): the view it edits in, the
// request and the view's input node (c1.l_2).
package c1;

public final class s_2 {
    public final android.view.View view;
    public final a_2 request;
    public final l_2 node;

    public s_2(android.view.View view, a_2 request, l_2 node) {
        this.view = view;
        this.request = request;
        this.node = node;
    }
}
