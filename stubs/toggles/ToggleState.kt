// Stand-in for a toggle's state holder (Compose, AAR-only): the flow its on/off value is kept in.
package toggles

class ToggleState(@JvmField val state: kotlinx.coroutines.flow.MutableStateFlow<Any?>)
