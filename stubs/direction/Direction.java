// Stand-in for Compose UI text's resolved text direction (direction.Direction, AAR-only).
package direction;

public enum Direction {
    Ltr,
    Rtl
}
