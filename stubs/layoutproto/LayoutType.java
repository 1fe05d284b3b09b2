// Stand-in for Glance app-widget's layout proto enum LayoutType (protobuf-lite, AAR-only): the values a layout node records.
package layoutproto;

public enum LayoutType {
    BOX, TEXT, IMAGE, REMOTE_VIEWS_ROOT, SIZE_BOX
}
