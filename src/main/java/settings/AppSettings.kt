package settings

/** The messenger's settings for this process: the id of the conversation the user has open (null when none). */
class AppSettings {
    @Volatile
    var activeConversationId: String? = null
}
