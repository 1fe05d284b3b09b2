package app.intercom.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeLambdaWrapperTest {
    private static List<Modifier.Element> elements(Object node) {
        return ((Modifier) ((LayoutNode) node).modifier).foldIn(new ArrayList<>(), (list, element) -> {
            list.add(element);
            return list;
        });
    }

    /** The texts shown, in order. */
    private static List<Object> texts(k1.g0_2 composer) {
        List<Object> texts = new ArrayList<>();
        for (Object node : composer.nodes()) {
            for (Modifier.Element element : elements(node)) {
                if (element instanceof ModifierNodeElement && ((ModifierNodeElement) element).name.equals("text")) {
                    texts.add(((ModifierNodeElement) element).values.get(0));
                }
            }
        }
        return texts;
    }

    private static k1.g0_2 compose(ComposeLambdaWrapper body, Object scope) {
        return compose(org.robolectric.RuntimeEnvironment.getApplication(), body, scope);
    }

    private static k1.g0_2 compose(android.content.Context context, ComposeLambdaWrapper body, Object scope) {
        return androidx.compose.ui.platform.LocalContext.INSTANCE.provide(context,
                () -> new k1.g0_2().a((composer, changed) -> body.invoke(scope, composer, 0)));
    }

    @Test
    public void articleScreenLoadsTheArticleAndItsReactionsPickOne() {
        Intent intent = new Intent().putExtra("ARTICLE_ID", "https://help.localhost/a/7");
        IntercomArticleActivity activity = Robolectric.buildActivity(IntercomArticleActivity.class, intent).create().get();
        ComposeLambdaWrapper body = new ComposeLambdaWrapper(activity, 5);

        k1.g0_2 composer = compose(activity, body, new j0.u1_2(0f, 0f, 0f, 0f));

        List<Object> texts = texts(composer);
        assertEquals(3, texts.size());
        ClickableElement sad = null;
        for (Object node : composer.nodes()) {
            for (Modifier.Element element : elements(node)) {
                if (element instanceof ClickableElement) {
                    sad = (ClickableElement) element;
                }
            }
        }
        sad.getOnClick().invoke();
        hy.p_2 state = (hy.p_2) activity.getE().getValue().n.getValue();
        assertEquals(2, state.d.b);
        assertEquals(0, state.d.c);
        assertEquals("https://help.localhost/a/7", state.a);
    }

    @Test
    public void collectionCountLeavesOutTheBannerRow() {
        sz.m_2 row = new sz.m_2(new sz.k_2("1", "Billing", "", 8, null, null));
        k1.g0_2 one = compose(new ComposeLambdaWrapper(new sz.r_2(Arrays.asList(row, new sz.o_2(null))), 15), new l0.b_2());
        assertEquals("1 collection", texts(one).get(0));

        k1.g0_2 two = compose(new ComposeLambdaWrapper(new sz.r_2(Arrays.asList(row, row, new sz.o_2(null))), 15), new l0.b_2());
        assertEquals("2 collections", texts(two).get(0));
    }

    @Test
    public void inlineSourceShowsItsNumber() {
        io.intercom.android.sdk.models.InlineSource source = new io.intercom.android.sdk.models.InlineSource("e1", 3, "");
        assertTrue(texts(compose(new ComposeLambdaWrapper(source, 0), "label")).contains("3"));
    }
}
