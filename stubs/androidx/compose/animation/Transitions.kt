// Stand-in for Compose animation's enter/exit transitions (AAR-only): what content does when it appears or goes.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

/** kind names the effect (fade, slide, ...); initial is where it starts from or ends at. */
data class EnterTransition(val kind: String, val spec: FiniteAnimationSpec<*>?, val initial: Float) {
    /** Both effects at once: the kinds are joined with "+", the first one's spec is kept. */
    operator fun plus(enter: EnterTransition): EnterTransition = EnterTransition(kind + "+" + enter.kind, spec, initial)

    /** plus under the short name the code calls. */
    fun a(enter: EnterTransition): EnterTransition = plus(enter)
}

data class ExitTransition(val kind: String, val spec: FiniteAnimationSpec<*>?, val target: Float) {
    /** Both exit effects at once: the kinds are joined with "+", the first one's spec is kept. */
    operator fun plus(exit: ExitTransition): ExitTransition = ExitTransition(kind + "+" + exit.kind, spec, target)

    /** plus under the short name the code calls. */
    fun a(exit: ExitTransition): ExitTransition = plus(exit)
}

/** How content is swapped: the new content's enter with the old content's exit. */
data class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)

fun fadeIn(animationSpec: FiniteAnimationSpec<Float>? = null, initialAlpha: Float = 0f): EnterTransition =
    EnterTransition("fade", animationSpec, initialAlpha)

fun fadeOut(animationSpec: FiniteAnimationSpec<Float>? = null, targetAlpha: Float = 0f): ExitTransition =
    ExitTransition("fade", animationSpec, targetAlpha)

infix fun EnterTransition.togetherWith(exit: ExitTransition): ContentTransform = ContentTransform(this, exit)
