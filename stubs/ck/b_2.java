// Stand-in for a social sign-in SDK's graph request callback (obfuscated name ck.b_2, AAR-only): c gets the user's
// JSON answer, i the failure.
package ck;

public interface b_2 {
    void c(org.json.JSONObject response);

    void i(hi.m_2 exception);
}
