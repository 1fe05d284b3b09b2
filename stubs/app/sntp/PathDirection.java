// Stand-in for Compose UI's Path.Direction under the name app.sntp.PathDirection (AAR-only).
package app.sntp;

public enum PathDirection {
    Clockwise,
    CounterClockwise
}
