/*
 * One Function1 whose behavior is picked by the opcode given at construction; invoke switches on
 * it and runs one independent case per call. The cases rewrite text (rebuilding a tag from a regex
 * match, turning leading spaces into "&nbsp;"), set accessibility semantics, draw shapes, report a
 * billing error to a result sink, advance an animation, and convert between packed geometry or
 * unit types and the SingleValue, PairValue and QuadValue holders. Only case 12 changes the object
 * it receives; the rest build new values or call out.
 */
package app.intercom.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import app.dispatch2.AnimationSpecFactory;
import app.dispatch2.AnimationValue;
import app.dispatch2.PaywallAnimationState;
import app.dispatch2.PairValue;
import app.dispatch2.QuadValue;
import app.dispatch2.SingleValue;
import app.dispatch2.TimelineState;

import kotlin.Unit;
import app.sntp.ColorFactory;

import geometry.FloatRect;
import geometry.Offset;
import geometry.PainterCacheKey;

import channels.MethodResultSink;

import semantics.Accessibility;
import semantics.LayoutScope;

import drawing.Canvas2;



import text.FontFamily;


import java.util.Collections;


import kotlin.text.MatchResult;

import units.Dp;
import units.IntOffset;
import units.IntSize;
import units.PackedSize;

import animation.AnimationListener;

import java.util.List;

public final class SwitchFunction1 implements Function1 {
    /**
     * Fixed case selector; values 0 to 27 pick a numbered case and any other value falls through
     * to the FloatRect conversion.
     */
    public final int opcode;

