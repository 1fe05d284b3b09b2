// Stand-in for the purchases SDK's date provider (obfuscated name cr.p_2, AAR-only): a the current time.
package cr;

import java.util.Date;

public class p_2 {
    public Date a() {
        return new Date();
    }
}
