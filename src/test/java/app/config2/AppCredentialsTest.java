package app.config2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppCredentialsTest {

    @Test
    public void credentialsWithTheSameKeyAndAppIdAreOneKeyAndPrintBoth() {
        AppCredentials a = new AppCredentials("key-1", "app-1");
        assertEquals(a, new AppCredentials("key-1", "app-1"));
        assertEquals(a.hashCode(), new AppCredentials("key-1", "app-1").hashCode());
        assertNotEquals(a, new AppCredentials("key-1", "app-2"));
        assertEquals("AppCredentials(apiKey=key-1, appId=app-1)", a.toString());
    }
}
