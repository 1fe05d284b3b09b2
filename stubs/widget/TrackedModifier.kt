// Stand-in for Glance's modifier that tags a widget view for lookup (AAR-only): an element holding its tag.
package widget

class TrackedModifier(val tag: String) : j6.h_2
