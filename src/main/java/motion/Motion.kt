package motion

// How a component appears.
enum class AnimationType { FADE, FADE_AND_SCALE, SCALE, SLIDE }

// Whether the space of an appearing component is held from the start (GREEDY) or grows with it (LAZY).
enum class AnimationSizing { GREEDY, LAZY }

enum class EasingType { EASE_IN, EASE_OUT, EASE_IN_OUT, LINEAR }

// The timing of an appearance, in milliseconds; a null type means the default easing.
data class EasingConfig(val type: EasingType?, val duration: Int, val delay: Int)

data class AppearAnimation(val type: AnimationType, val easing: EasingConfig?, val sizing: AnimationSizing)
