package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.compose2.ConversationCallback;
import app.compose2.TextLabelSetter;
import app.format.TemplateEngine;

import io.intercom.android.sdk.models.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiFunctionsTest {
    @Test
    public void dispatchRunsTheActionAndDerivesValuesByKind() {
        AtomicInteger runs = new AtomicInteger();
        Function0<Object> count = () -> runs.incrementAndGet();
        assertSame(Unit.INSTANCE, new DispatchFunction0(count, 0).invoke());
        assertEquals(Boolean.TRUE, new DispatchFunction0(count, 7).invoke());
        assertEquals(2, runs.get());

        assertEquals(0.75f, (Float) new DispatchFunction0(() -> 0.25f, 5).invoke(), 0f);
        assertEquals(Boolean.FALSE, new DispatchFunction0(() -> 0.5f, 6).invoke());
        assertEquals(0f, (Float) new DispatchFunction0(() -> -0.2f, 9).invoke(), 0f);
        assertTrue(Float.isNaN((Float) new DispatchFunction0(() -> Float.NaN, 9).invoke()));
        assertEquals(0.5f, (Float) new DispatchFunction0(() -> 0.5f, 4).invoke(), 0f);
    }

    @Test
    public void dispatchSkipsANullActionOnlyInKinds22And27() {
        assertSame(Unit.INSTANCE, new DispatchFunction0(null, 22).invoke());
        assertSame(Unit.INSTANCE, new DispatchFunction0(null, 27).invoke());
        try {
            new DispatchFunction0(null, 3).invoke();
            throw new AssertionError("expected a NullPointerException");
        } catch (NullPointerException expected) {
            // kind 3 calls the action directly
        }
        try {
            new DispatchFunction0(() -> null, 18).invoke();
            throw new AssertionError("expected a NullPointerException");
        } catch (NullPointerException expected) {
            // kind 18 rejects a null result
        }
    }

    @Test
    public void templateFillsSpacedPlaceholdersAndKeepsUnresolvedOnes() {
        String text = "Hi {{ name }}, id {{ user_id }}; {{name}} and {{ missing }} stay.";
        String filled = TemplateEngine.fillPlaceholders(
                key -> "name".equals(key) ? "Ann" : "user_id".equals(key) ? "42" : null, text);
        assertEquals("Hi Ann, id 42; {{name}} and {{ missing }} stay.", filled);
    }

    @Test
    public void labelSetterDescribesLabelAndValue() {
        SemanticsConfiguration spaced = new SemanticsConfiguration();
        new TextLabelSetter("Status", "Open", 0).invoke(spaced);
        assertEquals(Collections.singletonList("Status Open"), spaced.g(SemanticsProperties.ContentDescription));
        SemanticsConfiguration listed = new SemanticsConfiguration();
        new TextLabelSetter("Status", null, 1).invoke(listed);
        assertEquals(Collections.singletonList("Status, null"), listed.g(SemanticsProperties.ContentDescription));
    }

    @Test
    public void conversationCallbackHandsOnItsConversation() {
        Conversation conversation = new Conversation("c1", "Help", false, Collections.emptyList());
        List<Object> received = new ArrayList<>();
        new ConversationCallback(item -> received.add(item), conversation, 0).invoke();
        assertSame(conversation, received.get(0));
    }
}
