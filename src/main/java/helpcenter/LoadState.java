/*
 * Load phases; ArticleViewModel.loadArticle sets Loading when it starts a request.
 */
package helpcenter;

public enum LoadState {
    Idle,
    Loading,
    Ready
}
