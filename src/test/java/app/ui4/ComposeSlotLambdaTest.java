package app.ui4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeSlotLambdaTest {
    private static ModifierNodeElement element(k1.g0_2 composer, String name) {
        for (Object node : composer.nodes()) {
            List<Modifier.Element> elements = ((Modifier) ((LayoutNode) node).modifier).foldIn(new ArrayList<>(),
                    (list, element) -> {
                        list.add(element);
                        return list;
                    });
            for (Modifier.Element element : elements) {
                if (element instanceof ModifierNodeElement && ((ModifierNodeElement) element).name.equals(name)) {
                    return (ModifierNodeElement) element;
                }
            }
        }
        throw new AssertionError("no " + name);
    }

    @Test
    public void listScreenShowsLoadedItemsAndItsClickGoesBack() {
        y9.v nav = new y9.v("home");
        nav.navigate("tickets");
        List<Object> items = Arrays.asList("a", "b");
        k1.g0_2 composer = new k1.g0_2().a(new ComposeSlotLambda(new rz.f_2(), new h00.t_2(items), nav,
                new i.k_2() { }, new k1.e1_2(3), 2));

        ModifierNodeElement list = element(composer, "ticketList");
        assertEquals(items, list.values.get(1));
        assertEquals(3, list.values.get(3));
        ((kotlin.jvm.functions.Function0<?>) list.values.get(2)).invoke();
        assertEquals(Arrays.asList("home"), nav.backStack);
    }

    @Test
    public void searchFieldKeepsTypedTextAndDoneHandsItOnAndClearsFocus() {
        List<Object> submitted = new ArrayList<>();
        boolean[] cleared = {false};
        f2.n_2 focus = force -> cleared[0] = true;
        MutableStateFlow<Object> query = StateFlowKt.MutableStateFlow("");
        k1.h1_2 text = k1.p_2.x("");
        kotlin.jvm.functions.Function1<Object, Object> onValue = value -> submitted.add(value);
        k1.g0_2 composer = new k1.g0_2().a(new ComposeSlotLambda(new f2.v(), onValue, focus, query, text, 3));

        ModifierNodeElement field = element(composer, "textField");
        ((kotlin.jvm.functions.Function1<Object, Object>) field.values.get(1)).invoke("refund");
        assertEquals("refund", text.getValue());
        assertEquals("refund", query.getValue());

        ((t0.n0_2) field.values.get(2)).c.invoke(null);
        assertEquals(Arrays.asList("refund"), submitted);
        assertTrue(cleared[0]);
    }

    @Test
    public void navigationEntryShowsItsDestinationAndCountsAsShown() {
        y9.h_2 entry = new y9.h_2("ticket");
        y1.p_2<Object> shown = new y1.p_2<>();
        List<Object> drawn = new ArrayList<>();
        z9.l_2 destination = new z9.l_2((e, c, f) -> drawn.add(e));
        new k1.g0_2().a(new ComposeSlotLambda(entry, new z9.m_2(), new x1.b_2() { }, shown, destination, 4));

        assertEquals(Arrays.asList(entry), drawn);
        assertEquals(Arrays.asList(entry), shown);
    }
}
