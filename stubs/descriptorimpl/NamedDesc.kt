// Stand-in for Kotlin reflection's internal descriptor model (kotlin-reflect internals under the name the code calls):
// a declaration known by its name.
package descriptorimpl

import names.Name

interface NamedDesc {
    fun getName(): Name
}
