// Stand-in for the Flutter engine's plug-in binding (obfuscated name cw.a_2): a the application context.
package cw;

public class a_2 {
    public final android.content.Context a;

    public a_2(android.content.Context context) {
        this.a = context;
    }
}
