package keys

// The key a member is stored under.
data class MemberKey(val signature: String)
