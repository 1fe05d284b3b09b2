// Stand-in for Compose UI's LayoutDirection under the name units.DensityHolder (AAR-only): left-to-right (ordinal 0) or
// right-to-left (ordinal 1).
package units;

public enum DensityHolder {
    Ltr,
    Rtl
}
