// Stand-in for the purchases SDK's cached backend answer (obfuscated name jr.g_2, AAR-only): its ETag data, response
// code, request date, signature verification result, whether it came from the load shedder or the fallback URL, and
// the payload's checksum.
package jr;

import java.util.Date;

public final class g_2 {
    public final h_2 a;
    public final int b;
    public final Date c;
    public final app.logging.model.VerificationResult d;
    public final boolean e;
    public final boolean f;
    public final long g;

    public g_2(h_2 eTagData, int responseCode, Date requestDate, app.logging.model.VerificationResult verificationResult,
            boolean isLoadShedderResponse, boolean isFallbackURL, long payloadChecksum) {
        this.a = eTagData;
        this.b = responseCode;
        this.c = requestDate;
        this.d = verificationResult;
        this.e = isLoadShedderResponse;
        this.f = isFallbackURL;
        this.g = payloadChecksum;
    }
}
