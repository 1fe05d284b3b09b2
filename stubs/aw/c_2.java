// Stand-in for the Flutter engine's FlutterLoader (obfuscated name aw.c_2): e_3 its application info.
package aw;

public class c_2 {
    public final Object e_3;

    public c_2(Object e_3) {
        this.e_3 = e_3;
    }
}
