package authmodel

/** A sign-in backend failure with its error code (such as "ERROR_INVALID_RECAPTCHA_TOKEN"). */
open class AuthException(@JvmField val errorCode: String, message: String?) : Exception(message)
