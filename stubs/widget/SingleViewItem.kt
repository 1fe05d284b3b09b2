// Stand-in for Glance's size box (widget.SingleViewItem, AAR-only): a container normalization leaves at most one child
// in, translated in its place.
package widget

class SingleViewItem : elements.ContainerElement()
