// Compose animation's FiniteAnimationSpec under its short name app.dispatch2.b0_2 (AAR-only): a float animation's spec.
package app.dispatch2

typealias b0_2 = androidx.compose.animation.core.FiniteAnimationSpec<Float>
