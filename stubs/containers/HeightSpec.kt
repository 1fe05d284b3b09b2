// Stand-in for Glance's height key of a generated container layout (containers.HeightSpec, AAR-only).
package containers

data class HeightSpec(val value: elements.Dimension)
