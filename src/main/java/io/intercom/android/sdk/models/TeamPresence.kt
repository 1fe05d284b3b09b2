package io.intercom.android.sdk.models

/**
 * The teammates currently active for the workspace, as the API hands them (builders); [NULL] has
 * none.
 */
data class TeamPresence(val activeAdmins: List<Participant.Builder> = emptyList()) {
    val builtActiveAdmins: List<Participant>
        get() = activeAdmins.map { it.build() }

    companion object {
        @JvmField
        val NULL = TeamPresence()
    }
}
