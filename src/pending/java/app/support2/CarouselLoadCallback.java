/*
 * Receives the result of loading a carousel on behalf of a CarouselState host. On success it
 * builds the Carousel from the response builder, stores it on the host and passes it to the host's
 * activity. On error it records a failure metric with both carousel ids and the HTTP status. It
 * then shows a not-found message for 404, or a generic error plus a retry button whose colours are
 * derived from the primary colour's lightness. All activity work is skipped when the host holds no
 * activity.
 */
package app.support2;

import ai.ixtalia.android.R;

import callbacks.AttachmentState;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.actions.ActionButtonListener;

import app.config2.ColorSettings;

import app.purchases.hybrid.PurchasesHybridUtils;

import app.purchases.hybrid.UiUtils;

import io.intercom.android.sdk.activities.IntercomCarouselActivity;
import io.intercom.android.sdk.metrics.MetricTracker;
import io.intercom.android.sdk.models.carousel.Carousel;
import io.intercom.android.sdk.models.carousel.CarouselResponse;

import graphics.ColorMath;

import messaging.HttpResponse;

import carousel.CarouselState;

public final class CarouselLoadCallback extends AttachmentState {
    public final CarouselState carouselHost;
    public final String carouselId;

    public CarouselLoadCallback(CarouselState carouselState, String str) {
        super(10);
        this.carouselHost = carouselState;
        this.carouselId = str;
    }

    @Override // callbacks.AttachmentState
    public final void onError(HttpResponse httpResponse) {
        CarouselState carouselState = this.carouselHost;
        ((MetricTracker) carouselState.metricTracker).failedCarousel(this.carouselId, (String) carouselState.carouselId, httpResponse.statusCode);
        IntercomCarouselActivity intercomCarouselActivity = (IntercomCarouselActivity) carouselState.activity;
        if (intercomCarouselActivity != null) {
            // A 404 gets only the not-found message and returns early, with no retry button.
            if (httpResponse.statusCode == 404) {
                intercomCarouselActivity.H(intercomCarouselActivity.B(R.string.intercom_page_not_found));
                return;
            }
            intercomCarouselActivity.H(intercomCarouselActivity.B(R.string.intercom_something_went_wrong_try_again));
            ViewGroup viewGroup = intercomCarouselActivity.H;
            TextView textView = (TextView) LayoutInflater.from(intercomCarouselActivity).inflate(R.layout.intercom_carousel_action_button, intercomCarouselActivity.H, false);
            PurchasesHybridUtils.applyMediumTypeface(textView);
            textView.setText(R.string.intercom_retry);
            int i = ((ColorSettings) intercomCarouselActivity.C0.get()).primaryColor;
            float[] fArr = new float[3];
            ColorMath.rgbToHsl(i, fArr);
            float f = fArr[2];
            float f2 = f - 0.3f;
            // Text colour from lightness L: below 0.35 the primary colour is kept as is, otherwise
            // it is darkened by L minus 0.3; for example L 0.6 darkens by 0.3, L 0.2 keeps the
            // original.
            int darkenColorBy = f > 0.9d ? UiUtils.darkenColorBy(f2, i) : f < 0.35d ? i : UiUtils.darkenColorBy(f2, i);
            float[] fArr2 = new float[3];
            ColorMath.rgbToHsl(i, fArr2);
            float f3 = fArr2[2];
            float f4 = 0.95f - f3;
            // Background tint from lightness L: above 0.9 it is darkened by L minus 0.85,
            // otherwise lightened by 0.95 minus L; for example L 0.95 darkens by 0.1, L 0.5
            // lightens by 0.45.
            int darkenColorBy2 = f3 > 0.9d ? UiUtils.darkenColorBy(f3 - 0.85f, i) : f3 < 0.35d ? UiUtils.lightenColorBy(f4, i) : UiUtils.lightenColorBy(f4, i);
            textView.setTextColor(darkenColorBy);
            // SRC_ATOP tints the button's background drawable only where it is already drawn,
            // keeping its shape.
            textView.getBackground().setColorFilter(darkenColorBy2, PorterDuff.Mode.SRC_ATOP);
            FrameLayout.LayoutParams layoutParamsA = intercomCarouselActivity.A();
            layoutParamsA.height = intercomCarouselActivity.getResources().getDimensionPixelSize(R.dimen.intercom_office_hours_height);
            layoutParamsA.setMargins(layoutParamsA.leftMargin, layoutParamsA.topMargin, layoutParamsA.rightMargin, intercomCarouselActivity.getResources().getDimensionPixelSize(R.dimen.intercom_carousel_action_button_bottom_padding));
            // 80 is Gravity.BOTTOM, pinning the retry button to the bottom of its container above
            // the bottom margin set just before.
            layoutParamsA.gravity = 80;
            textView.setLayoutParams(layoutParamsA);
            textView.setOnClickListener(new ActionButtonListener(intercomCarouselActivity, 2));
            viewGroup.addView(textView);
        }
    }

    @Override // callbacks.AttachmentState
    public final void onSuccess(Object obj) {
        // Two builds are chained: the response builder yields the response, whose carousel builder
        // yields the Carousel.
        Carousel carousel = ((CarouselResponse.Builder) obj).build().carousel().build();
        CarouselState carouselState = this.carouselHost;
        // Stored on the host even when no activity is attached, so it is kept for later use.
        carouselState.carousel = carousel;
        IntercomCarouselActivity intercomCarouselActivity = (IntercomCarouselActivity) carouselState.activity;
        if (intercomCarouselActivity != null) {
            intercomCarouselActivity.I(carousel);
        }
    }
}
