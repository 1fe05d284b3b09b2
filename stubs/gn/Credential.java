// Stand-in for Firebase Auth's AuthCredential (AAR-only): proof of identity from one provider.
package gn;

public abstract class Credential {
    public abstract String provider();
}
