package app.naming

import app.declarations.ClassInfo

object DescriptorNames {
    // The dotted name with its package, or the bare name for a class in the root package.
    @JvmStatic
    fun qualifiedNameOf(classInfo: ClassInfo): String =
        if (classInfo.packageName.isEmpty()) classInfo.name else classInfo.packageName + "." + classInfo.name
}
