package app.bridge3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelMappersTest {

    @Test
    public void ciTestNeedsTheExecutionId() {
        JsonObject json = new JsonObject();
        json.addProperty("test_execution_id", "run-1");
        assertEquals("run-1", ModelMappers.parseCiTest(json).getTestExecutionId());
        assertNull(ModelMappers.parseCiTest(new JsonObject()));
    }
}
