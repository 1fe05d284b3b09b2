// Stand-in for Compose UI's Alignment.Horizontal under the name app.layout.HorizontalAlignment (AAR-only): every a2.g_2
// is one.
package app.layout;

public interface HorizontalAlignment {
}
