// Stand-in for the paywall UI library's loaded paywall state (obfuscated name du.f_2, AAR-only): the offering it shows.
package du;

public class f_2 {
    public final String offeringId;

    public f_2(String offeringId) {
        this.offeringId = offeringId;
    }
}
