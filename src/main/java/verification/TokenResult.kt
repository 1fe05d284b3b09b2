package verification

/** The outcome of an app verification step: a reCAPTCHA token, a Play Integrity token, or an error message. */
data class TokenResult(
    @JvmField val recaptchaToken: String?,
    @JvmField val integrityToken: String?,
    @JvmField val errorMessage: String?,
)
