/*
 * Composable body run inside a constraints scope that lays out an avatar box. It first fixes the
 * shape, padding it with a stored size of 16 or 8 when resize-on-compact is set. It then stacks a
 * background color, an optional horizontal gradient and a clip in that shape onto the box
 * modifier, emits the box node, and places an image request inside it. The loading and error slots
 * are AvatarSlotContent instances. Three composer-cached callbacks get the background color and
 * the intercomColor state: ImageStateCallback for loading and error, ImageSuccessCallback for
 * success. $size and $shapeState are written early in each pass and read later in the same pass.
 */
package app.avatar;

import a30.q;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.coroutine2.o_2;

import fc.m_2;

import app.sntp.f0_2;
import app.sntp.j0_2;
import app.sntp.v;
import app.sntp.w0_2;

import j0.f2_2;
import j0.p_2;
import j0.u_2;

import java.util.List;

import k1.g0_2;
import k1.y0_2;

import app.result2.a0_2;

import n20.n_2;

import app.util5.n6_2;

import app.compose4.r0_2;

public final class AvatarContentLambda implements q {
    public final boolean $hasResizeOnCompact;
    public final w0_2 $thumbnailShape;
    public final boolean $hasGradient;
    /**
     * Written only when resize-on-compact is on, then read both for the shape and for the corner
     * overlay.
     */
    public final y0_2 $size;
    /**
     * Holds the shape used for the background, gradient and clip; it is set at the start of each
     * non-skipped pass, before any of those reads.
     */
    public final y0_2 $shapeState;
    /**
     * Its value is read as a v for the background color and passed unchanged to all three image
     * callbacks.
     */
    public final y0_2 $intercomColor;
    public final AvatarWrapper $initialsProvider;
    public final long $backgroundColor;
    public final v $borderColor;
    public final long $gradientStart;
    public final long $gradientEnd;

