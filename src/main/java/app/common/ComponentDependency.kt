package app.common

/** A value a component is built with. */
class ComponentDependency(@JvmField val value: Any?)
