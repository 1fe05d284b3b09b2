package app.events2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import errors.ErrorReporter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackRegistryTest {
    private static Object roundTrip(Object value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return in.readObject();
        }
    }

    @Test
    public void callbacksAddUpPerKeyAndSurviveSerializationUntilTheRegistryFails() throws Exception {
        CallbackRegistry registry = new CallbackRegistry();
        CallbackKey key = new CallbackKey();
        List<String> given = new java.util.ArrayList<>(Arrays.asList("a"));
        registry.addCallbacks(key, given);
        given.add("not seen");
        registry.addCallbacks(key, Arrays.asList("b"));
        assertEquals(Arrays.asList("a", "b"), registry.callbacks.get(key));

        HashMap<String, List<String>> named = new HashMap<>();
        named.put("k", Arrays.asList("x", "y"));
        CallbackRegistry copy = (CallbackRegistry) roundTrip(new CallbackRegistry(named));
        assertNotSame(named, copy.callbacks);
        assertEquals(named, copy.callbacks);

        // A null list fails inside the guarded call: the registry is reported, takes nothing more and serializes as null.
        CallbackRegistry failing = new CallbackRegistry();
        failing.addCallbacks(key, null);
        failing.addCallbacks(key, Arrays.asList("c"));
        assertEquals(0, failing.callbacks.size());
        assertEquals(true, ErrorReporter.ignored.contains(failing));
        assertNull(roundTrip(failing));
    }
}
