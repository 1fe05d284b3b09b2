// Stand-in for Firebase Auth's PhoneMultiFactorInfo (AAR-only): a phone second factor.
package gn;

public final class PhoneFactorInfo extends FactorInfo {
    public final String phoneNumber;

    public PhoneFactorInfo(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String factorId() {
        return "phone";
    }
}
