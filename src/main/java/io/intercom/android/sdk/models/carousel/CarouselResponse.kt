package io.intercom.android.sdk.models.carousel

/**
 * Answer of the carousel endpoints; its builder is what the API hands back, and [carousel] builds
 * the carousel it carries.
 */
class CarouselResponse(private val carousel: Carousel.Builder) {
    fun carousel(): Carousel.Builder = carousel

    class Builder {
        var carousel: Carousel.Builder? = null

        fun build(): CarouselResponse = CarouselResponse(carousel ?: Carousel.Builder())
    }
}
