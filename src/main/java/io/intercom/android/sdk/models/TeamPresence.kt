package io.intercom.android.sdk.models

/**
 * The teammates currently active for the workspace, as the API hands them (builders), and the
 * active bot, if any; [NULL] has none.
 */
data class TeamPresence @JvmOverloads constructor(
    val activeAdmins: List<Participant.Builder> = emptyList(),
    val activeBot: ActiveBot? = null,
) {
    val builtActiveAdmins: List<Participant>
        get() = activeAdmins.map { it.build() }

    /** The bot answering for the team, as a participant builder. */
    data class ActiveBot(val participant: Participant.Builder? = null)

    companion object {
        @JvmField
        val NULL = TeamPresence()
    }
}
