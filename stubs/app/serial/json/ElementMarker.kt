// Stand-in for kotlinx.serialization JSON's element marker (internal to the library) under the name
// app.serial.json.ElementMarker: lastResult whether the last element read counts as an absent nullable one.
package app.serial.json

class ElementMarker {
    @JvmField var lastResult: Boolean = false
}
