package presentation

/** Properties a rule sets on a component, by name; a property not set is absent. */
class ComponentProperties(val values: Map<String, Any?>) {
    /** These properties with other's on top: a property other sets wins. */
    fun merge(other: ComponentProperties): ComponentProperties = ComponentProperties(values + other.values)
}
