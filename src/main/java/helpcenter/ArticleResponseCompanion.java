/*
 * Returns the shared ArticleResponseSerializer instance that handles ArticleResponse values.
 */
package helpcenter;

public final class ArticleResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ArticleResponseSerializer.INSTANCE;
    }
}
