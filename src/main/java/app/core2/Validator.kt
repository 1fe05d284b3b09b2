package app.core2

import io.intercom.android.sdk.models.CountryAreaCode

/**
 * Checks a collected attribute value (already trimmed) against the attribute's render type. 0 is
 * valid; otherwise the problem: 2 not an email address, 3 not a number, 4 a phone number without
 * its "+" prefix, 5 a phone number with too many digits, 6 a dial code no country has, 7 a phone
 * number missing digits. Other render types take any text.
 */
object Validator {
    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    /** E.164 allows at most 15 digits; fewer than 7 can't reach a subscriber. */
    private const val MAX_PHONE_DIGITS = 15
    private const val MIN_PHONE_DIGITS = 7

    @JvmStatic
    fun validate(value: String, renderType: String?): Int = when (renderType) {
        "email" -> if (EMAIL.matches(value)) 0 else 2
        "number" -> if (value.toLongOrNull() != null) 0 else 3
        "decimal" -> if (value.toDoubleOrNull() != null) 0 else 3
        "phone" -> validatePhone(value)
        else -> 0
    }

    private fun validatePhone(value: String): Int {
        if (!value.startsWith("+")) return 4
        // Spaces, dashes and brackets may group the digits.
        val digits = value.substring(1).filterNot { it == ' ' || it == '-' || it == '(' || it == ')' }
        if (digits.isEmpty() || !digits.all { it in '0'..'9' }) return 3
        if (digits.length > MAX_PHONE_DIGITS) return 5
        // The dial code is checked only once the area codes are loaded.
        if (CountryAreaCodes.otherAreaCodes.isNotEmpty() &&
            CountryAreaCodes.findByDialCode(digits) === CountryAreaCode.UNKNOWN
        ) return 6
        if (digits.length < MIN_PHONE_DIGITS) return 7
        return 0
    }
}
