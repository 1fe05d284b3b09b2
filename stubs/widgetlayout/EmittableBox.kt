// Stand-in for Glance's RemoteViews translator (AAR-only): a box in the emitted widget tree.
package widgetlayout

class EmittableBox : widgetrender.EmittableWithChildren()
