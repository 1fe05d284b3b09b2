package app.common

import android.content.Context

/** A component bound to a context and built with one dependency. */
class ContextComponent(@JvmField val context: Context, @JvmField val dependency: ComponentDependency?)
