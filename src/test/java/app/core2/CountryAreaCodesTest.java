package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import io.intercom.android.sdk.models.CountryAreaCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountryAreaCodesTest {
    @Test
    public void loadsTheAreaCodesAndMatchesNumbersByDialAndAreaCode() {
        CountryAreaCodes.otherAreaCodes.clear();
        assertSame(CountryAreaCode.UNKNOWN, CountryAreaCodes.findByCode("GB"));
        CountryAreaCodes.loadAreaCodes(RuntimeEnvironment.getApplication());

        assertEquals("44", CountryAreaCodes.findByCode("gb").getDialCode());
        // 204 is a Canadian area code; any other +1 number falls back to the US.
        assertEquals("CA", CountryAreaCodes.findByDialCode("12045551234").getCode());
        assertEquals("US", CountryAreaCodes.findByDialCode("12125551234").getCode());
        assertEquals("DE", CountryAreaCodes.findByDialCode("4930123456").getCode());
        assertSame(CountryAreaCode.UNKNOWN, CountryAreaCodes.findByDialCode("999"));
    }
}
