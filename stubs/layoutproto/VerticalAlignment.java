// Stand-in for Glance app-widget's layout proto enum VerticalAlignment (protobuf-lite, AAR-only): the values a layout node records.
package layoutproto;

public enum VerticalAlignment {
    TOP, CENTER_VERTICALLY, BOTTOM
}
