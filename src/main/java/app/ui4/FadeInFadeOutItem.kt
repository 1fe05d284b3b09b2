/*
 * Holds an optional cache key together with the composable lambda that renders its transition.
 */
package app.ui4

import u1.ComposableLambda

data class FadeInFadeOutItem(val key: CacheKeyPair?, val transition: ComposableLambda) {
    override fun toString(): String = "FadeInFadeOutAnimationItem(key=$key, transition=$transition)"
}
