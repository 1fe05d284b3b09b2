// Stand-in for Glance's parent size a child element is resolved against (widgets.ParentSize, AAR-only).
package widgets

data class ParentSize(val size: elements.ElementSize)
