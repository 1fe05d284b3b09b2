// Stand-in for Compose UI's PointerEventPass under the name u2.DispatcherType (AAR-only): the passes a pointer event
// goes through, in order.
package u2

enum class DispatcherType { Initial, Main, Final }
