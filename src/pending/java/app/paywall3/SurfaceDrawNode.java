/*
 * Draw node that paints a placeholder effect from the shared Placeholder state. The node's content
 * goes in a layer faded by highlightAlpha. On top, a layer faded by placeholderAlpha holds a color
 * fill, the overlay content and a brush pass. Shapes other than the plain rectangle draw through
 * an outline painter, which is kept in state.cachedLayout between frames. Each call records the
 * canvas size and layout direction so the next draw can check whether the cached painter still
 * fits.
 */
package app.paywall3;

import app.drawing.Canvas2;
import app.drawing.CanvasScope;
import app.geometry.PainterCacheKey;
import app.layout.LayoutNode;
import app.nodes.DrawNode;
import app.nodes.DrawScope;
import app.sntp.Brush;
import app.sntp.BrushStyle;
import app.sntp.ColorFactory;
import app.sntp.EmptyPainter;
import app.sntp.LayerCanvas;
import app.sntp.PaintHandle;
import app.sntp.Painter;
import app.units.DensityHolder;
import app.util5.EventMapper;

public final class SurfaceDrawNode extends LayoutNode implements DrawNode {
    public Placeholder state;

    @Override
    public final void draw(DrawScope drawScope) {
        CanvasScope canvas = drawScope.canvasScope;
        Placeholder state = this.state;
        float placeholderAlpha = ((Number) state.placeholderAlpha.currentValue()).floatValue();
        float highlightAlpha = ((Number) state.highlightAlpha.currentValue()).floatValue();
        // Alphas at or below 0.01 skip the layer entirely. A fully faded value of 0.0 draws
        // nothing for that pass.
        if (highlightAlpha > 0.01f) {
            PaintHandle highlightPaint = state.paint;
            // The highlight and placeholder layers share one paint object, so its alpha must be
            // set right before each saveLayer.
            highlightPaint.setAlpha(highlightAlpha);
            LayerCanvas layerCanvas = canvas.drawContext.canvas();
            // The layer covers the whole canvas, from the origin to canvas.size().
            layerCanvas.saveLayer(EventMapper.unpackRect(0L, canvas.size()), highlightPaint);
            drawScope.drawContent();
            layerCanvas.restore();
        }
        if (placeholderAlpha > 0.01f) {
            PaintHandle contentPaint = state.paint;
            contentPaint.setAlpha(placeholderAlpha);
            LayerCanvas layerCanvas = canvas.drawContext.canvas();
            layerCanvas.saveLayer(EventMapper.unpackRect(0L, canvas.size()), contentPaint);
            BrushStyle shape = state.shape;
            long color = state.color;
            Brush brushParam = state.highlight.brush;
            float contentAlpha = ((Number) state.contentAlpha.currentValue()).floatValue();
            Painter painter = state.cachedLayout;
            DensityHolder density = state.cachedTextStyle;
            PainterCacheKey key = state.cachedSize;
            EmptyPainter emptyPainter = ColorFactory.rectangle;
            Painter outline = null;
            // This is an identity check against the shared rectangle. That path fills rectangles
            // directly, leaves outline null, and so clears the cache at the end.
            if (shape == emptyPainter) {
                Canvas2.drawColorRect(drawScope, color, 0L, 0L, 0.0f, 126);
                drawScope.drawOverlayContent();
                Canvas2.drawBrushRect(drawScope, brushParam, 0L, 0L, contentAlpha, null, 0, 118);
            } else {
                // The cached outline is reused only while size and layout direction are unchanged
                if (!PainterCacheKey.matches(canvas.size(), key) || drawScope.getLayoutDirection() != density) {
                    painter = null;
                }
                // A null painter here means either nothing was cached or the cache failed the size
                // and direction check. In both cases the shape builds a new painter for the
                // current size.
                if (painter == null) {
                    outline = shape.createPainter(canvas.size(), drawScope.getLayoutDirection(), drawScope);
                } else {
                    outline = painter;
                }
                // The color fill goes first, then the overlay content, then the brush at
                // contentAlpha, so the brush is drawn over the overlay.
                ColorFactory.drawOutlineColor(drawScope, outline, color);
                drawScope.drawOverlayContent();
                ColorFactory.drawOutlineBrush(drawScope, outline, brushParam, contentAlpha, 56);
            }
            state.cachedLayout = outline;
            layerCanvas.restore();
        } else {
            // When the placeholder is hidden, the cached painter is dropped. When it shows again,
            // a new painter is built.
            state.cachedLayout = null;
        }
        // Size and direction are recorded on every draw, even when nothing was painted.
        // cachedTextStyle holds the layout direction for the check on the next frame.
        state.cachedSize = new PainterCacheKey(canvas.size());
        state.cachedTextStyle = drawScope.getLayoutDirection();
    }
}
