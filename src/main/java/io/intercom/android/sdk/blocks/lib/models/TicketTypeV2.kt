package io.intercom.android.sdk.blocks.lib.models

/** A ticket type with the form its tickets are created from. */
data class TicketTypeV2(
    val id: Int = 0,
    val name: String = "",
    val formFields: List<FormField> = emptyList(),
) {
    /** One field of the form: type is "string", "list", "boolean", "files", "datetime", "float", "integer" or "email". */
    data class FormField(
        val id: String,
        val name: String,
        val type: String,
        val required: Boolean = false,
        val identifier: String? = null,
        val value: String? = null,
        val options: Options? = null,
    )

    data class Options(val listOptions: List<ListOption>? = null)

    data class ListOption(val id: String, val label: String)
}
