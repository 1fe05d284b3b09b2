package helpcenter;

public final class ArticleCompanion {
    /**
     * Returns the shared singleton, not a new serializer per call.
     */
    public final d60.a_2 serializer() {
        return ArticleSerializer.INSTANCE;
    }
}
