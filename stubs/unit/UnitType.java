// Stand-in for Compose UI's TextUnitType under the name unit.UnitType (AAR-only): a unit's type bits (bits 32-39 of a
// packed text unit: 0 unspecified, 1 sp, 2 em).
package unit;

public final class UnitType {
    public final long bits;

    public UnitType(long bits) {
        this.bits = bits;
    }
}
