package app.audience

import kotlinx.serialization.Serializable

/** A cached audience definition. */
@Serializable
public data class Audience(val id: String, val rules: String)
