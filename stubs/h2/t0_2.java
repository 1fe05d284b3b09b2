// Stand-in for Compose UI graphics' GraphicsLayerScope (obfuscated name h2.t0_2, AAR-only): r transform origin (packed
// floats), h alpha, i/j translation x/y, v/w rotation x/y, n rotation z, k/l scale x/y, c camera distance.
package h2;

public class t0_2 {
    public long origin;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float cameraDistance = 8f;

    public void r(long value) {
        origin = value;
    }

    public void h(float value) {
        alpha = value;
    }

    public void i(float value) {
        translationX = value;
    }

    public void j(float value) {
        translationY = value;
    }

    public void v(float value) {
        rotationX = value;
    }

    public void w(float value) {
        rotationY = value;
    }

    public void n(float value) {
        rotationZ = value;
    }

    public void k(float value) {
        scaleX = value;
    }

    public void l(float value) {
        scaleY = value;
    }

    public void c(float value) {
        cameraDistance = value;
    }
}
