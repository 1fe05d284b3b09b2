package app.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import io.intercom.android.sdk.blocks.lib.models.Block;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkUtilsTest {
    @Test
    public void onlyANonEmptyLocalUriCountsAsLocalMedia() {
        assertTrue(SdkUtils.INSTANCE.hasLocalMedia(new Block.Builder().withLocalUri(Uri.parse("file:///a.png")).build()));
        assertFalse(SdkUtils.INSTANCE.hasLocalMedia(new Block.Builder().withLocalUri(Uri.EMPTY).build()));
        assertFalse(SdkUtils.INSTANCE.hasLocalMedia(new Block.Builder().withUrl("https://localhost/a.png").build()));
    }
}
