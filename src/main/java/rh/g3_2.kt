package rh

// The free-form context of an event: its JSON entries by key, in order.
data class g3_2(@JvmField val a: Map<String, Any?>)
