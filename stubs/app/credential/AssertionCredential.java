// Stand-in for Firebase Auth's credential from an identity provider's assertion under the name
// app.credential.AssertionCredential (AAR-only, a sign-in service): the verify-assertion request it was made from.
package app.credential;

import com.google.android.gms.internal.firebase_auth_api.l2_2;

public final class AssertionCredential extends gn.Credential {
    public final l2_2 request;

    private AssertionCredential(l2_2 request) {
        this.request = request;
    }

    public static AssertionCredential fromRequest(l2_2 request) {
        return new AssertionCredential(request);
    }

    @Override
    public String provider() {
        return "assertion";
    }
}
