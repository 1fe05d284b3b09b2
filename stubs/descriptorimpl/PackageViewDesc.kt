// Stand-in for Kotlin reflection's internal descriptor model (kotlin-reflect internals under the name the code calls):
// a package as seen from a module.
package descriptorimpl

import names.FqName

interface PackageViewDesc : NamedDesc {
    val fqName: FqName

    val module: NamedDesc
}
