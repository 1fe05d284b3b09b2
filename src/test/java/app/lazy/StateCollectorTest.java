package app.lazy;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateCollectorTest {
    private static final Continuation<Object> DONE = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void feedsTheListStateIntoTheStore() {
        l0.v list = new l0.v(3, 0);
        k1.h1_2 index = k1.p_2.x(-1);
        new StateCollector(list, (k1.y0_2) (Object) index, null, 0).invoke(kotlinx.coroutines.GlobalScope.INSTANCE, (Continuation) DONE);
        assertEquals(3, index.getValue());

        list.visibleItemsInfo.addAll(Arrays.asList("a", "b"));
        k1.h1_2 items = k1.p_2.x(null);
        new StateCollector(list, (k1.y0_2) (Object) items, null, 2).invoke(kotlinx.coroutines.GlobalScope.INSTANCE, (Continuation) DONE);
        assertEquals(Arrays.asList("a", "b"), (List<?>) items.getValue());
    }

    @Test
    public void anInteractionResetsTheFlag() {
        l0.v list = new l0.v();
        k1.h1_2 dragged = k1.p_2.x(true);
        new StateCollector(list, (k1.y0_2) (Object) dragged, null, 1).invoke(kotlinx.coroutines.GlobalScope.INSTANCE, (Continuation) DONE);
        assertEquals(true, dragged.getValue());
        list.g.b("drag");
        assertEquals(false, dragged.getValue());
    }
}
