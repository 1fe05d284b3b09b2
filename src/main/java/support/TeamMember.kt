package support

// A support team member as shown in the team presence row.
data class TeamMember(val name: String, val avatarUrl: String? = null) {
    val initials: String get() = name.trim().take(1).uppercase()
}
