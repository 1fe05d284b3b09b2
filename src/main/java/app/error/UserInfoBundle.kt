package app.error

/** A user and their linked providers (one map per provider). */
class UserInfoBundle(@JvmField val user: UserInfoData, @JvmField val providerData: List<Map<String, Any?>>) {
    fun toList(): List<Any?> = listOf(user.toList(), providerData)
}
