/*
 * Parses a help-center home card from JSON and composes its section with an Activity as the local
 * context. It then collects the click handlers from the composed nodes and invokes them, checking
 * the intents the activity's shadow records. The clickable tagged as a suggested article opens
 * that article with its id and a search-browse flag. The other clickable opens article search.
 */
package app.compose2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.m5.home.data.HomeCards;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeHelpCenterSectionTest {
    /**
     * Folds the node's modifier chain, outer to inner, into a list of its elements; the cast
     * assumes every node is a LayoutNode.
     */
    private static List<Modifier.Element> elements(Object node) {
        return ((Modifier) ((LayoutNode) node).modifier).foldIn(new ArrayList<>(), (list, element) -> {
            list.add(element);
            return list;
        });
    }

    /** The clicks of the nodes that have one, the suggested articles' (tagged so) last. */
    private static List<ClickableElement> clicks(k1.g0_2 composer) {
        // Untagged clickables are kept first and tagged ones appended, so with one search row and
        // one article the article lands at index 1.
        List<ClickableElement> plain = new ArrayList<>();
        List<ClickableElement> articles = new ArrayList<>();
        for (Object node : composer.nodes()) {
            ClickableElement clickable = null;
            boolean article = false;
            for (Modifier.Element element : elements(node)) {
                // If a node's chain holds several ClickableElements, the last one wins.
                clickable = element instanceof ClickableElement ? (ClickableElement) element : clickable;
                // A node counts as an article if any ModifierNodeElement in its chain has
                // "suggested article" among its values.
                article |= element instanceof ModifierNodeElement && ((ModifierNodeElement) element).values.contains("suggested article");
            }
            if (clickable != null) {
                (article ? articles : plain).add(clickable);
            }
        }
        plain.addAll(articles);
        return plain;
    }

    @Test
    public void helpCenterCardFromTheHomeResponseOpensItsArticleAndTheSearch() {
        // Because the JSON has type "help_center", it deserializes to HomeHelpCenterData, as the
        // next assertion checks.
        HomeCards card = app.messaging3.ServiceComponents.gson().fromJson(
                "{\"id\":\"7\",\"type\":\"help_center\",\"suggested_articles\":[{\"id\":\"42\",\"title\":\"Reset your password\"}]}",
                HomeCards.class);
        assertTrue(card instanceof HomeCards.HomeHelpCenterData);
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The activity is provided as LocalContext so the section's clicks start activities
        // through it, where the shadow can record them.
        k1.g0_2 composer = androidx.compose.ui.platform.LocalContext.INSTANCE.provide(activity, () -> new k1.g0_2().a((c, changed) -> {
            HomeHelpCenterSection.showHomeHelpCenter((HomeCards.HomeHelpCenterData) card, true, new ArrayList<>(), true,
                    app.messaging3.AppServices.get().metricTracker(), (k1.g0_2) c, 0);
            return kotlin.Unit.INSTANCE;
        }));

        List<ClickableElement> clicks = clicks(composer);
        // Exactly two clickables: the search entry and the one suggested article from the JSON.
        assertEquals(2, clicks.size());
        clicks.get(1).getOnClick().invoke();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntercomArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("42", article.getStringExtra("ARTICLE_ID"));
        // The article intent carries id "42" from the JSON and sets IS_FROM_SEARCH_BROWSE.
        assertTrue(article.getBooleanExtra("IS_FROM_SEARCH_BROWSE", false));

        // Index 0 is the untagged clickable, which opens search.
        clicks.get(0).getOnClick().invoke();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntercomArticleSearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("IS_SEARCH_BROWSE", false));
    }
}
