package app.mapping

/** Builds an attribute map: the given entries, then the fragment tag, file and objects when set. */
class MapBuilder {
    fun build(key: Map<*, *>, fragmentTag: String?, file: String?, objects: Set<*>): LinkedHashMap<Any?, Any?> {
        val map = LinkedHashMap<Any?, Any?>(key)
        if (fragmentTag != null) map["fragment_tag"] = fragmentTag
        if (file != null) map["file"] = file
        if (objects.isNotEmpty()) map["objects"] = objects
        return map
    }
}
