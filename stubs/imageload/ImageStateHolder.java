// Stand-in for the image loader's painter state holder (AAR-only): keeps the latest state; a drawable is its own painter.
package imageload;

import android.graphics.drawable.Drawable;

public class ImageStateHolder {
    public Object state;

    public void updateState(Object newState) {
        this.state = newState;
    }

    public Object toPainter(Drawable drawable) {
        return drawable;
    }
}
