// Stand-in for Glance's Visibility (AAR-only): in the order of View.VISIBLE, View.INVISIBLE and View.GONE.
package glancemodifier

enum class Visibility { Visible, Invisible, Gone }
