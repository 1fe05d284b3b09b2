package app.intercom

import am.ResponseCallback
import io.intercom.android.sdk.models.carousel.CarouselResponse

/** The answer to fetching content of entity type 44, a carousel: the store shows it. */
class Type44EntityCallback(@JvmField val api: MessengerClient) : ResponseCallback<CarouselResponse.Builder>(44) {
    override fun onResponse(body: Any) {
        api.userUpdater.conversations.setCarousel((body as CarouselResponse.Builder).build().carousel().build())
    }
}
