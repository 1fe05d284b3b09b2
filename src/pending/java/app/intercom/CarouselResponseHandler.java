/*
 * Success handler that builds a CarouselResponse from the received builder and passes its built
 * carousel to the host's listener.
 */
package app.intercom;

import am.AttachmentState;

import io.intercom.android.sdk.models.carousel.CarouselResponse;

public final class CarouselResponseHandler
extends AttachmentState {
    public final ResultCallbackC host;

    @Override
    public final void onSuccess(Object object) {
        CarouselResponse.Builder builder = (CarouselResponse.Builder)object;
        CarouselResponse carouselResponse = builder.build();
        // Two builds happen here: first the response, then the carousel taken from it.
        this.host.listener.onCarouselLoaded(carouselResponse.carousel().build());
    }

    public CarouselResponseHandler(ResultCallbackC resultCallbackC) {
        super(10);
        this.host = resultCallbackC;
    }
}
