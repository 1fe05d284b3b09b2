package app.codes;

/** The shared companion (codeLookup) of the sign-in error-type enums CredentialErrorType and GetCredentialErrorType. */
public final class ErrorTypeLookup {
}
