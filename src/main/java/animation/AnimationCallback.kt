package animation

/** What an animated item or paywall animation is driven with; its callers hand it on to the composable or block that runs it. */
interface AnimationCallback