    public SwitchFunction1(int i) {
        this.opcode = i;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (opcode) {
            case 0:
                MatchResult regexMatch = (MatchResult)p1;
                // getClass() only serves as a null check, throwing NullPointerException for a null
                // match; the same idiom recurs in later cases.
                regexMatch.getClass();
                List groupValues = regexMatch.getGroupValues();
                // Index 1 is the first capture group, since index 0 holds the whole match; a group
                // value of "/" yields "</tt>".
                Object group = groupValues.get(1);
                StringBuilder sb = new StringBuilder("<");
                return sb.append((String) group).append("tt>").toString();
            case 1:
                String str = (String) p1;
                str.getClass();
                // Scans for the first non-space character; only ' ' counts, so a tab ends the
                // prefix. If the string is all spaces, the whole string becomes the prefix.
                int i = 0;
                int length = str.length();
                String prefix;
                while (true) {
                    if (i >= length) {
                        prefix = str;
                        break;
                    }
                    if (str.charAt(i) != ' ') {
                        prefix = str.substring(0, i);
                        break;
                    }
                    i++;
                }
                // Traces: "  x" gives prefix length 2 and "&nbsp;&nbsp;x"; "  " gives
                // "&nbsp;&nbsp;"; "" and "x" have no prefix and come back unchanged.
                int prefixLen = prefix.length();
                String result;
                if (prefixLen != 0) {
                    result = str.substring(prefixLen);
                    // The leading spaces are dropped and replaced by Base64Codec.repeat over
                    // "&nbsp;", with the prefix length as the count. For "   x" the count is 3.
                    String repeated = kotlin.text.StringsKt.repeat("&nbsp;", prefixLen);
                    result = repeated.concat(result);
                } else {
                    result = str;
                }
                return result;
            // Only null-checks the list and returns Unit.
            case 2:
                ((List)p1).getClass();
                return Unit.INSTANCE;
            case 3:
                LayoutScope scope = (LayoutScope)p1;
                scope.getClass();
                // Labels the element for accessibility and sets role 0; cases 4 and 5 do the same
                // with their own descriptions.
                Accessibility.setContentDescription(scope, "Copy code");
                Accessibility.setRole(scope, 0);
                return Unit.INSTANCE;
            case 4:
                LayoutScope scope2 = (LayoutScope)p1;
                scope2.getClass();
                Accessibility.setContentDescription(scope2, "Expand code");
                Accessibility.setRole(scope2, 0);
                return Unit.INSTANCE;
            case 5:
                LayoutScope scope3 = (LayoutScope)p1;
                scope3.getClass();
                Accessibility.setContentDescription(scope3, "Close expanded code");
                Accessibility.setRole(scope3, 0);
                return Unit.INSTANCE;
            case 6:
                ((FontFamily)p1).getClass();
                return Unit.INSTANCE;
            case 7:
                ((Context)p1).getClass();
                // Uses the context only for the null check and gives an empty list.
                return Collections.emptyList();
            case 8:
                Canvas2 canvas = (Canvas2)p1;
                canvas.getClass();
                long color = ColorFactory.create(4292544041L);
                // Unpacks width from the high 32 bits and height from the low 32 bits of the
                // packed size as float bits, halving each; a 200 by 100 canvas gives 100 and 50.
                float widthF = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) / 2.0f;
                float heightF = Float.intBitsToFloat((int) (canvas.getSize() & 0xFFFFFFFFL)) / 2.0f;
                int cw = Float.floatToRawIntBits(widthF);
                int ch = Float.floatToRawIntBits(heightF);
                // Repacks the halves the same way; masking the low word stops sign extension of
                // the height bits from overwriting the width bits.
                long packedHalf = (long) cw << 32;
                long chMask = (long) ch & 0xFFFFFFFFL;
                long halfSize = packedHalf | chMask;
                Canvas2.drawShape(canvas, color, 0.0f, halfSize, 0, 122);
                return Unit.INSTANCE;
            case 9:
                Canvas2 canvas3 = (Canvas2)p1;
                canvas3.getClass();
                long blurColor = ColorFactory.create(4292544041L);
                // Same color value as case 8, but passes 22.0 as the float argument and 0 as the
                // packed size.
                Canvas2.drawShape(canvas3, blurColor, 22.0f, 0L, 0, 124);
                return Unit.INSTANCE;
            case 10:
                MethodResultSink sink = (MethodResultSink)p1;
                sink.getClass();
                // Reports failure through the sink with an error code, a message and no details.
                sink.error("billing_unavailable", "Billing service disconnected", null);
                return Unit.INSTANCE;
            case 11:
                AnimationValue animationValue = (AnimationValue)p1;
                // The cast is the only work: a non-AnimationValue argument throws
                // ClassCastException; otherwise nothing happens.
                return Unit.INSTANCE;
            case 12:
                PaywallAnimationState animState = (PaywallAnimationState)p1;
                // currentTime is read before and after the listener call so the timeline is
                // touched only when the listener moved it.
                long oldStart = animState.currentTime;
                AnimationListener listener = animState.listener;
                if (listener != null) {
                    listener.onUpdate(animState, AnimationSpecFactory.defaultSpec, animState.value);
                }
                long newStart = animState.currentTime;
                if (oldStart != newStart) {
                    TimelineState timeline = animState.timeline;
                    if (timeline != null) {
                        long tlStart = timeline.startTime;
                        // A timeline starting after the new time is restarted; otherwise it
                        // records the new time as its last time.
                        if (tlStart > newStart) {
                            animState.restartTimeline();
                        } else {
                            timeline.lastTime = newStart;
                            if (timeline.pending == null) {
                                // With nothing pending, finishTime becomes round((1 - easing at 0)
                                // * currentTime); easing 0.25 at time 1000 gives 750.
                                double easeVal = (double) timeline.easing.valueAt(0);
                                double diff = 1.0 - easeVal;
                                double sliceCount = (double) animState.currentTime;
                                double timeOffset = diff * sliceCount;
                                timeline.finishTime = kotlin.math.MathKt.roundToLong(timeOffset);
                            }
                        }
                    } else if (newStart != 0) {
                        // Without a timeline, one is started only when the new time is nonzero.
                        animState.startTimeline();
                    }
                }
                return Unit.INSTANCE;
            case 13:
                // Cases 13 to 27 and the default convert a value to or from a SingleValue,
                // PairValue or QuadValue; most come as a to and from pair.
                float val1 = ((Float)p1).floatValue();
                return new SingleValue(val1);
            case 14:
                int val2 = ((Integer)p1).intValue();
                return new SingleValue(val2);
            case 15:
                SingleValue val3 = (SingleValue)p1;
                float fv3 = (float) val3.value;
                // Casting float to int truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
                int res3 = (int) fv3;
                return res3;
            case 16:
                Dp v4 = (Dp)p1;
                return new SingleValue(v4.value);
            case 17:
                SingleValue v5 = (SingleValue)p1;
                float fv5 = v5.value;
                Dp dp5 = new Dp(fv5);
                return dp5;
            case 18:
                PackedSize size6 = (PackedSize)p1;
                long packed6 = size6.packedValue;
                // The high word holds the width and the low word the height, each as raw float
                // bits.
                int hi6 = (int) (packed6 >> 32);
                float w6 = Float.intBitsToFloat(hi6);
                long packed6Again = size6.packedValue;
                int lo6 = (int) (packed6Again & 0xFFFFFFFFL);
                float h6 = Float.intBitsToFloat(lo6);
                return new PairValue(w6, h6);
            case 19:
                PairValue pair7 = (PairValue)p1;
                float w7 = pair7.first;
                float h7 = pair7.second;
                int wi = Float.floatToRawIntBits(w7);
                int hi = Float.floatToRawIntBits(h7);
                // Packs the first float's bits into the high word and the second's into the low
                // word; 2.0 and 1.0 give 0x400000003F800000. The mask keeps a negative low int
                // from sign-extending over the high word.
                long packedI = (long) wi << 32;
                long mask = (long) hi & 0xFFFFFFFFL;
                packedI = packedI | mask;
                PackedSize result7 = new PackedSize(packedI);
                return result7;
            case 20:
                PainterCacheKey key8 = (PainterCacheKey)p1;
                long p8 = key8.packedValue;
                int hw = (int) (p8 >> 32);
                float f8hw = Float.intBitsToFloat(hw);
                long p8b = key8.packedValue;
                int lw = (int) (p8b & 0xFFFFFFFFL);
                float f8lw = Float.intBitsToFloat(lw);
                return new PairValue(f8hw, f8lw);
            case 21:
                PairValue pair9 = (PairValue)p1;
                float cx = pair9.first;
                float cy = pair9.second;
                int rawX = Float.floatToRawIntBits(cx);
                int rawY = Float.floatToRawIntBits(cy);
                long pCo = (long) rawX << 32;
                long mCo = (long) rawY & 0xFFFFFFFFL;
                pCo = pCo | mCo;
                PainterCacheKey k10 = new PainterCacheKey(pCo);
                return k10;
            case 22:
                Offset off11 = (Offset)p1;
                long packedOff = off11.packedValue;
                int px = (int) (packedOff >> 32);
                float pxf = Float.intBitsToFloat(px);
                long packedOff2 = off11.packedValue;
                int py = (int) (packedOff2 & 0xFFFFFFFFL);
                float pyf = Float.intBitsToFloat(py);
                return new PairValue(pxf, pyf);
            case 23:
                PairValue pair12 = (PairValue)p1;
                float ox = pair12.first;
                float oy = pair12.second;
                int ix = Float.floatToRawIntBits(ox);
                int iy = Float.floatToRawIntBits(oy);
                long packedO = (long) ix << 32;
                long maskO = (long) iy & 0xFFFFFFFFL;
                packedO = packedO | maskO;
                Offset o12 = new Offset(packedO);
                return o12;
            case 24:
                IntOffset io11 = (IntOffset)p1;
                long packed14 = io11.packedValue;
                // Reads both halves as signed ints; the arithmetic shift keeps a negative x
                // negative.
                int ix14 = (int) (packed14 >> 32);
                long packed14b = io11.packedValue;
                int iy14 = (int) (packed14b & 0xFFFFFFFFL);
                return new PairValue(ix14, iy14);
            case 25:
                PairValue pair13 = (PairValue)p1;
                float ox13 = pair13.first;
                float oy13 = pair13.second;
                // Rounds to the nearest int with ties going up, so (1.5, -0.5) packs as (2, 0).
                int rx13 = Math.round(ox13);
                int ry13 = Math.round(oy13);
                long packedIO = (long) rx13 << 32;
                long maskIO = (long) ry13 & 0xFFFFFFFFL;
                packedIO = packedIO | maskIO;
                IntOffset io13 = new IntOffset(packedIO);
                return io13;
            case 26:
                IntSize is13 = (IntSize)p1;
                long sp13 = is13.packedValue;
                int sw = (int) (sp13 >> 32);
                long sp13b = is13.packedValue;
                int sh = (int) (sp13b & 0xFFFFFFFFL);
                return new PairValue(sw, sh);
            case 27:
                PairValue pair14 = (PairValue)p1;
                float wa = pair14.first;
                float ha = pair14.second;
                int roundW = Math.round(wa);
                // Negative sizes clamp to zero: (-3.2, 4.6) gives (0, 5).
                if (roundW < 0) {
                    roundW = 0;
                }
                int roundH = Math.round(ha);
                if (roundH < 0) {
                    roundH = 0;
                }
                long packedS16 = (long) roundW << 32;
                long maskS16 = (long) roundH & 0xFFFFFFFFL;
                packedS16 = packedS16 | maskS16;
                IntSize s16 = new IntSize(packedS16);
                return s16;
            default:
                // Reached by any opcode not matched above; a non-FloatRect argument throws
                // ClassCastException.
                FloatRect rect17 = (FloatRect)p1;
                float left = rect17.left;
                float top = rect17.top;
                float right = rect17.right;
                float bottom = rect17.bottom;
                QuadValue result17 = new QuadValue(left, top, right, bottom);
                return result17;
        }
    }
}
