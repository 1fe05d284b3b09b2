package app.audio;

import static org.junit.Assert.assertEquals;


import descriptors.DescriptorType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProviderFactoryTest {

    @Test
    public void jsonElementKindsGiveTheirDescriptors() {
        assertEquals("JsonPrimitive", ((DescriptorType) new ProviderFactory(25).invoke()).getSerialName());
        assertEquals("JsonObject", ((DescriptorType) new ProviderFactory(28).invoke()).getSerialName());
        assertEquals("JsonArray", ((DescriptorType) new ProviderFactory(29).invoke()).getSerialName());
    }
}
