package ua

/** How typed text is split into paragraphs: a the line separator. */
class a_2 {
    @JvmField
    val a: String = "\n"
}
