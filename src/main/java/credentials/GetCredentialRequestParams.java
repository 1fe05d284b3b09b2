/*
 * An immutable bundle of request inputs: a button-flow flag, a nested GoogleIdOptionParams, and
 * three strings for server client id, hosted domain and nonce. Equality needs an exact class match
 * and compares all five fields in declaration order through ComposeUtilKtKt.deepEquals. hashCode
 * folds the same five fields with multiplier 31.
 */
package credentials;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

import app.util5.ComposeUtilKtKt;

import app.strings.StringUtils;

public final class GetCredentialRequestParams {
    public final GoogleIdOptionParams googleIdOptionParams;
    public final String hostedDomain;
    public final String nonce;
    public final String serverClientId;
    public final boolean useButtonFlow;

    /**
     * Parameters run flag, option params, serverClientId, hostedDomain, nonce. The three trailing
     * Strings are positional, so swapping them compiles but changes meaning.
     */
    public GetCredentialRequestParams(boolean z, GoogleIdOptionParams googleIdOptionParams, String str, String str2, String str3) {
        this.useButtonFlow = z;
        this.googleIdOptionParams = googleIdOptionParams;
        this.serverClientId = str;
        this.hostedDomain = str2;
        this.nonce = str3;
    }

    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(GetCredentialRequestParams.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        GetCredentialRequestParams getCredentialRequestParams = (GetCredentialRequestParams) obj;
        // && short-circuits, so a useButtonFlow mismatch stops the comparison before the nested
        // option params are examined.
        return ComposeUtilKtKt.deepEquals(this.useButtonFlow, getCredentialRequestParams.useButtonFlow) && ComposeUtilKtKt.deepEquals(this.googleIdOptionParams, getCredentialRequestParams.googleIdOptionParams) && ComposeUtilKtKt.deepEquals(this.serverClientId, getCredentialRequestParams.serverClientId) && ComposeUtilKtKt.deepEquals(this.hostedDomain, getCredentialRequestParams.hostedDomain) && ComposeUtilKtKt.deepEquals(this.nonce, getCredentialRequestParams.nonce);
    }

    public final int hashCode() {
        // With class hash C, h = nonce + 31*(domain + 31*(clientId + 31*(options + 31*(flag +
        // 31*C)))), where each term is that field's deepHashCode and overflow wraps.
        return ComposeUtilKtKt.deepHashCode(this.nonce) + ((ComposeUtilKtKt.deepHashCode(this.hostedDomain) + ((ComposeUtilKtKt.deepHashCode(this.serverClientId) + ((ComposeUtilKtKt.deepHashCode(this.googleIdOptionParams) + ((ComposeUtilKtKt.deepHashCode(this.useButtonFlow) + ((GetCredentialRequestParams.class.hashCode() + 0) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GetCredentialRequestParams(useButtonFlow=");
        sb.append(this.useButtonFlow);
        sb.append(", googleIdOptionParams=");
        sb.append(this.googleIdOptionParams);
        sb.append(", serverClientId=");
        d3_2.A(sb, this.serverClientId, ", hostedDomain=", this.hostedDomain, ", nonce=");
        return StringUtils.finish(sb, this.nonce, ")");
    }
}
