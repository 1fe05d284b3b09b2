/*
 * Holds four constructor values and hands them to ConversationViewModel on every call to a; the
 * requested class is never checked.
 */
package app.conversation2;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.f1_2;

import app.chat.state.LaunchMode;

/** Creates [ConversationViewModel] with the launch arguments captured at construction time. */
public final class WidgetViewModelFactory implements f1_2 {
    public final String accountId;
    public final LaunchMode repository;
    public final helpcenter.ArticleMetadata preferences;
    public final String variantId;

    public WidgetViewModelFactory(String accountId, LaunchMode repository, helpcenter.ArticleMetadata preferences, String variantId) {
        this.accountId = accountId;
        this.repository = repository;
        this.preferences = preferences;
        this.variantId = variantId;
    }

    /**
     * Each call builds a new instance; nothing is cached here.
     */
    @Override
    public final d1_2 a(Class modelClass) {
        helpcenter.ArticleMetadata preferences = this.preferences;
        String variantId = this.variantId;
        String accountId = this.accountId;
        LaunchMode repository = this.repository;
        // Arguments go in field order, accountId, repository, preferences, variantId, not in the
        // order of the local reads above.
        return new ConversationViewModel(accountId, repository, preferences, variantId);
    }
}
