package app.bridge3

/**
 * The three values read from the app's manifest metadata: the primary value, the secondary value
 * and the native library directory. Any of them may be null.
 */
data class TaggedHolder(@JvmField val primary: String?, @JvmField val secondary: String?, @JvmField val nativeLibraryDir: String?)
