package app.error

/** What an e-mail action code is for. */
enum class ActionCode {
    PASSWORD_RESET,
    VERIFY_EMAIL,
    RECOVER_EMAIL,
    EMAIL_SIGN_IN,
    VERIFY_AND_CHANGE_EMAIL,
    REVERT_SECOND_FACTOR_ADDITION,
    UNKNOWN,
}
