package app.intercom.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

import io.intercom.android.sdk.models.Attribute;
import io.intercom.android.sdk.models.CountryAreaCode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PostContentLambdaTest {
    private static List<Modifier.Element> elements(k1.g0_2 composer) {
        List<Modifier.Element> all = new ArrayList<>();
        for (Object node : composer.nodes()) {
            ((Modifier) ((LayoutNode) node).modifier).foldIn(all, (list, element) -> {
                list.add(element);
                return list;
            });
        }
        return all;
    }

    private static List<Object> texts(k1.g0_2 composer) {
        List<Object> texts = new ArrayList<>();
        for (Modifier.Element element : elements(composer)) {
            if (element instanceof ModifierNodeElement && ((ModifierNodeElement) element).name.equals("text")) {
                texts.add(((ModifierNodeElement) element).values.get(0));
            }
        }
        return texts;
    }

    private static ClickableElement firstClickable(k1.g0_2 composer) {
        for (Modifier.Element element : elements(composer)) {
            if (element instanceof ClickableElement) {
                return (ClickableElement) element;
            }
        }
        throw new AssertionError("nothing clickable");
    }

    private static k1.g0_2 compose(PostContentLambda body) {
        return androidx.compose.ui.platform.LocalContext.INSTANCE.provide(RuntimeEnvironment.getApplication(),
                () -> new k1.g0_2().a((composer, changed) -> body.invoke(composer, 0)));
    }

    private static hz.a_2 attribute(String renderType) {
        return new hz.a_2(new Attribute("a", "A", "string", null, renderType, new ArrayList<>(), null, null));
    }

    @Test
    public void attributePlaceholderFollowsItsRenderType() {
        CountryAreaCode uk = new com.google.gson.Gson().fromJson("{\"dialCode\":\"44\"}", CountryAreaCode.class);
        assertEquals("+44 123 456 7890", texts(compose(new PostContentLambda(2, attribute("phone"), uk))).get(0));
        assertEquals("+1 123 456 7890",
                texts(compose(new PostContentLambda(2, attribute("phone"), CountryAreaCode.UNKNOWN))).get(0));
        assertEquals("email@domain.com", texts(compose(new PostContentLambda(2, attribute("email"), uk))).get(0));
        assertEquals("", texts(compose(new PostContentLambda(2, attribute("text"), uk))).get(0));
    }

    @Test
    public void confirmButtonRunsBothActions() {
        List<String> ran = new ArrayList<>();
        kotlin.jvm.functions.Function0<kotlin.Unit> dismiss = () -> {
            ran.add("dismiss");
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<kotlin.Unit> confirm = () -> {
            ran.add("confirm");
            return kotlin.Unit.INSTANCE;
        };
        k1.g0_2 composer = compose(new PostContentLambda(20, dismiss, confirm));
        firstClickable(composer).getOnClick().invoke();
        assertEquals(List.of("dismiss", "confirm"), ran);
        assertTrue(texts(composer).contains("OK"));
    }

    @Test
    public void pageViewerBarShowsTheDocumentTitleAndItsIconCloses() {
        boolean[] closed = {false};
        kotlin.jvm.functions.Function0<kotlin.Unit> close = () -> {
            closed[0] = true;
            return kotlin.Unit.INSTANCE;
        };
        k1.g0_2 composer = compose(new PostContentLambda(14, close, new l10.p_2("Invoice.pdf")));
        assertEquals(List.of("Invoice.pdf"), texts(composer));
        firstClickable(composer).getOnClick().invoke();
        assertTrue(closed[0]);
    }
}
