package app.country

/** A country a user can pick: its ISO code and its name as shown. */
data class Country(val code: String, val name: String)
