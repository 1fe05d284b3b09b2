// Stand-in for Glance's remote-views root element as the widget translation names it (widget.PlacementLayout,
// AAR-only): the root container of a widget's layout.
package widget

class PlacementLayout : elements.ContainerElement()
