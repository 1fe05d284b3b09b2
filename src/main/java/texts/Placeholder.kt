package texts

/** A variable a paywall text names in "{{ name }}"; its name is what the text writes. */
interface Placeholder {
    val name: String
}
