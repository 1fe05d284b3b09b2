package app.chat.state

/**
 * The banner asking to turn push notifications on; the conversation state holds null when none is
 * shown.
 */
interface PushNotificationsBannerState
