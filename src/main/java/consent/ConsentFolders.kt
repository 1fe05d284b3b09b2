package consent

/** The batch folder names by consent: a folder's name carries "pending" or "granted". */
object ConsentFolders {
    @JvmField
    val pendingPattern = Regex("[a-z0-9_-]*pending[a-z0-9_-]*")

    @JvmField
    val grantedPattern = Regex("[a-z0-9_-]*granted[a-z0-9_-]*")
}
