// Stand-in for Kotlin reflection's internal package fragment metadata (kotlin-reflect internals under the name the code calls): the classes
// a fragment declares.
package metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class PackageFragment(@JvmField val classes: List<ProtoBuf.Class>)
