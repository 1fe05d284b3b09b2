package helpcenter;

public final class ArticleResponseCompanion {
    public final d60.a_2 serializer() {
        // Returns the shared singleton, not a new serializer per call.
        return ArticleResponseSerializer.INSTANCE;
    }
}
