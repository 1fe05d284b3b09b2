// Stand-in for Compose UI's Modifier under the name app.layout.Modifier2 (AAR-only): every a2.q modifier is one.
package app.layout;

public interface Modifier2 extends androidx.compose.ui.Modifier {
}
