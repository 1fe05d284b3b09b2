package prefs

/** Whether the app gives haptic feedback at all. */
class FeedbackSettings(@JvmField val feedbackEnabled: Boolean)
