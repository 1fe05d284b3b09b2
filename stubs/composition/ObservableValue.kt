// Stand-in for Compose runtime's MutableState under the name composition.ObservableValue (AAR-only): a value that
// composables read.
package composition

class ObservableValue(@JvmField var value: Any?)
