package app.builtins

import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.name.FqName

/** A loaded built-ins package: its name, storage, module, parsed fragment and the format version it was written in. */
class BuiltInsFragment(
    val packageName: FqName,
    val storage: StorageManager,
    val module: ModuleDescriptor,
    val proto: ProtoBuf.PackageFragment,
    val version: BuiltInsBinaryVersion,
)
