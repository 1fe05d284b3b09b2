package app.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.logging.model.ActionClicked;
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
    public void eachKindSendsItsEvent() {
        click(0);
        click(1);
        click(3);
        click(5);
        click(6);
        click(7);
        click(8);
        click(42);
        assertSame(vt.ContinueEvent.INSTANCE, sent.get(0));
        assertSame(vt.CancelEvent.INSTANCE, sent.get(1));
        assertSame(vt.DismissEvent.INSTANCE, sent.get(2));
        assertSame(vt.RetryEvent.INSTANCE, sent.get(3));
        assertSame(ActionClicked.INSTANCE, sent.get(4));
        assertSame(vt.BackEvent.INSTANCE, sent.get(5));
        assertSame(vt.DoneEvent.INSTANCE, sent.get(6));
        assertSame(vt.CloseEvent.INSTANCE, sent.get(7));
    }

    @Test
    public void actionClickWithoutHandlerIsDropped() {
        new EventInvoker(null, 6).invoke();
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
