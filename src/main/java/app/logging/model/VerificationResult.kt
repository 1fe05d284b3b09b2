package app.logging.model

/** Whether the purchase data's signature was checked, and with what outcome. */
enum class VerificationResult { NOT_REQUESTED, VERIFIED, FAILED, VERIFIED_ON_DEVICE }
