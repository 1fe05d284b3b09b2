package app.compose2;

import static org.junit.Assert.assertEquals;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

import io.intercom.android.sdk.models.Ticket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConversationTicketListTest {
    private static List<Modifier.Element> elements(Object node) {
        return ((Modifier) ((LayoutNode) node).modifier).foldIn(new ArrayList<Modifier.Element>(), (list, element) -> {
            list.add(element);
            return list;
        });
    }

    private static ModifierNodeElement row(Object node) {
        for (Modifier.Element element : elements(node)) {
            if (element instanceof ModifierNodeElement && ((ModifierNodeElement) element).name.endsWith("Row")) {
                return (ModifierNodeElement) element;
            }
        }
        throw new AssertionError("no row element");
    }

    private static void click(Object node) {
        for (Modifier.Element element : elements(node)) {
            if (element instanceof ClickableElement) {
                ((ClickableElement) element).getOnClick().invoke();
            }
        }
    }

    @Test
    public void ticketsWithoutAReadFlagShowAsRead() {
        Ticket unread = new Ticket("t1", "A", new Ticket.Status(""), false);
        Ticket unknown = new Ticket("t2", "B", new Ticket.Status(""), null);
        List<Object> clicked = new ArrayList<>();
        k1.g0_2 composer = new k1.g0_2().a(new ConversationTicketList(1, value -> clicked.add(value), Arrays.asList(unread, unknown)));

        assertEquals(true, row(composer.nodes().get(0)).values.get(2));
        assertEquals(false, row(composer.nodes().get(1)).values.get(2));
        click(composer.nodes().get(1));
        assertEquals(Arrays.asList(unknown), clicked);
    }
}
