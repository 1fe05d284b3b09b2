// Stand-in for AndroidX Fragment's Fragment (obfuscated name h6.x_2, AAR-only): Z its view, j its animation info.
package h6;

public class x_2 {
    public android.view.View Z;
    private final Object animationInfo = new Object();

    public Object j() {
        return animationInfo;
    }
}
