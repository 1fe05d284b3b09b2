// Stand-in for the realtime messaging library's REST Auth (AAR-only): the token callback the client asks for a token.
package io.prilazo.lib.rest;

public class Auth {
    public interface TokenCallback {
        Object getTokenRequest(TokenParams params) throws Exception;
    }

    public static class TokenParams {
    }
}
