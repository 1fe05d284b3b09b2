// Stand-in for a social sign-in SDK's login result (obfuscated name ej.x_2, AAR-only): the request, code, tokens and
// error message.
package ej;

public class x_2 {
    public final Object request;
    public final w_2 code;
    public final Object token;
    public final Object authToken;
    public final String errorMessage;
    public final String errorCode;

    public x_2(Object request, w_2 code, Object token, Object authToken, String errorMessage, String errorCode) {
        this.request = request;
        this.code = code;
        this.token = token;
        this.authToken = authToken;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }
}
