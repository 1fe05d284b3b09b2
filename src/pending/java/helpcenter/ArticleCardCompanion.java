package helpcenter;

public final class ArticleCardCompanion {
    /**
     * Returns the shared singleton, not a new serializer per call.
     */
    public final d60.a_2 serializer() {
        return ArticleCardSerializer.INSTANCE;
    }
}
