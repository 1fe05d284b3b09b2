/*
 * Composes one row of an article list: a spacer of height 16 above the first row, the article
 * itself through ArticleListContent, and a padded ThemedLoadingIndicator below it when the next
 * entry is also an ArticleItem. Example with items [article, article, other]: row 0 gets the
 * spacer and the indicator, row 1 gets neither because the next entry is not an article, and row 2
 * is last and gets nothing below.
 */
package help.ui;

import animation.ScopeReceiver;

import components.ArticleListContent;

import foundation.AspectRatioModifiers;
import foundation.SizeModifier;

import functions.Channel2;
import kotlin.jvm.functions.Function1;

import helpitems.ArticleItem;

import app.purchases.hybrid.PurchasesHybridUtils;

import java.util.List;

import kotlin.Unit;

import app.layout.ModifierCompanion;

import runtime.UiComposer;

public final class ArticleListItemLambda implements Channel2 {
    public final Function1 $content;
    public final int $index;
    public final ArticleItem $item;
    public final List $items;

    public ArticleListItemLambda(int i, ArticleItem articleItem, Function1 function1, List list) {
        this.$index = i;
        this.$item = articleItem;
        this.$content = function1;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object a02) {
        ScopeReceiver scope = (ScopeReceiver) obj;
        UiComposer composer = (UiComposer) obj2;
        int i = ((Number) a02).intValue();
        scope.getClass();
        // (i & 17) == 16 means bit 16 is set and bit 1 is clear. Only then, and only while the
        // composer is skipping, is the row left unchanged.
        if ((i & 17) == 16 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(153525508);
            ModifierCompanion modifier = ModifierCompanion.Instance;
            int index = this.$index;
            if (index == 0) {
                AspectRatioModifiers.spacer(SizeModifier.height(modifier, 16), composer);
            }
            composer.endGroup(false);

            ArticleListContent.render(null, this.$item, this.$content, composer, 0);
            List list = this.$items;
            // Checking against the last index keeps list.get from reading past the end. The local
            // index moves to the next entry only after this row's content is drawn.
            if (index != list.size() - 1) {
                index++;
                if (list.get(index) instanceof ArticleItem) {
                    float f;
                    PurchasesHybridUtils.ThemedLoadingIndicator(
                            6,
                            0,
                            AspectRatioModifiers.padding(
                                    modifier,
                                    f = 16,
                                    0.0F,
                                    f,
                                    0.0F,
                                    10
                            ),
                            composer
                    );
                }
            }
        }
        return Unit.INSTANCE;
    }
}
