/*
 * Returns the shared ArticleSerializer instance that handles Article values.
 */
package helpcenter;

public final class ArticleCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ArticleSerializer.INSTANCE;
    }
}
