// Stand-in for Glance's width key of a generated container layout (containers.WidthSpec, AAR-only).
package containers

data class WidthSpec(val value: elements.Dimension)
