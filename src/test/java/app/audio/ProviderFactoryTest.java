package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.os.Handler;
import android.os.Looper;

import descriptors.DescriptorType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProviderFactoryTest {

    @Test
    public void handlerKindIsBoundToTheMainLooperFromAnyThread() throws Exception {
        Object[] made = new Object[1];
        Thread worker = new Thread(() -> made[0] = new ProviderFactory(0).invoke());
        worker.start();
        worker.join();
        assertSame(Looper.getMainLooper(), ((Handler) made[0]).getLooper());
    }

    @Test
    public void uuidKindGivesAFreshValueEachCall() {
        ProviderFactory factory = new ProviderFactory(16);
        assertNotEquals(factory.invoke(), factory.invoke());
    }

    @Test
    public void jsonElementKindsGiveTheirDescriptorsAndUnknownKindsTheLast() {
        assertEquals("JsonPrimitive", ((DescriptorType) new ProviderFactory(25).invoke()).getSerialName());
        assertEquals("JsonObject", ((DescriptorType) new ProviderFactory(28).invoke()).getSerialName());
        // Kind 29 (the array element) and any other kind outside 0 to 28 fall through to the same object.
        assertSame(new ProviderFactory(29).invoke(), new ProviderFactory(-1).invoke());
        assertEquals("JsonArray", ((DescriptorType) new ProviderFactory(29).invoke()).getSerialName());
    }
}
