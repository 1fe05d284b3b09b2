// Stand-in for Compose UI's Shape under the name app.sntp.BrushStyle (AAR-only): the outline a card or surface is drawn
// in. shapes.Shape is one.
package app.sntp;

public interface BrushStyle extends androidx.compose.ui.graphics.Shape {
}
