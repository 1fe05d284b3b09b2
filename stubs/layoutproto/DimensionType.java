// Stand-in for Glance app-widget's layout proto enum DimensionType (protobuf-lite, AAR-only): the values a layout node records.
package layoutproto;

public enum DimensionType {
    WRAP, FILL, EXACT, EXPAND
}
