package app.intercom.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

import app.offer.HomeStateMapper;
import app.offer.HomeViewModel;

import io.intercom.android.sdk.models.PoweredBy;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessengerContentKtTest {
    private final List<String> ran = new ArrayList<>();

    private Function0<Object> action(String name) {
        return () -> ran.add(name);
    }

    private Function1<Object, Object> action1(String name) {
        return value -> ran.add(name);
    }

    private static List<Modifier.Element> elements(Object node) {
        return ((Modifier) ((LayoutNode) node).modifier).foldIn(new ArrayList<>(), (list, element) -> {
            list.add(element);
            return list;
        });
    }

    private static ModifierNodeElement named(Object node, String name) {
        for (Modifier.Element element : elements(node)) {
            if (element instanceof ModifierNodeElement && ((ModifierNodeElement) element).name.equals(name)) {
                return (ModifierNodeElement) element;
            }
        }
        return null;
    }

    private static ClickableElement clickable(Object node) {
        for (Modifier.Element element : elements(node)) {
            if (element instanceof ClickableElement) {
                return (ClickableElement) element;
            }
        }
        return null;
    }

    /** The node showing the text, or the close button (the clipped node) for null. */
    private static Object node(k1.g0_2 composer, String text) {
        for (Object node : composer.nodes()) {
            ModifierNodeElement element = named(node, text == null ? "clip" : "text");
            if (element != null && (text == null || text.equals(element.values.get(0)))) {
                return node;
            }
        }
        throw new AssertionError("not shown: " + text);
    }

    private k1.g0_2 compose(HomeViewModel viewModel) {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        return androidx.compose.ui.platform.LocalContext.INSTANCE.provide(activity, () -> new k1.g0_2().a((c, changed) -> {
            MessengerContentKt.MessengerContent(viewModel, action("messages"), action("help"), action("tickets"),
                    action1("messagesHandler"), action("space"), action("conversation"), action1("newConversation"),
                    action("helpCenter"), action1("externalLink"), action("close"), action1("ticketLink"),
                    (k1.g0_2) c, 0);
            return kotlin.Unit.INSTANCE;
        }));
    }

    private static HomeViewModel viewModel() {
        messenger.MessengerRepository repository = (messenger.MessengerRepository) java.lang.reflect.Proxy.newProxyInstance(
                MessengerContentKtTest.class.getClassLoader(), new Class<?>[] {messenger.MessengerRepository.class},
                (proxy, method, args) -> null);
        return new HomeViewModel(new HomeStateMapper(repository, () -> null));
    }

    @Test
    public void homeContentShowsHeaderEntriesAndPoweredByAndItsButtonsRun() {
        HomeViewModel viewModel = viewModel();
        xz.i_2 closeColors = new xz.i_2("#000000", "#ffffff", null, 0.5f);
        viewModel.k.setValue(new xz.o_2(new PoweredBy("Powered by Intercom", "https://localhost/p",
                PoweredBy.PoweredByIconType.INTERCOM), new xz.HomeHeader("Hi there", "How can we help?", closeColors)));

        k1.g0_2 composer = compose(viewModel);

        node(composer, "Hi there");
        node(composer, "How can we help?");
        node(composer, "Powered by Intercom");
        clickable(node(composer, "Tickets")).getOnClick().invoke();
        clickable(node(composer, null)).getOnClick().invoke();
        assertEquals(List.of("tickets", "close"), ran);
    }

    @Test
    public void homeEffectsOpenWhatTheyName() {
        HomeViewModel viewModel = viewModel();
        compose(viewModel);
        viewModel.effects.tryEmit(xz.HomeEffect.OPEN_SPACE);
        viewModel.effects.tryEmit(xz.HomeEffect.OPEN_CONVERSATION);
        viewModel.effects.tryEmit("start");
        assertEquals(List.of("space", "conversation", "newConversation"), ran);
    }

    @Test
    public void errorStateHasNoEntries() {
        HomeViewModel viewModel = viewModel();
        viewModel.k.setValue(new xz.q(new az.o_2(0, null, 7)));
        k1.g0_2 composer = compose(viewModel);
        for (Object node : composer.nodes()) {
            ModifierNodeElement text = named(node, "text");
            assertTrue(text == null || !"Messages".equals(text.values.get(0)));
        }
    }
}
