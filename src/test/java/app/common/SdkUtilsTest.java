package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import app.credentials.CredentialException;
import app.credentials.NoCredentialException;
import app.credentials.UnknownCredentialException;
import io.intercom.android.sdk.blocks.lib.models.Block;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkUtilsTest {
    @Test
    public void credentialErrorTypesMapToTheirExceptions() {
        assertTrue(SdkUtils.INSTANCE.mapCredentialException("none",
                "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL") instanceof NoCredentialException);
        CredentialException other = SdkUtils.INSTANCE.mapCredentialException("odd", "some.other.TYPE");
        assertTrue(other instanceof UnknownCredentialException);
        assertEquals("some.other.TYPE", other.getType());
    }

    @Test
    public void onlyANonEmptyLocalUriCountsAsLocalMedia() {
        assertTrue(SdkUtils.INSTANCE.hasLocalMedia(new Block.Builder().withLocalUri(Uri.parse("file:///a.png")).build()));
        assertFalse(SdkUtils.INSTANCE.hasLocalMedia(new Block.Builder().withLocalUri(Uri.EMPTY).build()));
        assertFalse(SdkUtils.INSTANCE.hasLocalMedia(new Block.Builder().withUrl("https://localhost/a.png").build()));
    }
}
