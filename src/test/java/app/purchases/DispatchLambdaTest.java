package app.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchLambdaTest {
    private final List<Object> errors = new ArrayList<>();
    private final List<Object> received = new ArrayList<>();

    private cs.m_2 useCase(Object params, CountDownLatch done) {
        return new cs.m_2(params, () -> Unit.INSTANCE, value -> {
            received.add(value);
            done.countDown();
            return Unit.INSTANCE;
        }, error -> {
            errors.add(error);
            done.countDown();
            return Unit.INSTANCE;
        });
    }

    @Test
    public void colourAnimatesThroughOklabAndBack() {
        long color = 0xFF3366CCL;
        b0.q vector = (b0.q) PresetLambda.PresetIndex7.invoke(new h2.v(color));
        assertEquals(1f, vector.a, 0.001f);
        h2.v back = (h2.v) new DispatchLambda(i2.d_2.srgb, 0).invoke(vector);
        assertEquals(0x33 / 255f, h2.v.h(back.a), 1 / 255f);
        assertEquals(0x66 / 255f, h2.v.g(back.a), 1 / 255f);
        assertEquals(0xCC / 255f, h2.v.e(back.a), 1 / 255f);
    }

    @Test
    public void presetIntegerConversionsCutTowardZero() {
        assertEquals(2, PresetLambda.PresetIndex2.invoke(2.9));
        assertEquals(-3, PresetLambda.PresetIndex14.invoke(7));
        assertEquals(3, PresetLambda.PresetIndex14.invoke(-7));
    }

    @Test
    public void purchasesQueryOnTheStoreLessClientFailsUnpaid() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        new DispatchLambda(useCase(new cs.p_2("SUBS"), done), 23).invoke(new core.BillingConnection());
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(received.isEmpty());
        assertTrue(errors.get(0).toString().contains("billing response 3"));
    }

    @Test
    public void unknownProductTypeFailsWithoutQuerying() {
        CountDownLatch done = new CountDownLatch(1);
        new DispatchLambda(useCase(new cs.n_2("CONSUMABLE"), done), 22).invoke(new core.BillingConnection());
        assertEquals(0, done.getCount());
        assertTrue(errors.get(0).toString().contains("billing response 5"));
    }

    @Test
    public void closingTheLastInputSessionEndsTheManager() {
        List<String> ended = new ArrayList<>();
        a3.h2_2 manager = new a3.h2_2(() -> {
            ended.add("none left");
            return Unit.INSTANCE;
        });
        q3.m_2 first = new q3.m_2();
        q3.m_2 second = new q3.m_2();
        first.b = new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), false);
        manager.d.add(first);
        manager.d.add(second);
        new DispatchLambda(manager, 9).invoke(first);
        assertNull(first.b);
        assertEquals(1, manager.d.c);
        assertTrue(ended.isEmpty());
        new DispatchLambda(manager, 9).invoke(second);
        assertEquals(List.of("none left"), ended);
    }
}
