package io.intercom.android.sdk.models

/**
 * A conversation attribute the user is asked to fill in: its identifier and name, its data type
 * and how it is shown, the choices for a list, whether it was submitted, and the current value.
 */
data class Attribute(
    val identifier: String,
    val name: String,
    val type: String,
    val multiline: Boolean? = null,
    val renderType: String? = null,
    val options: List<String> = emptyList(),
    val submitted: Boolean? = null,
    val value: String? = null,
)
