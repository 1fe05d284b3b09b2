// Compose UI's InspectorInfo under the name app.platform.InspectionInfo (AAR-only): the same class as
// app.coroutine.InspectorInfo.
package app.platform

typealias InspectionInfo = app.coroutine.InspectorInfo
