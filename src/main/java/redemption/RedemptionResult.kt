package redemption

/** How redeeming a web purchase went. */
interface RedemptionResult

/** Redeemed; customerInfo is what the purchases layer knows now. */
class RedemptionSuccess(@JvmField val customerInfo: Any?) : RedemptionResult

/** Redeeming failed with an error. */
class RedemptionError(@JvmField val error: Any?) : RedemptionResult

/** The redemption link expired; a new one was sent to the obfuscated email. */
class RedemptionExpired(@JvmField val obfuscatedEmail: String?) : RedemptionResult

/** Outcomes with no data: the purchase belongs to another user, or the token is not valid. */
enum class RedemptionOutcome : RedemptionResult { PURCHASE_BELONGS_TO_OTHER_USER, INVALID_TOKEN }
