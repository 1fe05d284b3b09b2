package credentials;

/** What a sign-in credential request ends in: GetCredentialSuccess or GetCredentialFailure. */
public abstract class NetworkRequest {
}
