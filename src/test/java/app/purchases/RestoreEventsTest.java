package app.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.restore.EventInvoker;
import app.restore.MessageSender;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestoreEventsTest {
    private final List<Object> sent = new ArrayList<>();

    private void click(int kind) {
        new EventInvoker(event -> {
            sent.add(event);
            return Unit.INSTANCE;
        }, kind).invoke();
    }

    @Test
    public void continueClickSendsTheContinueEvent() {
        click(0);
        assertSame(vt.ContinueEvent.INSTANCE, sent.get(0));
    }

    @Test
    public void messageSenderSendsTheText() {
        List<vt.TextEvent> texts = new ArrayList<>();
        new MessageSender(event -> {
            texts.add(event);
            return Unit.INSTANCE;
        }, "restore please", 0).invoke();
        assertEquals(new vt.TextEvent("restore please"), texts.get(0));
    }
}
