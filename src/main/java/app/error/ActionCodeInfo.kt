package app.error

/**
 * What an action code carries: an e-mail tagged with its kind (2 = e-mail, 3 = nothing), or a
 * phone number with its verification id.
 */
class ActionCodeInfo private constructor(
    @JvmField val email: String?,
    @JvmField val kind: Int,
    @JvmField val phoneNumber: String?,
    @JvmField val verificationId: String?,
) {
    constructor(email: String?, kind: Int) : this(email, kind, null, null)

    constructor(phoneNumber: String?, verificationId: String?) : this(null, 1, phoneNumber, verificationId)
}
