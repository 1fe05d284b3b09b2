// Stand-in for Compose UI's ImageVector under the name graphics.IconSource (AAR-only): a named vector icon.
package graphics

class IconSource(@JvmField val name: String)
