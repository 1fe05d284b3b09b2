/*
 * Resolves string resources through the given Context, spreading format arguments into
 * Context.getString.
 */
package platform

import android.content.Context
import strings.StringProvider

class AndroidStringProvider(private val context: Context) : StringProvider {
    override fun getString(resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)
}
