// Stand-in for Compose UI's InspectorInfo (AAR-only) under the name app.coroutine.InspectorInfo: the name and the
// properties a modifier element shows to an inspector.
package app.coroutine

class InspectorInfo {
    var name: String? = null
    val properties: MutableMap<String, Any?> = LinkedHashMap()
}
