package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;

import app.attribute.ui.AttributeValueSupplier;
import app.chat.state.FeedbackState;

import choice.ChoicePair;

import io.intercom.android.sdk.models.Attribute;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import semantics.RangeValue;
import semantics.ThemeDefaults;

@RunWith(RobolectricTestRunner.class)
public class StateCallbacksTest {
    private static k1.MutableState state(Object value) {
        return (k1.MutableState) SnapshotStateKt.mutableStateOf(value);
    }

    @Test
    public void updaterWritesIntoItsStateByKind() {
        k1.MutableState flag = state(true);
        new StateUpdater(flag, 0).invoke(false);
        assertEquals(true, flag.getValue());

        k1.MutableState picked = state(null);
        new StateUpdater(picked, 12).invoke(new ChoicePair("a", "b", true));
        assertEquals("b", picked.getValue());
        new StateUpdater(picked, 12).invoke(new ChoicePair("a", "b", false));
        assertEquals("a", picked.getValue());

        new StateUpdater(null, 13).invoke(Arrays.asList(1, 2));
        k1.MutableState list = state(null);
        new StateUpdater(list, 13).invoke(Arrays.asList(1, 2));
        assertEquals(Arrays.asList(1, 2), list.getValue());
    }

    @Test
    public void updaterWritesOnlyNonBlankTextAndRedrawsOnlyWhenSet() {
        SemanticsConfiguration semantics = new SemanticsConfiguration();
        new StateUpdater(state("  "), 8).invoke(semantics);
        assertFalse(semantics.c(ThemeDefaults.textKey));
        new StateUpdater(state("Hello"), 8).invoke(semantics);
        assertEquals("Hello", semantics.g(ThemeDefaults.textKey));

        int[] redraws = new int[1];
        nodes.DrawScope scope = () -> redraws[0]++;
        new StateUpdater(state(false), 99).invoke(scope);
        new StateUpdater(state(true), 99).invoke(scope);
        assertEquals(1, redraws[0]);
    }

    @Test
    public void dispatchReportsProgressAndPassesValuesOn() {
        SemanticsConfiguration semantics = new SemanticsConfiguration();
        new DispatchFunction1(() -> Float.NaN, 7).invoke(semantics);
        assertEquals(0f, ((RangeValue) semantics.g(ThemeDefaults.rangeKey)).current, 0f);
        new DispatchFunction1(() -> 0.4f, 7).invoke(semantics);
        RangeValue range = (RangeValue) semantics.g(ThemeDefaults.rangeKey);
        assertEquals(0.4f, range.current, 0f);
        assertEquals(1f, range.range.endInclusive, 0f);

        float[] alpha = new float[1];
        new DispatchFunction1(() -> 0.5, 3).invoke((app.sntp.LogLevel) level -> alpha[0] = level);
        assertEquals(0.5f, alpha[0], 0f);

        drawing.Canvas2 canvas = new drawing.Canvas2();
        new DispatchFunction1(() -> new app.sntp.Color2(0xFF00FF00L), 4).invoke(canvas);
        assertEquals(1, canvas.drawn.size());
        assertTrue(canvas.drawn.get(0).contains("ff00ff00"));

        assertEquals("result", new DispatchFunction1(() -> "result", 42).invoke("x"));
        assertEquals(2f, (Float) new DispatchFunction1(() -> 2, 8).invoke(1f), 0f);
        try {
            new DispatchFunction1(() -> "result", 42).invoke(null);
            throw new AssertionError("expected a NullPointerException");
        } catch (NullPointerException expected) {
            // the default kind rejects a null argument
        }
    }

    @Test
    public void attributeValueStartsAsItsValueOrEmpty() {
        Attribute blank = new Attribute("email", "Email", "string", null, null, Arrays.asList(), null, null);
        FeedbackState state = new FeedbackState(blank, "part-1", false);
        assertEquals("", ((MutableState) new AttributeValueSupplier(state, 0).invoke()).getValue());
        FeedbackState filled = FeedbackState.withAttribute(state, new Attribute("email", "Email", "string", null, null, Arrays.asList(), null, "a@b.c"));
        assertEquals("a@b.c", ((MutableState) new AttributeValueSupplier(filled, 7).invoke()).getValue());
    }
}
