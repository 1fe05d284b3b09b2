// Stand-in for Compose UI's Alignment.Vertical under the name app.layout.VerticalAlignment (AAR-only): every a2.h_2 is one.
package app.layout;

public interface VerticalAlignment {
}
