// Stand-in for Compose material's Typography under the name app.ui4.Typography (AAR-only): the text styles by role.
package app.ui4

class Typography(@JvmField val styles: Map<String, Any?>)
