package consent

// Tracking consent as the app's settings pass it ("TrackingConsent.granted" and so on).
enum class State { GRANTED, NOT_GRANTED, PENDING }
