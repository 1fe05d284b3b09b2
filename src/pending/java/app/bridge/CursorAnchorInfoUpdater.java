/*
 * Builds a CursorAnchorInfo for the input method and sends it through the InputMethodManager of
 * the view held by viewHolder. The info comes from the current text field value, offset mapping,
 * text layout and two rectangles. updateCursorAnchorInfo2 only reads those fields, reuses one
 * builder, float array and Matrix between calls, and clears isUpdatePending once an update is
 * sent. The show and include flags choose which parts of the info are filled.
 */
package app.bridge;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import g2.FloatRect;

import app.sntp.ColorFactory;
import app.sntp.FloatMatrix;

import k3.TextLayoutResult;
import k3.TextRange;
import k3.TextResolver;

import q3.OffsetMapping;
import q3.TensorType;

import app.util5.LayoutMath;

import brush.TextDirection;

import app.compose4.TlvKey;

public final class CursorAnchorInfoUpdater {
    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    public FloatRect cursorRect;
    public boolean includeInsertionBounds;
    public boolean includeVisibleBounds;
    public TextLayoutResult layoutResult;
    public final float[] matrixValues;
    public OffsetMapping offsetMapping;
    public TensorType textFieldValue;
    public boolean isUpdatePending;
    public final Object updateLock;
    public FloatRect insertionOffset;
    public boolean isTracking;
    public boolean showInsertionMarker;
    public final MultiRoleHandler viewHolder;
    public boolean showComposingText;
    public final Matrix transformMatrix;
    public final LogStrings viewModel;

    public CursorAnchorInfoUpdater(LogStrings viewModel, MultiRoleHandler viewHolder) {
        this.viewModel = viewModel;
        this.viewHolder = viewHolder;
        this.updateLock = new Object();
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = FloatMatrix.create();
        this.transformMatrix = new Matrix();
    }

