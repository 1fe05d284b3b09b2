package app.config2

import android.content.Context

/** Builds a config item of the given [kind] for a context; the kinds are 0-4. */
class ContextFactory(val context: Context, val kind: Int)
