package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.compose2.ConversationCallback;
import app.compose2.TextLabelSetter;
import app.format.TemplateEngine;

import io.intercom.android.sdk.models.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiFunctionsTest {
    @Test
    public void templateFillsSpacedPlaceholdersAndKeepsUnresolvedOnes() {
        String text = "Hi {{ name }}, id {{ user_id }}; {{name}} and {{ missing }} stay.";
        String filled = TemplateEngine.fillPlaceholders(
                key -> "name".equals(key) ? "Ann" : "user_id".equals(key) ? "42" : null, text);
        assertEquals("Hi Ann, id 42; {{name}} and {{ missing }} stay.", filled);
    }

    @Test
    public void labelSetterDescribesLabelAndValueTogether() {
        SemanticsConfiguration spaced = new SemanticsConfiguration();
        new TextLabelSetter("Status", "Open", 0).invoke(spaced);
        assertEquals(Collections.singletonList("Status Open"), spaced.g(SemanticsProperties.ContentDescription));
    }

    @Test
    public void conversationCallbackHandsOnItsConversation() {
        Conversation conversation = new Conversation("c1", "Help", false, Collections.emptyList());
        List<Object> received = new ArrayList<>();
        new ConversationCallback(item -> received.add(item), conversation, 0).invoke();
        assertSame(conversation, received.get(0));
    }
}
