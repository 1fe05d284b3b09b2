package app.config2

/** Where the user's sign-in stands; INITIAL until an identity call has been made. */
enum class AuthState {
    INITIAL,
}
