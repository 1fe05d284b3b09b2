package auth

// Where a saved login token came from; stored in its JSON under "source" by constant name.
enum class TokenSource { NONE, WEB_VIEW, NATIVE_APP, CLIENT_TOKEN }
