// Stand-in for the data transport's log response (obfuscated name zj.u_2, AAR-only): a(reader) reads the JSON answer,
// field a is its nextRequestWaitMillis (0 when absent).
package zj;

import java.io.BufferedReader;
import java.io.IOException;

public final class u_2 {
    public final long a;

    public u_2(long a) {
        this.a = a;
    }

    public static u_2 a(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            text.append(line);
        }
        try {
            return new u_2(new org.json.JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }
}
