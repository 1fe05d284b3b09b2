package app.error

/** A Play Games credential: the server auth code. */
class PlayGamesCredential(@JvmField val serverAuthCode: String) : LoginCredential() {
    override val provider: String get() = "playgames.google.com"
    override val signInMethod: String get() = "playgames.google.com"
}
