// Stand-in for Compose UI's font family resolver (obfuscated name o3.t_2, AAR-only): a loader and its interceptor.
package o3;

public final class t_2 {
    public final el.b_2 loader;
    public final f_2 interceptor;

    public t_2(el.b_2 loader, f_2 interceptor) {
        this.loader = loader;
        this.interceptor = interceptor;
    }
}
