// Stand-in for ConstraintLayout's WidgetFrame (widgets.LayoutParams, AAR-only): a widget's computed frame; the layer
// properties stay NaN while unset, visibility 8 is gone.
package widgets;

public class LayoutParams {
    public int visibility;
    public int offsetX;
    public int offsetY;
    public float startX = Float.NaN;
    public float startY = Float.NaN;
    public float endX = Float.NaN;
    public float endY = Float.NaN;
    public float pivotX = Float.NaN;
    public float rotation = Float.NaN;
    public float scale = Float.NaN;
    public float alpha = Float.NaN;
    public float elevation = Float.NaN;
}
