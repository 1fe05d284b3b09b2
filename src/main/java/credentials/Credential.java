package credentials;

/** The credential a successful sign-in request hands back (GetCredentialSuccess.credential). */
public final class Credential {
}
