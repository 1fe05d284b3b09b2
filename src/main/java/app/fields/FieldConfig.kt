package app.fields

/** How an input field is shown: its label and hint. */
class FieldConfig(@JvmField val label: String, @JvmField val hint: String?)
