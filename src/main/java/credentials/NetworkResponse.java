package credentials;

/** What a sign-in authorization ends in: AuthorizeFailure is one. */
public abstract class NetworkResponse {
}
