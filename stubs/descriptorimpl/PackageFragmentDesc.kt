// Stand-in for Kotlin reflection's internal descriptor model (kotlin-reflect internals under the name the code calls):
// a package fragment, in its module.
package descriptorimpl

import names.FqName

interface PackageFragmentDesc : NamedDesc {
    val fqName: FqName

    fun containingDeclaration(): NamedDesc
}
