// Stand-in for Glance app-widget's layout proto enum ContentScale (protobuf-lite, AAR-only): the values a layout node records.
package layoutproto;

public enum ContentScale {
    CROP
}
