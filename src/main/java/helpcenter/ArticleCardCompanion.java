/*
 * Returns the shared ArticleCardSerializer instance that handles ArticleCard values.
 */
package helpcenter;

public final class ArticleCardCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ArticleCardSerializer.INSTANCE;
    }
}
