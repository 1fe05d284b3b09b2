package sourcekinds;

/** A SdkHelpers2 with no source: getSource() gives null. It waits in pending with SdkHelpers2. */
public final class NoSource extends app.util5.SdkHelpers2 {
}
