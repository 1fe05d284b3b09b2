/*
 * Reports whether a semantics scope holder's configuration contains the theme defaults lookup key,
 * through one shared single-argument instance.
 */
package app.ui2

import kotlin.jvm.internal.Lambda
import semantics.ScopeHolder
import semantics.ThemeDefaults

class ThemeLookup(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(scopeHolder: Any?): Any? {
        val config = (scopeHolder as ScopeHolder).config()
        val key = ThemeDefaults.lookupKey
        return config.entries.contains(key)
    }

    companion object {
        @JvmField
        val INSTANCE = ThemeLookup(1)
    }
}
