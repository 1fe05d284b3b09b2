// Stand-in for Compose UI's Brush under the name app.sntp.Brush (AAR-only): what a shape is filled with.
package app.sntp;

public class Brush {
}