    public final void updateCursorAnchorInfo2() {
        MultiRoleHandler multiRoleHandler = this.viewHolder;
        InputMethodManager inputMethodManager = multiRoleHandler.getInputMethodManager();
        View view = (View) multiRoleHandler.primary;
        // Nothing is sent, and isUpdatePending keeps its value, unless the input method is active
        // for the view and all five pieces of state are non-null.
        if (inputMethodManager.isActive(view) && this.textFieldValue != null && this.offsetMapping != null && this.layoutResult != null && this.cursorRect != null && this.insertionOffset != null) {
            float[] values = this.matrixValues;
            // The matrix maps local coordinates to the screen. It starts reset, takes the layout
            // coordinates' screen transform when they are attached, and is then translated by the
            // negated left and top of the insertionOffset rect.
            FloatMatrix.reset(values);
            TlvKey coordinates = (TlvKey) this.viewModel.state.coordinates.getValue();
            if (coordinates != null) {
                TlvKey attachedCoordinates = coordinates.isAttached() ? coordinates : null;
                if (attachedCoordinates != null) {
                    attachedCoordinates.transformToScreen(values);
                }
            }
            FloatRect offsetForX = this.insertionOffset;
            offsetForX.getClass();
            float offsetX = -offsetForX.left;
            FloatRect offsetForY = this.insertionOffset;
            offsetForY.getClass();
            FloatMatrix.translate(values, offsetX, -offsetForY.top);
            Matrix matrix = this.transformMatrix;
            // The float array is copied into the reused android Matrix that the builder takes.
            ColorFactory.setFrom(matrix, values);
            TensorType value = this.textFieldValue;
            value.getClass();
            long selection = value.selection;
            OffsetMapping offsetMapping = this.offsetMapping;
            offsetMapping.getClass();
            TextLayoutResult textLayoutResult = this.layoutResult;
            textLayoutResult.getClass();
            FloatRect visibleRect = this.cursorRect;
            visibleRect.getClass();
            FloatRect editorRect = this.insertionOffset;
            editorRect.getClass();
            boolean showMarker = this.showInsertionMarker;
            boolean showComposing = this.showComposingText;
            boolean insertionBounds = this.includeInsertionBounds;
            boolean visibleBounds = this.includeVisibleBounds;
            CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
            builder.reset();
            builder.setMatrix(matrix);
            TextRange composition = value.composition;
            // selection is a packed range; min and max give an ordered start and end even for a
            // backward selection.
            int selectionStart = TextRange.min(selection);
            builder.setSelectionRange(selectionStart, TextRange.max(selection));
            TextDirection textDirection = TextDirection.Rtl;
            // The marker is placed only when requested and when the selection start is not
            // negative.
            if (showMarker && selectionStart >= 0) {
                int offset = offsetMapping.originalToTransformed(selectionStart);
                FloatRect cursor = textLayoutResult.getCursorRect(offset);
                // x is clamped to the layout width, the upper 32 bits of the packed size. For a
                // width of 200, a cursor left of -3.5 gives 0 and one of 250 gives 200.
                float x = LayoutMath.coerceIn(cursor.left, 0.0f, (int) (textLayoutResult.size >> 32));
                boolean topVisible = RectUtils.containsInclusive(visibleRect, x, cursor.top);
                boolean bottomVisible = RectUtils.containsInclusive(visibleRect, x, cursor.bottom);
                int rtl = textLayoutResult.getParagraphDirection(offset) == textDirection ? 1 : 0;
                // 1: has visible region, 2: has invisible region, 4: right-to-left
                int flags = (topVisible || bottomVisible) ? 1 : 0;
                // With both ends visible the flags are 1, with one end visible 3, and with neither
                // 2.
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                if (rtl != 0) {
                    flags |= 4;
                }
                float bottom = cursor.bottom;
                // The cursor bottom is passed as both the baseline and the bottom.
                builder.setInsertionMarkerLocation(x, cursor.top, bottom, bottom, flags);
            }
            if (showComposing) {
                // Without a composition both ends are -1. The range check below rejects that, and
                // it also rejects an empty composition.
                int composingStart = composition != null ? TextRange.min(composition.packedValue) : -1;
                int composingEnd = composition != null ? TextRange.max(composition.packedValue) : -1;
                if (composingStart >= 0 && composingStart < composingEnd) {
                    builder.setComposingText(composingStart, value.annotatedString.text.subSequence(composingStart, composingEnd));
                    int transformedStart = offsetMapping.originalToTransformed(composingStart);
                    int transformedEnd = offsetMapping.originalToTransformed(composingEnd);
                    // fillBoxes writes four floats (left, top, right, bottom) for each transformed
                    // character in the range.
                    float[] boxes = new float[(transformedEnd - transformedStart) * 4];
                    textLayoutResult.multiParagraph.fillBoxes(TextResolver.packRange(transformedStart, transformedEnd), boxes);
                    // Characters are walked by original index, and each is mapped to its
                    // transformed index to find its box. addCharacterBounds receives the original
                    // index.
                    for (int index = composingStart; index < composingEnd; index++) {
                        int transformed = offsetMapping.originalToTransformed(index);
                        int boxIndex = (transformed - transformedStart) * 4;
                        float left = boxes[boxIndex];
                        float top = boxes[boxIndex + 1];
                        float right = boxes[boxIndex + 2];
                        float bottom = boxes[boxIndex + 3];
                        // Bit 1 is set when the box overlaps the visible rect, using strict
                        // comparisons on all four sides. Bit 2 is added when either corner lies
                        // outside it, so a partly shown character gets 3.
                        int charFlags = (((visibleRect.left < right ? 1 : 0) & (left < visibleRect.right ? 1 : 0)) & (visibleRect.top < bottom ? 1 : 0)) & (top < visibleRect.bottom ? 1 : 0);
                        if (!RectUtils.containsInclusive(visibleRect, left, top) || !RectUtils.containsInclusive(visibleRect, right, bottom)) {
                            charFlags |= 2;
                        }
                        if (textLayoutResult.getParagraphDirection(transformed) == textDirection) {
                            charFlags |= 4;
                        }
                        builder.addCharacterBounds(index, left, top, right, bottom, charFlags);
                    }
                }
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Editor bounds need API 33 and visible line bounds need API 34; each is also gated by
            // its include flag.
            if (sdkInt >= 33 && insertionBounds) {
                CursorBoundsApi33.addEditorBounds(builder, editorRect);
            }
            if (sdkInt >= 34 && visibleBounds) {
                CursorMarkersApi34.addVisibleLineBounds(builder, textLayoutResult, visibleRect);
            }
            CursorAnchorInfo cursorAnchorInfo = builder.build();
            multiRoleHandler.getInputMethodManager().updateCursorAnchorInfo(view, cursorAnchorInfo);
            this.isUpdatePending = false;
        }
    }
}
