/*
 * Common supertype with no members, extended by ErrorState and HiddenState.
 */
package helpcenter;

public abstract class ArticleState {
}
