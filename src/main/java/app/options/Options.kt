/*
 * Holds one shared anonymous Option, None, which equals only itself.
 */
package app.options

object Options {
    /** No option. */
    @JvmField
    val None: Option = object : Option {
        override fun toString(): String = "None"
    }
}
