package app.purchases;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchLambdaTest {
    @Test
    public void presetIntegerConversionsCutTowardZero() {
        assertEquals(2, PresetLambda.PresetIndex2.invoke(2.9));
    }
}
