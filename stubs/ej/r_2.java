// Stand-in for a social sign-in SDK's login method handler (obfuscated name ej.r_2, AAR-only): d its login client
// (c completes the login with a result, g the pending request), m finishes with the request and its parameters.
package ej;

import android.os.Bundle;

public class r_2 {
    public final Client client = new Client();

    public Client d() {
        return client;
    }

    public void m(v request, Bundle parameters) {
        client.c(new x_2(request, w_2.SUCCESS, null, null, null, null));
    }

    public static final class Client {
        public Object g;
        public x_2 result;

        public void c(x_2 result) {
            this.result = result;
        }
    }
}
