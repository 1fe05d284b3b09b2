// Stand-in for the media library's DataSource.Factory (AAR-only) under the name the code calls: e makes a data source.
package l7;

public interface g_2 {
    h_2 e();
}
