package app.error

/** The Dart side's phone second-factor answer: the session info and the code the user typed. */
class AssertionArgs(@JvmField val sessionInfo: String?, @JvmField val verificationCode: String?)
