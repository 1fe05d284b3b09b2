// Stand-in for the purchases SDK's customer center plan (obfuscated name vr.d0_2, AAR-only): d the option it offers
// (null when none), e where it is managed (null when nowhere).
package vr;

public class d0_2 {
    public final Object d;
    public final String e;

    public d0_2(Object option, String managementUrl) {
        this.d = option;
        this.e = managementUrl;
    }
}
