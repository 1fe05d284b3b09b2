package io.intercom.android.sdk.models.carousel

/**
 * Answer of the carousel endpoints; its builder is what the API hands back.
 */
class CarouselResponse {
    class Builder {
        fun build(): CarouselResponse = CarouselResponse()
    }
}
