package app.ui4;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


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
}
