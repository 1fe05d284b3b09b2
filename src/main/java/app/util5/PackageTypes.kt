package app.util5

import app.packages.PackageType

object PackageTypes {
    // The type's name as events carry it, e.g. "six_month".
    @JvmStatic
    fun format(type: PackageType): String = type.name.lowercase()
}
