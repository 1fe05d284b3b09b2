/*
 * Renders a local image, such as one being uploaded, as a greyscale picture with rounded corners.
 * It builds a container with a scalable image view, points an image request at the given Uri and
 * enqueues it with a load callback. If the container's first child is a progress overlay, the
 * private helper sizes it, fades it in and animates its progress. Alignment comes from the block
 * alignment and metadata.
 */
package app.blocks;

import ai.ixtalia.android.R;

import app.dispatch6.ImageLoadCallback;
import app.paywall2.PaywallUtils;
import app.util5.SdkHelpers;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import arrays.ArrayUtils;

import blockview.BaseBlockView;

import dynamite.DynamiteUtils;

import imageload.ImageLoaderBuilder;

import io.intercom.android.sdk.blocks.lib.BlockAlignment;
import io.intercom.android.sdk.blocks.lib.interfaces.LocalImageBlock;
import io.intercom.android.sdk.blocks.lib.models.BlockMetadata;

import logging.Logger2;

import logsetup.LogConfig;

import transform.RoundedCorners;
import transform.Transformation;

import transformutil.Transformations;

import views.ImageContainer;
import views.ProgressOverlay;
import views.ScalableImageView;

public final class LocalImageBlockView extends BaseBlockView implements LocalImageBlock {
    public final Logger2 colors = LogConfig.DEFAULT;

    public LocalImageBlockView(int viewType) {
        super(viewType, 2);
    }

    @Override
    public View addImage(Uri uri, int width, int height, BlockAlignment alignment, BlockMetadata metadata, ViewGroup container) {
        Context context = container.getContext();

        // Sizes arrive in dp and are converted to pixels for bindImage.
        int widthPx = SdkHelpers.dpToPx(width, context);
        int heightPx = SdkHelpers.dpToPx(height, context);

        ImageContainer imageContainer = new ImageContainer(context);
        DynamiteUtils.setLayoutSize(imageContainer, -2, -2);
        DynamiteUtils.setBottomMarginDp(imageContainer, 10);

        ScalableImageView gifImageView = new ScalableImageView(context);
        DynamiteUtils.setLayoutSize(gifImageView, -2, -2);
        gifImageView.setAdjustViewBounds(true);
        gifImageView.setScaleType(ImageView.ScaleType.FIT_START);

        imageContainer.addView(gifImageView);

        // Unlike the remote block, no placeholder is set and no cache lookup is made; the Uri is
        // loaded directly.
        ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
        builder.into(gifImageView);
        builder.data = uri;

        bindImage(widthPx, heightPx, gifImageView, builder);
        Resources resources = context.getResources();
        // The check reads child 0 rather than the image view added above, and the overlay helper
        // runs only when that child is a ProgressOverlay.
        View view = imageContainer.getChildAt(0);
        if (view instanceof ProgressOverlay) {

            dimensionPixelSize(view, imageContainer, resources);

        }

        // View type 11 gets the square preview background and every other type the rounded one.
        // Rounded corners, unlike in the remote block, are applied for all types.
        if (viewType == 11) {
            gifImageView.setBackgroundResource(R.drawable.intercom_square_image_preview);
        } else {
            gifImageView.setBackgroundResource(R.drawable.intercom_rounded_image_preview);
        }

        // Saturation 0 removes all colour, so the image is drawn in greyscale.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        gifImageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

        float corners = (float) resources.getDimensionPixelSize(R.dimen.intercom_image_rounded_corners);
        builder.transformations = Transformations.of(ArrayUtils.listOf(new Transformation[]{new RoundedCorners(corners, corners, corners, corners)}));

        builder.applyDefaults();

        // The callback is given this block and the image view, and is attached just before the
        // request is built and enqueued.
        ImageLoadCallback slot = new ImageLoadCallback(this, gifImageView, false, 28);
        builder.listener = slot;
        PaywallUtils.enqueueRequest(context, builder.build());

        DynamiteUtils.setGravity(imageContainer, alignment.getGravity(), metadata.isLastObject());
        return imageContainer;
    }

    // Sizes and centres the upload progress overlay, fades it in and starts its progress animation.
    private void dimensionPixelSize(View view, ImageContainer imageContainer, Resources resources) {
        // The overlay becomes a square whose side is the upload-size dimension; for example, 48 px
        // gives a 48 by 48 view with centre gravity 17.
        int progressContainer = resources.getDimensionPixelSize(R.dimen.intercom_local_image_upload_size);
        view.setLayoutParams(new FrameLayout.LayoutParams(progressContainer, progressContainer, 17));
        view.bringToFront();
        ProgressOverlay overlay = imageContainer.progressOverlay;
        // It fades in only when not already fully opaque, so a repeat call does not snap a visible
        // overlay back to transparent.
        if (overlay.getAlpha() < 1.0f) {
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(overlay, "alpha", 0.0f, 1.0f).setDuration(300);
            alphaAnimator.setInterpolator(new DecelerateInterpolator());
            alphaAnimator.start();
        }

        // Progress restarts from 0 on every call and rises to 10 over one second.
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(overlay, "progress", 0, 10);
        progressAnimator.setDuration(1000);
        progressAnimator.start();
    }
}
