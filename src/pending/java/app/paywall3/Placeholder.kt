/*
 * Holds one placeholder's look (color, shape, highlight and two fade spec providers) together with
 * three animated alpha values, a paint and cached size, layout direction and outline.
 * runPlaceholderFade drives the alphas one after another: the placeholder toward 1, the content
 * toward 0, then the highlight. stopAnimations calls f on each alpha in that same order. Equality,
 * hashing and toString use only the five constructor values, so instances whose animation progress
 * or caches differ still compare equal.
 */
package app.paywall3

import com.google.android.gms.internal.firebase_auth_api.d3_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class Placeholder(
    @JvmField val color: Long,
    @JvmField val shape: h2.w0_2,
    @JvmField val highlight: PlaceholderHighlight,
    @JvmField val placeholderFadeTransitionSpec: () -> Any?,
    @JvmField val contentFadeTransitionSpec: () -> Any?,
) {
    @JvmField
    var cachedSize: g2.e_2? = null

    @JvmField
    var cachedLayoutDirection: x3.m_2? = null

    @JvmField
    var cachedOutline: h2.o0_2? = null

    /**
     * Starts at 1.0 while contentAlpha and highlightAlpha start at 0.0, so before any fade runs
     * only the placeholder alpha is full.
     */
    @JvmField
    val placeholderAlpha: b0.e_2 = b0.f_2.a(1.0f)

    @JvmField
    val contentAlpha: b0.e_2 = b0.f_2.a(0.0f)

    @JvmField
    val highlightAlpha: b0.e_2 = b0.f_2.a(0.0f)

    @JvmField
    val paint: h2.h_2

    init {
        val newPaint = h2.f0_2.h()
        newPaint.a.setAntiAlias(true)
        newPaint.l(0)
        newPaint.d(newPaint.b)
        paint = newPaint
    }

    // The animation calls below take the continuation directly and may return COROUTINE_SUSPENDED.
    suspend fun runPlaceholderFade() {
        // Each suspendCoroutineUninterceptedOrReturn waits for its call to finish before the next
        // step runs, so the placeholder fade ends before the content fade starts.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            b0.e_2.c(placeholderAlpha, 1.0f, placeholderFadeTransitionSpec.invoke() as b0.l_2, null, continuation, 12)
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            b0.e_2.c(contentAlpha, 0.0f, contentFadeTransitionSpec.invoke() as b0.l_2, null, continuation, 12)
        }
        // With a null animationSpec the highlight is not animated: after f is called,
        // highlightAlpha is set straight to 0 through e.
        val animateHighlight = highlight.animationSpec != null
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            highlightAlpha.f(continuation)
        }
        if (animateHighlight) {
            val highlightSpec = highlight.animationSpec!!
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                b0.e_2.c(highlightAlpha, 1.0f, highlightSpec, null, continuation, 12)
            }
        } else {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                highlightAlpha.e(0.0f, continuation)
            }
        }
    }

    suspend fun stopAnimations() {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            placeholderAlpha.f(continuation)
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            contentAlpha.f(continuation)
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            highlightAlpha.f(continuation)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Placeholder) {
            return false
        }
        // Color is compared through h2.v.c rather than ==, and the fade providers are compared
        // with their own equals.
        return h2.v.c(color, other.color) &&
            shape == other.shape &&
            highlight == other.highlight &&
            placeholderFadeTransitionSpec == other.placeholderFadeTransitionSpec &&
            contentFadeTransitionSpec == other.contentFadeTransitionSpec
    }

    override fun hashCode(): Int {
        // Starts from a constant true, matching the visible=true text in toString: 1231 (Boolean
        // true's hash) times 31 gives 38161, which is passed with color and 31 to e.j_2.d.
        val visibleHash = true.hashCode() * 31
        val colorHash = e.j_2.d(color, visibleHash, 31)
        val shapeHash = (shape.hashCode() + colorHash) * 31
        val highlightHash = (highlight.hashCode() + shapeHash) * 31
        val placeholderFadeHash = (placeholderFadeTransitionSpec.hashCode() + highlightHash) * 31
        return contentFadeTransitionSpec.hashCode() + placeholderFadeHash
    }

    override fun toString(): String {
        val builder = StringBuilder("Placeholder(visible=true, color=")
        // d3_2.y is given the color, the next label and the builder; the remaining fields are then
        // appended in constructor order.
        d3_2.y(color, ", shape=", builder)
        return builder.append(shape).append(", highlight=").append(highlight)
            .append(", placeholderFadeTransitionSpec=").append(placeholderFadeTransitionSpec)
            .append(", contentFadeTransitionSpec=").append(contentFadeTransitionSpec).append(')').toString()
    }
}
