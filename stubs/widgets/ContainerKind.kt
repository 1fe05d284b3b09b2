// Stand-in for Glance's kinds of translated layouts (widgets.ContainerKind, AAR-only).
package widgets

enum class ContainerKind {
    Box,
    Row,
    Column,
    Text,
}