    public AvatarContentLambda(boolean hasResizeOnCompact, w0_2 thumbnailShape, boolean hasGradient, y0_2 size, y0_2 shapeState, y0_2 intercomColor, AvatarWrapper initialsProvider, long backgroundColor, v borderColor, long gradientStart, long gradientEnd) {
        this.$hasResizeOnCompact = hasResizeOnCompact;
        this.$thumbnailShape = thumbnailShape;
        this.$hasGradient = hasGradient;
        this.$size = size;
        this.$shapeState = shapeState;
        this.$intercomColor = intercomColor;
        this.$initialsProvider = initialsProvider;
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.$gradientStart = gradientStart;
        this.$gradientEnd = gradientEnd;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        j0.v constraints = (j0.v) scope;
        g0_2 composerImpl = (g0_2) composer;
        // When bits 1 and 2 of changed are unset, the scope check adds 4 if the scope changed and
        // 2 if not. For example, changed 0 with an unchanged scope becomes 2, and 2 & 0x13 is 2,
        // not 18, so the body still runs; only with bit 16 also set does the masked value reach 18
        // and allow skipping.
        int changedFlags = ((Number) changed).intValue();
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((changedFlags & 6) == 0 ? changedFlags | (composerImpl.f(constraints) ? 4 : 2) : changedFlags) & 0x13) == 18 && composerImpl.E()) {
            composerImpl.V();
        } else {
            w0_2 thumbnailShape = this.$thumbnailShape;
            if (this.$hasResizeOnCompact) {
                // A positive x3.f_2.a result for constraints.c() against 36 picks 16, and any
                // other result picks 8.
                float padding = x3.f_2.a(constraints.c(), 36) > 0 ? 16 : 8;
                this.$size.setValue(new x3.f_2(padding));
                // The new shape wraps the thumbnail shape together with the size just stored, read
                // back from $size.
                this.$shapeState.setValue(new r00.b_2(thumbnailShape, ((x3.f_2) this.$size.getValue()).a));
            } else {
                // With resize off, the thumbnail shape is used as is and $size is left untouched.
                this.$shapeState.setValue(thumbnailShape);
            }
            u_2 boxScope = u_2.a;
            a2.q boxModifier = boxScope.b();
            // The order is fixed: background, then the optional gradient, then the clip, each
            // built on the previous modifier.
            a2.q backgroundModifier = o_2.h(boxModifier, ((v) this.$intercomColor.getValue()).a, (w0_2) this.$shapeState.getValue());
            w0_2 currentShape = (w0_2) this.$shapeState.getValue();
            if (this.$hasGradient) {
                v[] colors = new v[2];
                long firstColor = f0_2.c(872415231);
                colors[0] = new v(firstColor);
                long secondColor = f0_2.c(872415231);
                colors[1] = new v(secondColor);
                List colorList = n_2.t(colors);
                // Each point packs two floats' raw bits into one long, x in the high 32 bits and y
                // in the low. Since 0.0F has raw bits 0, start is 0L, while the end is (infinity,
                // 0), which gives a horizontal gradient.
                long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                long endX = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
                int endY = Float.floatToRawIntBits(0.0F);
                // The gradient uses the two colors above with 0.5 as its float argument and is
                // drawn in the shape value read before the branch.
                backgroundModifier = o_2.j(backgroundModifier, (float) 0.5, new j0_2(colorList, null, start, endX << 32 | endY & 0xffffffffL), currentShape);
            }
            a2.q clippedModifier = e2.h_2.c(backgroundModifier, (w0_2) this.$shapeState.getValue());
            r0_2 measurePolicy = p_2.d(a2.b_2.a, false);
            // Long.hashCode folds the 64-bit composerImpl.T into the int key stored on the node
            // below.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            u1.h_2 localMap = composerImpl.l();
            a2.q materializedModifier = a2.a_2.c(clippedModifier, composerImpl);
            z2.f_2 nodeFactory = z2.g_2.b;
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            // The measure policy, local map, key hash and materialized modifier are each written
            // to the node through k1.p_2.D under their own z2.g_2 key.
            k1.p_2.D(z2.g_2.f, measurePolicy, composerImpl);
            k1.p_2.D(z2.g_2.e, localMap, composerImpl);
            Integer keyHash = compositeKeyHash;
            k1.p_2.D(z2.g_2.g, keyHash, composerImpl);
            k1.p_2.z(z2.g_2.h, composerImpl);
            k1.p_2.D(z2.g_2.d, materializedModifier, composerImpl);
            AvatarWrapper avatarWrapper = this.$initialsProvider;
            String imageUrl = avatarWrapper.imageUrl(composerImpl);
            a2.i_2 center = a2.b_2.e;
            a2.n_2 modifierCompanion = a2.n_2.a;
            a2.q imageModifier = boxScope.a(modifierCompanion, center).h(f2_2.c);
            String contentDescription = avatarWrapper.contentDescription;
            // The image loader is built from the Context read through
            // AndroidCompositionLocals_androidKt.b.
            ec.e_2 imageLoader = r10.a_2.b((Context) composerImpl.j(AndroidCompositionLocals_androidKt.b));
            long gradientStart = this.$gradientStart;
            long gradientEnd = this.$gradientEnd;
            // Both slot contents share the wrapper and gradient colors; kind 0 is used for loading
            // and kind 1 for error.
            u1.c_2 loadingContent = u1.d_2.d(-1513639009, new AvatarSlotContent(avatarWrapper, gradientStart, gradientEnd, 0), composerImpl);
            u1.c_2 errorContent = u1.d_2.d(427755177, new AvatarSlotContent(avatarWrapper, gradientStart, gradientEnd, 1), composerImpl);
            composerImpl.b0(1981535699);
            long backgroundColor = this.$backgroundColor;
            // A callback is rebuilt and stored with l0 only when its check reports a change or the
            // cached value equals k1.j_2.a; otherwise the earlier object from P is reused.
            boolean loadingChanged = composerImpl.e(backgroundColor);
            Object loadingCallback = composerImpl.P();
            k1.c_2 empty = k1.j_2.a;
            if (loadingChanged || loadingCallback == empty) {
                loadingCallback = new ImageStateCallback(backgroundColor, this.$intercomColor, 0);
                composerImpl.l0(loadingCallback);
            }
            a30.l_2 onLoading = (a30.l_2) loadingCallback;
            composerImpl.p(false);
            composerImpl.b0(1981548379);
            v borderColor = this.$borderColor;
            // The non-short-circuit | makes both composer checks run on every pass, so the border
            // color and the background color are both recorded.
            boolean successChanged = composerImpl.f(borderColor) | composerImpl.e(backgroundColor);
            Object successCallback = composerImpl.P();
            if (successChanged || successCallback == empty) {
                successCallback = new ImageSuccessCallback(borderColor, backgroundColor, this.$intercomColor);
                composerImpl.l0(successCallback);
            }
            a30.l_2 onSuccess = (a30.l_2) successCallback;
            composerImpl.p(false);
            composerImpl.b0(1981542035);
            boolean errorChanged = composerImpl.e(backgroundColor);
            Object errorCallback = composerImpl.P();
            if (errorChanged || errorCallback == empty) {
                // Same shape as the loading callback but built with kind 1, and keyed only on the
                // background color.
                errorCallback = new ImageStateCallback(backgroundColor, this.$intercomColor, 1);
                composerImpl.l0(errorCallback);
            }
            a30.l_2 onError = (a30.l_2) errorCallback;
            composerImpl.p(false);
            m_2.d(imageUrl, contentDescription, imageLoader, imageModifier, loadingContent, errorContent, onLoading, onSuccess, onError, composerImpl, 12779520, 384, 256080);
            composerImpl.p(true);
            // The overlay reads $size again, so it gets the 16 or 8 stored at the top of this
            // pass.
            if (this.$hasResizeOnCompact) {
                n6_2.a(boxScope.a(f2_2.l(modifierCompanion, ((x3.f_2) this.$size.getValue()).a), a2.b_2.i), composerImpl, 0);
            }
        }
        return a0_2.a;
    }
}
