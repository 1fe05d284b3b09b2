// Stand-in for Compose UI's table of TextUnitTypes under the name unit.UnitTypeTable (AAR-only): unspecified, sp, em.
package unit;

public final class UnitTypeTable {
    public static final UnitType[] types = {new UnitType(0L), new UnitType(1L << 32), new UnitType(2L << 32)};

    private UnitTypeTable() {
    }
}
