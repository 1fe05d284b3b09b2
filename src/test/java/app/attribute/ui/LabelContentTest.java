package app.attribute.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

import app.intercom.theme.Typography;
import app.intercom.theme.TypographyLocals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LabelContentTest {
    /** The elements of the one node the label emitted, outermost first. */
    private static List<ModifierNodeElement> draw(int index) {
        k1.g0_2 composer = new k1.g0_2();
        composer.a(new LabelContent("Due date", index));
        assertEquals(1, composer.nodes().size());
        List<ModifierNodeElement> elements = new ArrayList<>();
        ((androidx.compose.ui.Modifier) ((LayoutNode) composer.nodes().get(0)).modifier)
                .foldIn(elements, (list, element) -> {
                    list.add((ModifierNodeElement) element);
                    return list;
                });
        return elements;
    }

    @Test
    public void drawsTheLabelInTheStyleItsIndexPicks() {
        List<ModifierNodeElement> plain = draw(2);
        ModifierNodeElement text = plain.get(plain.size() - 1);
        assertEquals("Due date", text.values.get(0));
        assertNull(text.values.get(1));

        k1.g0_2 composer = new k1.g0_2();
        Typography typography = (Typography) composer.j(TypographyLocals.typographyLocal);
        assertEquals(typography.type04, draw(0).get(0).values.get(1));
        assertEquals(typography.type04Point5, draw(6).get(0).values.get(1));

        // Index 1 hides the label's own semantics before the text.
        List<ModifierNodeElement> hidden = draw(1);
        assertEquals("clearAndSetSemantics", hidden.get(0).name);
    }
}
