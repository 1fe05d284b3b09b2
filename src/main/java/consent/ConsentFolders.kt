package consent

/** The batch folder names by consent: pending ones end in "-pending-v<n>", granted ones in "-v<n>". */
object ConsentFolders {
    @JvmField
    val pendingPattern = Regex("([a-z]+-)+pending-v[0-9]+")

    @JvmField
    val grantedPattern = Regex("([a-z]+-)+v[0-9]+")
}
