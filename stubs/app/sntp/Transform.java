// Stand-in for Compose UI's GraphicsLayerScope under the name app.sntp.Transform (AAR-only): the layer's size (two
// floats packed, width high) and the translation and scale set on it.
package app.sntp;

public class Transform {
    public long size;
    public float translationX;
    public float translationY;
    public float scale = 1f;

    public void setTranslationX(float value) {
        translationX = value;
    }

    public void setTranslationY(float value) {
        translationY = value;
    }

    public void setScale(float value) {
        scale = value;
    }
}
