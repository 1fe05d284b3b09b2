/*
 * Shared empty state that ArticleViewModel's state flow starts from.
 */
package helpcenter;

public final class HiddenState extends ArticleState {
    public static final HiddenState INSTANCE = new HiddenState();
}
