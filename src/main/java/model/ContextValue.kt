package model

// The free-form context of an event: its JSON entries by key.
data class ContextValue(val additionalProperties: Map<String, Any?>)
