// Stand-in for Compose UI's Outline under the name app.sntp.Painter (AAR-only): the outline a shape gives for a size.
package app.sntp;

public abstract class Painter {
}
