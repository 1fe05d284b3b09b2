/*
 * Renders a remote image block. It builds a container holding a scalable image view, sets up an
 * image request for the URL and enqueues it, then applies alignment and accessibility settings.
 * The view type and the file extension decide between a rounded-corner and a GIF transformation. A
 * local Uri cached in the shared registry replaces the remote source when present. resetImageView
 * stops the container's animation and replaces the preview background.
 */
package app.blocks;

import ai.ixtalia.android.R;

import app.paywall2.PaywallUtils;
import app.support.ListenerRegistry;
import app.util5.SdkHelpers;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import animation.AnimatorHolder;

import arrays.ArrayUtils;

import blockview.BaseBlockView;

import dynamite.DynamiteUtils;

import gif.GifTransformation;

import imageload.AnimatedTransformation;
import imageload.ImageLoaderBuilder;

import imagelisteners.ImageRequestListener;

import imagetransform.ImageTransformation;

import io.intercom.android.sdk.blocks.lib.BlockAlignment;
import io.intercom.android.sdk.blocks.lib.interfaces.ImageBlock;
import io.intercom.android.sdk.blocks.lib.models.BlockMetadata;

import logging.Logger2;

import logsetup.LogConfig;

import requestextras.ExtraOptions;

import transform.RoundedCorners;
import transform.Transformation;

import transformutil.Transformations;

import viewactions.ViewAction;

import viewhelpers.ViewUtils;

import views.AnimatedImageContainer;
import views.ScalableImageView;

public final class ImageBlockView extends BaseBlockView implements ImageBlock {
    public final ImageActionListener imageListener;
    public final ListenerRegistry imageCache;
    public final Logger2 colors = LogConfig.DEFAULT;

    public ImageBlockView(int viewType, ListenerRegistry imageCache, ImageActionListener imageListener) {
        super(viewType, 2);
        this.imageCache = imageCache;
        this.imageListener = imageListener;
    }

    @Override
    public View addImage(String url, String linkUrl, String altText, int width, int height, BlockAlignment blockAlignment, BlockMetadata blockMetadata, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        // Width and height arrive in dp and are converted to pixels before bindImage receives
        // them.
        int widthPx = SdkHelpers.dpToPx(width, context);
        int heightPx = SdkHelpers.dpToPx(height, context);
        AnimatedImageContainer animatedImageContainer = new AnimatedImageContainer(context, true);
        DynamiteUtils.setLayoutSize(animatedImageContainer, -2, -2);
        DynamiteUtils.setBottomMarginDp(animatedImageContainer, 10);
        ScalableImageView imageView = new ScalableImageView(context);
        imageView.setTransitionName("lightbox_image");
        imageView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        // View type 11 gets the square preview background and every other type the rounded one.
        // Later, only types other than 11 get rounded corners on the image itself.
        if (this.viewType == 11) {
            imageView.setBackgroundResource(R.drawable.intercom_square_image_preview);
        } else {
            imageView.setBackgroundResource(R.drawable.intercom_rounded_image_preview);
        }
        animatedImageContainer.addView(imageView);
        // With no URL, no request is made: the animation is stopped, the background replaced, and
        // the placeholder drawable shown centred.
        if (TextUtils.isEmpty(url)) {
            resetImageView(animatedImageContainer, imageView);
            imageView.setImageResource(2131231074);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        } else {
            ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(context);
            imageLoaderBuilder.placeholder(2131231074);
            imageLoaderBuilder.applyDefaults();
            imageLoaderBuilder.into(imageView);
            // The URL becomes the request data here but is overwritten further down when a cached
            // Uri exists.
            imageLoaderBuilder.data = url;
            bindImage(widthPx, heightPx, imageView, imageLoaderBuilder);
            Resources resources = context.getResources();
            if (this.viewType != 11) {
                // A URL such as a/b.gif gets a GifTransformation with corner radius r, stored in
                // the extras map under a fixed key. Any other URL gets RoundedCorners with r on
                // all four corners.
                if (!TextUtils.isEmpty(url) && url.endsWith(".gif")) {
                    GifTransformation gifTransformation = new GifTransformation((float) resources.getDimensionPixelSize(R.dimen.intercom_image_rounded_corners));
                    String key = gifTransformation.toString();
                    ExtraOptions extras = imageLoaderBuilder.extras;
                    // Extras are created on first use, so an existing map is added to rather than
                    // replaced.
                    if (extras == null) {
                        extras = new ExtraOptions(1);
                        imageLoaderBuilder.extras = extras;
                    }
                    extras.entries.put("coil#animated_transformation", new AnimatedTransformation(gifTransformation, key));
                } else {
                    float f = (float) resources.getDimensionPixelSize(R.dimen.intercom_image_rounded_corners);
                    imageLoaderBuilder.transformations = Transformations.of(ArrayUtils.listOf(new Transformation[]{new RoundedCorners(f, f, f, f)}));
                }
            }
            // A locally cached copy of the image takes precedence over the remote URL.
            Uri uri = (Uri) this.imageCache.cache.get(url);
            // A cache hit swaps the transformation list for a single ImageTransformation, dropping
            // the rounded corners, and points the request at the local Uri. A GIF's entry in
            // extras stays. This must come after the step above, or the rounded-corner list would
            // replace it.
            if (uri != null) {
                imageLoaderBuilder.transformations = Transformations.of(ArrayUtils.listOf(new Transformation[]{new ImageTransformation()}));
                imageLoaderBuilder.data = uri;
            }
            ImageRequestListener requestListener = new ImageRequestListener();
            requestListener.block = this;
            requestListener.imageView = imageView;
            requestListener.container = animatedImageContainer;
            requestListener.context = context;
            requestListener.url = url;
            requestListener.linkUrl = linkUrl;
            imageLoaderBuilder.listener = requestListener;
            // The request is enqueued, not run here, so addImage returns before the image loads.
            PaywallUtils.enqueueRequest(context, imageLoaderBuilder.build());
        }
        DynamiteUtils.setGravity(animatedImageContainer, blockAlignment.getGravity(), blockMetadata.isLastObject());
        // With neither link nor alt text, ViewAction(3) is applied. With alt text, the image
        // becomes focusable and uses it as content description. A link without alt text takes
        // neither branch.
        if (TextUtils.isEmpty(linkUrl) && TextUtils.isEmpty(altText)) {
            ViewUtils.applyAction(imageView, new ViewAction(3));
        } else if (!TextUtils.isEmpty(altText)) {
            imageView.setFocusable(true);
            imageView.setContentDescription(altText);
        }
        return animatedImageContainer;
    }

    /**
     * Cancels a started animator and clears the flag only when the container is marked animating,
     * then redraws it. The background is replaced in every case, overriding the one addImage set.
     */
    public static void resetImageView(AnimatedImageContainer animatedImageContainer, ImageView imageView) {
        if (animatedImageContainer.animating) {
            AnimatorHolder animatorHolder = animatedImageContainer.animatorHolder;
            ValueAnimator animator = animatorHolder.animator;
            if (animator != null && animator.isStarted()) {
                animatorHolder.animator.cancel();
            }
            animatedImageContainer.animating = false;
            animatedImageContainer.invalidate();
        }
        imageView.setBackgroundResource(17170445);
    }
}
