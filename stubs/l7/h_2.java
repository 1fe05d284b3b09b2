// Stand-in for the media library's DataSource (AAR-only) under the name the code calls: something media is read from.
package l7;

public interface h_2 {
}
