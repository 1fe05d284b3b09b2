// Stand-in for Compose UI's LayoutDirection as the code names it (unit.LayoutDirectionValue, AAR-only).
package unit;

public enum LayoutDirectionValue {
    Ltr,
    Rtl
}
