// Stand-in for Firebase's component registry key (AAR-only) under the name components.ComponentKey: the component a
// Firebase app hands out for it.
package components

class ComponentKey
