// Stand-in for Glance app-widget's layout proto enum HorizontalAlignment (protobuf-lite, AAR-only): the values a layout node records.
package layoutproto;

public enum HorizontalAlignment {
    START, CENTER_HORIZONTALLY, END
}
