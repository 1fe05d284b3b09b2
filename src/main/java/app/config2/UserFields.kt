package app.config2

/** The user's stored profile fields (seven slots in the store's order), null where nothing is stored. */
data class UserFields(
    val field1: String? = null,
    val field2: String? = null,
    val field3: String? = null,
    val field4: String? = null,
    val field5: String? = null,
    val field6: String? = null,
    val field7: String? = null,
)
