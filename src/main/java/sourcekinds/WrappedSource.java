package sourcekinds;

/** A SdkHelpers2 around a source, which getSource() gives. It waits in pending with SdkHelpers2. */
public final class WrappedSource extends app.util5.SdkHelpers2 {
    public final sources.SourceHandler source;

    public WrappedSource(sources.SourceHandler source) {
        this.source = source;
    }
}
