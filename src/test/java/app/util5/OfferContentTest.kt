package app.util5

import android.os.Parcel
import com.google.android.gms.internal.firebase_auth_api.l2_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfferContentTest {
    @Test
    fun parcelBytesComeBackAsTheCreatorsType() {
        val parcel = Parcel.obtain()
        l2_2("https://localhost/cb", "id_token=t").writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.recycle()
        val request = OfferContent.unmarshallParcelable(bytes, l2_2.CREATOR) as l2_2
        assertEquals("https://localhost/cb", request.requestUri)
        assertEquals("id_token=t", request.postBody)
    }
}
