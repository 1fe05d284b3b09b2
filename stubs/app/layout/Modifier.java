// Stand-in for Compose UI's Modifier under the name app.layout.Modifier (AAR-only): every a2.q modifier is one.
package app.layout;

public interface Modifier extends androidx.compose.ui.Modifier {
}
