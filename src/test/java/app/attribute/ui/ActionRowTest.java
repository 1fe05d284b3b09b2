package app.attribute.ui;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.chat.state.FeedbackState;
import app.util5.AttributeUtils;
import io.intercom.android.sdk.models.Attribute;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionRowTest {
    @Test
    public void attributeFieldLeavesActionRowToRunItAgainWithTheSameState() {
        FeedbackState state = new FeedbackState(new Attribute("id", "Phone", "string", false, "phone",
                Collections.emptyList(), null, null), "", false);
        kotlin.jvm.functions.Function1 ignore = value -> kotlin.Unit.INSTANCE;
        k1.g0_2 composer = new k1.g0_2();
        androidx.compose.ui.platform.LocalContext.INSTANCE.provide(RuntimeEnvironment.getApplication(), () -> {
            composer.a((c, changed) -> {
                AttributeUtils.AttributeInputField(a2.n_2.a, state, true, ignore, ignore, (k1.g0_2) c, 0);
                return kotlin.Unit.INSTANCE;
            });
            Object restart = composer.scopes.get(composer.scopes.size() - 1).d;
            assertTrue(restart instanceof ActionRow);
            assertSame(state, ((ActionRow) restart).state);
            // Running the restart block composes the field again, which leaves a new ActionRow for the same state.
            k1.g0_2 again = new k1.g0_2();
            ((ActionRow) restart).invoke(again, 1);
            Object next = again.scopes.get(again.scopes.size() - 1).d;
            assertTrue(next instanceof ActionRow);
            assertSame(state, ((ActionRow) next).state);
            return kotlin.Unit.INSTANCE;
        });
    }
}
