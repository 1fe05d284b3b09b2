/*
 * Composes MessengerContent under a Robolectric Activity and finds what it shows by walking each
 * node's modifier chain for elements named text, clip or icon, plus clickable elements. A local
 * MessengerServer is started on a free port before every test and stopped after it, and
 * viewModel() builds a HomeViewModel that loads over Retrofit from that server. Tests either check
 * the state loaded from the server or overwrite the value held in k with hand-built header,
 * content, error or loading states. Every callback passed to MessengerContent records its name in
 * ran, so tests can check which actions a click ran and in what order.
 */
package app.intercom.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

import app.offer.HomeStateMapper;

import homestate.CloseButtonStyle;
import homestate.HeaderTextStyle;
import homestate.HomeContentState;
import homestate.HomeErrorState;
import homestate.HomeHeaderState;
import homestate.HomeLoadingState;
import homestate.SolidHeaderBackdrop;

import io.intercom.android.sdk.m5.home.data.HomeCardType;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.data.SpaceItem;
import io.intercom.android.sdk.m5.home.data.SpaceItemType;
import app.offer.HomeViewModel;

import io.intercom.android.sdk.models.PoweredBy;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessengerContentKtTest {
    /**
     * JUnit creates a new test instance for every test, so this list starts empty each time.
     */
    private final List<String> ran = new ArrayList<>();

    /**
     * Both factories ignore any argument and record only the name; the lambda returns the result
     * of add.
     */
    private Function0<Object> action(String name) {
        return () -> ran.add(name);
    }

    private Function1<Object, Object> action1(String name) {
        return value -> ran.add(name);
    }

    /**
     * foldIn walks the chain from outer to inner, so the list keeps modifier order; every node
     * passed in must be a LayoutNode.
     */
    private static List<Modifier.Element> elements(Object node) {
        return ((Modifier) ((LayoutNode) node).modifier).foldIn(new ArrayList<>(), (list, element) -> {
            list.add(element);
            return list;
        });
    }

    /**
     * Returns the first element with a matching inspector name, or null when the node has none.
     */
    private static ModifierNodeElement named(Object node, String name) {
        for (Modifier.Element element : elements(node)) {
            if (element instanceof ModifierNodeElement && ((ModifierNodeElement) element).name.equals(name)) {
                return (ModifierNodeElement) element;
            }
        }
        return null;
    }

    /**
     * Returns the first clickable element in the chain, or null; callers that invoke its onClick
     * expect the node to be clickable.
     */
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
            // With text given, the first inspector value of the node's text element must equal it
            // exactly; with null, the first node that carries any clip element wins, so node order
            // decides which clipped node counts as the close button.
            ModifierNodeElement element = named(node, text == null ? "clip" : "text");
            if (element != null && (text == null || text.equals(element.values.get(0)))) {
                return node;
            }
        }
        // Throws instead of returning null, so a missing text fails with that text in the message.
        throw new AssertionError("not shown: " + text);
    }

    private Activity activity;

    private k1.g0_2 compose(HomeViewModel viewModel) {
        // Each composition gets a new Activity, kept in the field so a test can later read the
        // intents it started; providing it as LocalContext lets the composables reach it as their
        // context.
        Activity activity = this.activity = Robolectric.buildActivity(Activity.class).create().get();
        return androidx.compose.ui.platform.LocalContext.INSTANCE.provide(activity, () -> new k1.g0_2().a((c, changed) -> {
            // Each callback slot gets a recorder named after it, so ran shows exactly which slot a
            // click reached.
            MessengerContentKt.MessengerContent(viewModel, action("messages"), action("help"), action("tickets"),
                    action1("messagesHandler"), action("space"), action("conversation"), action1("newConversation"),
                    action("newConversationCard"), action1("externalLink"), action("close"), action1("ticketLink"),
                    (k1.g0_2) c, 0);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /**
     * Built with the same app id that the conversation POST later sends.
     */
    private final messengerserver.MessengerServer server = new messengerserver.MessengerServer(app.messaging3.AppServices.get().appId);

    @Before
    public void startServer() throws java.io.IOException {
        // Port 0 binds any free port; server.port() gives the actual one for the URLs below.
        server.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The home view model on the messenger's state, loading from the server; returned once it has loaded. */
    private HomeViewModel viewModel() throws InterruptedException {
        // The client targets the local server under /messenger/ and uses the app's own Gson and
        // result call adapter, so responses are parsed the same way as in the app.
        app.intercom.MessengerApi api = new retrofit2.Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.port() + "/messenger/")
                .addCallAdapterFactory(new app.intercom.ResultCallAdapterFactory())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(app.messaging3.ServiceComponents.gson()))
                .build().create(app.intercom.MessengerApi.class);
        app.store.AppStateStore store = app.messaging3.AppServices.get().appStateStore;
        HomeViewModel viewModel = new HomeViewModel(new HomeStateMapper(store, () -> store.getAppConfigFlow().getValue()), api);
        // Polls at most 200 times at 50 ms each, about ten seconds, while k still holds a
        // HomeLoadingState; it returns even if loading never ended, and a caller's cast to
        // HomeContentState then fails.
        for (int i = 0; i < 200 && viewModel.k.getValue() instanceof HomeLoadingState; i++) {
            Thread.sleep(50);
        }
        return viewModel;
    }

    @Test
    public void homeLoadsItsCardsFromTheMessengerServerAndHidesTheNewConversationCardWhileOneIsOpen() throws Exception {
        HomeViewModel viewModel = viewModel();
        HomeContentState content = (HomeContentState) viewModel.k.getValue();
        // Loading makes exactly two requests, open and then home, in that order.
        assertEquals(List.of("open", "home"), server.receivedPaths());
        // The spaces card, then the new-conversation card (the user has no tickets, and no ticket types are offered).
        assertEquals(2, content.getCards().size());
        assertTrue(content.getCards().get(0) instanceof HomeCards.HomeSpacesData);
        assertTrue(content.getCards().get(1) instanceof HomeCards.HomeNewConversationData);
        // The HOME route draws the card it loaded; its button starts a new conversation.
        clickable(node(compose(viewModel), "Send us a message")).getOnClick().invoke();
        assertEquals(List.of("newConversationCard"), ran);

        // With a conversation open and multiple inbound conversations prevented, a reload hides the card.
        server.preventMultipleInboundConversations = true;
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + server.port() + "/messenger/conversations").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(("{\"app_id\":\"" + app.messaging3.AppServices.get().appId + "\"}").getBytes());
        assertEquals(200, post.getResponseCode());
        viewModel.reload();
        // Same ten-second poll as viewModel(), this time waiting until the reload gives content
        // with a single card.
        for (int i = 0; i < 200 && !(viewModel.k.getValue() instanceof HomeContentState && ((HomeContentState) viewModel.k.getValue()).getCards().size() == 1); i++) {
            Thread.sleep(50);
        }
        assertEquals(List.of(HomeCards.HomeSpacesData.class),
                ((HomeContentState) viewModel.k.getValue()).getCards().stream().map(Object::getClass).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void homeContentShowsHeaderCardsAndPoweredByAndItsButtonsRun() throws Exception {
        HomeViewModel viewModel = viewModel();
        CloseButtonStyle closeColors = new CloseButtonStyle("#000000", 0.5f, "#ffffff", "#ffffff");
        HomeHeaderState header = new HomeHeaderState(false, null, null, new HeaderTextStyle("Hi there", 1f, "light", "light", "#FFFFFF", "#FFFFFF"),
                new HeaderTextStyle("How can we help?", 1f, "light", "light", "#FFFFFF", "#FFFFFF"),
                new SolidHeaderBackdrop(graphics.ColorValue.fallback, false), null, false, List.of(), closeColors);
        // Writing k directly replaces the loaded state, so the composition shows this content: a
        // powered-by badge, one spaces card with a Tickets item, and the header built above.
        viewModel.k.setValue(new HomeContentState(new PoweredBy("Powered by Intercom", "https://localhost/p",
                PoweredBy.PoweredByIconType.INTERCOM), List.of(new HomeCards.HomeSpacesData("1", HomeCardType.SPACES,
                List.of(new SpaceItem(SpaceItemType.TICKETS, "Tickets", null)))), List.of(), null, false, header));

        k1.g0_2 composer = compose(viewModel);

        node(composer, "Hi there");
        node(composer, "How can we help?");
        node(composer, "Powered by Intercom");
        clickable(node(composer, "Tickets")).getOnClick().invoke();
        // Null selects the close button through its clip element, so the expected order is tickets
        // and then close.
        clickable(node(composer, null)).getOnClick().invoke();
        assertEquals(List.of("tickets", "close"), ran);

        // The powered-by card (the clickable node that holds its text) opens the badge's link.
        List<Object> nodes = composer.nodes();
        int at = nodes.indexOf(node(composer, "Powered by Intercom"));
        // The text node itself is not clickable, so the loop steps back through earlier nodes to
        // the nearest clickable one; this relies on the enclosing card coming before its text in
        // nodes().
        while (clickable(nodes.get(at)) == null) {
            at--;
        }
        clickable(nodes.get(at)).getOnClick().invoke();
        // Robolectric's shadow activity records started intents, so the click is checked as an
        // ACTION_VIEW on the badge's URL.
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://localhost/p", opened.getDataString());
    }

    @Test
    public void headerShowsItsAvatarsWhenAskedAndEachNonBlankLineOnce() throws Exception {
        HomeViewModel viewModel = viewModel();
        List<Object> avatars = List.of(new app.avatar.AvatarWrapper(new io.intercom.android.sdk.models.Avatar.Builder().withInitials("AL").build(), false));
        // Each pass composes afresh with a header whose second line is blank and avatars either
        // shown or hidden.
        for (boolean showAvatars : new boolean[] {true, false}) {
            HomeHeaderState header = new HomeHeaderState(false, null, null, new HeaderTextStyle("Hi there", 1f, "light", "light", "#FFFFFF", "#FFFFFF"),
                    new HeaderTextStyle(" ", 1f, "light", "light", "#FFFFFF", "#FFFFFF"), new SolidHeaderBackdrop(graphics.ColorValue.fallback, false),
                    null, showAvatars, (List) avatars, new CloseButtonStyle("#000000", 0.5f, "#ffffff", "#ffffff"));
            viewModel.k.setValue(new HomeContentState(null, List.of(), List.of(), null, false, header));
            List<Object> texts = new ArrayList<>();
            for (Object node : compose(viewModel).nodes()) {
                ModifierNodeElement text = named(node, "text");
                if (text != null) {
                    texts.add(text.values.get(0));
                }
            }
            // "Hi there" must appear once and the blank " " line not at all.
            assertEquals(1, java.util.Collections.frequency(texts, "Hi there"));
            assertTrue(!texts.contains(" "));
            // An avatar without an image shows its initials.
            assertEquals(showAvatars, texts.contains("AL"));
        }
    }

    @Test
    public void errorStateHasNoEntries() throws Exception {
        HomeViewModel viewModel = viewModel();
        viewModel.k.setValue(new HomeErrorState(new errorui.ErrorWithoutCta(), new SolidHeaderBackdrop(graphics.ColorValue.fallback, false)));
        k1.g0_2 composer = compose(viewModel);
        for (Object node : composer.nodes()) {
            ModifierNodeElement text = named(node, "text");
            // Only one thing is checked: no text node reads "Messages".
            assertTrue(text == null || !"Messages".equals(text.values.get(0)));
        }
    }

    @Test
    public void loadingStateShowsTheLoadingDrawable() throws Exception {
        HomeViewModel viewModel = viewModel();
        viewModel.k.setValue(new HomeLoadingState());
        boolean shown = false;
        for (Object node : compose(viewModel).nodes()) {
            ModifierNodeElement icon = named(node, "icon");
            // Any icon element whose first inspector value refers to the loading drawable sets
            // shown; other icons leave it unchanged.
            shown |= icon != null && ((m2.b_2) icon.values.get(0)).a == ai.ixtalia.android.R.drawable.intercom_content_loading;
        }
        assertTrue(shown);
    }
}
