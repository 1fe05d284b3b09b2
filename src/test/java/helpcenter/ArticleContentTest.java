/*
 * Drives the article screen under Robolectric and inspects what it composed by folding each layout
 * node's modifier chain into a list of elements. clickableImages pairs an image element with a
 * clickable on the same node; the article page test reuses it. The tests here check the dark
 * theme's backgrounds, the reaction faces and the top bar's close icon.
 */
package helpcenter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleContentTest {
    /** The clickables of the image nodes on the screen's composition, in the order they are drawn. */
    static List<ClickableElement> clickableImages(k1.g0_2 composer) {
        List<ClickableElement> found = new ArrayList<>();
        for (Object node : composer.nodes()) {
            // foldIn walks the chain from outermost to innermost, so the elements keep their chain
            // order.
            List<Modifier.Element> elements = ((Modifier) ((LayoutNode) node).modifier).foldIn(new ArrayList<>(), (list, element) -> {
                list.add(element);
                return list;
            });
            boolean image = false;
            ClickableElement clickable = null;
            for (Modifier.Element element : elements) {
                // A node counts as an image if any of its elements is named image. When several
                // clickables share the node, the last one in the chain is kept.
                image |= element instanceof ModifierNodeElement && ((ModifierNodeElement) element).name.equals("image");
                if (element instanceof ClickableElement) {
                    clickable = (ClickableElement) element;
                }
            }
            // Nodes with only one of the two are skipped, so plain images and clickable text are
            // not counted.
            if (image && clickable != null) {
                found.add(clickable);
            }
        }
        return found;
    }

    /** With the theme set dark, the article body takes the dark set's background, as the screen and its top bar do. */
    @Test
    public void darkThemePaintsTheArticleBodyDark() {
        // The override is a static field, so the finally block clears it; left set, it would carry
        // into later tests in the same process.
        app.intercom.theme.ThemeState.overrideMode = app.intercom.theme.ThemeMode.DARK;
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntercomArticleActivity.class).putExtra("ARTICLE_ID", "7");
            k1.g0_2 composer = Robolectric.buildActivity(IntercomArticleActivity.class, intent).setup().get().getContent();
            List<Object> backgrounds = new ArrayList<>();
            for (Object node : composer.nodes()) {
                ((Modifier) ((LayoutNode) node).modifier).foldIn(backgrounds, (list, element) -> {
                    // Only the first value of each background element is collected; that value is
                    // compared with the dark background below.
                    if (element instanceof ModifierNodeElement && ((ModifierNodeElement) element).name.equals("background")) {
                        list.add(((ModifierNodeElement) element).values.get(0));
                    }
                    return list;
                });
            }
            long dark = app.intercom.theme.ThemeDefaults.darkColors().backgroundColors.background;
            // Exactly three backgrounds are expected, all dark; a fourth one anywhere, or a light
            // one, fails the test.
            assertEquals(java.util.Arrays.asList(dark, dark, dark), backgrounds);
        } finally {
            app.intercom.theme.ThemeState.overrideMode = null;
        }
    }

    /** The article's reactions row is the ReactionRow: sad, neutral and happy faces, a tap on the first picks sad. */
    @Test
    public void openedArticleShowsItsReactionsAndATapPicksOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntercomArticleActivity.class).putExtra("ARTICLE_ID", "7");
        IntercomArticleActivity activity = Robolectric.buildActivity(IntercomArticleActivity.class, intent).setup().get();
        // The three clickable images are the faces; the first in node order is the one tapped.
        List<ClickableElement> faces = clickableImages(activity.getContent());
        assertEquals(3, faces.size());
        faces.get(0).getOnClick().invoke();
        // The cast chain reads the reaction state after the tap; its selected reaction must now be
        // sad.
        Object reactions = ((hy.p_2) activity.getE().getValue().n.getValue()).d;
        assertEquals(ReactionType2.Sad, ((ReactionState) reactions).selectedReaction);
    }

    /** The top bar is the messenger top bar; its navigation icon closes the article. */
    @Test
    public void topBarsNavigationIconClosesTheArticle() {
        IntercomArticleActivity activity = Robolectric.buildActivity(IntercomArticleActivity.class).setup().get();
        ClickableElement close = null;
        for (Object node : activity.getContent().nodes()) {
            for (Object element : ((Modifier) ((LayoutNode) node).modifier).foldIn(new ArrayList<>(), (list, e) -> {
                list.add(e);
                return list;
            })) {
                // The close icon is told apart from other clickables by its click handler being a
                // DeferredMessage. If several match, the last one wins; if none does, close stays
                // null and the call below throws.
                if (element instanceof ClickableElement && ((ClickableElement) element).getOnClick() instanceof DeferredMessage) {
                    close = (ClickableElement) element;
                }
            }
        }
        close.getOnClick().invoke();
        assertEquals(true, activity.isFinishing());
    }
}
