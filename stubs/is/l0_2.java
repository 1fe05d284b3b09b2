// Stand-in for the purchases SDK's replacement-mode mapping (obfuscated name is.l0_2, AAR-only): b gives the known mode
// for a name (null otherwise), a maps each known mode to the store's replacement mode.
package is;

import java.util.HashMap;
import java.util.Map;

public final class l0_2 {
    public static final Map<String, m0_2> a = new HashMap<>();

    static {
        a.put("WITH_TIME_PRORATION", new m0_2(1));
        a.put("CHARGE_PRORATED_PRICE", new m0_2(2));
        a.put("WITHOUT_PRORATION", new m0_2(3));
        a.put("CHARGE_FULL_PRICE", new m0_2(5));
        a.put("DEFERRED", new m0_2(6));
    }

    private l0_2() {
    }

    public static String b(String mode) {
        return mode != null && a.containsKey(mode) ? mode : null;
    }
}
