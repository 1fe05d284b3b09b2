// Stand-in for the Flutter engine's FlutterApplicationInfo (obfuscated name yb.m_2): c the app bundle's path.
package yb;

public class m_2 {
    public final Object c;

    public m_2(Object c) {
        this.c = c;
    }
}
