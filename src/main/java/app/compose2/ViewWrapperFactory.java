/*
 * For a given Context, creates a ContainerLayout that fills its parent and holds the single view
 * returned by ComposeUtils.createTintedImageView. The clip flag passes to the container, while the
 * long and the content id captured at construction pass to that helper. The container is made
 * clickable and focusable before the child is added. Each invoke builds new views.
 */
package app.compose2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

import app.util5.ComposeUtils;

import app.views.ContainerLayout;

public final class ViewWrapperFactory implements Function1 {
    public final boolean clipToBounds;
    public final long elevation;
    public final int contentId;

    public ViewWrapperFactory(int contentId, long elevation, boolean clipToBounds) {
        this.clipToBounds = clipToBounds;
        this.elevation = elevation;
        this.contentId = contentId;
    }

    @Override
    public final Object invoke(Object p1) {
        Context context = (Context) p1;
        ContainerLayout view = new ContainerLayout(context, this.clipToBounds);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        view.setClickable(true);
        view.setFocusable(true);
        View imageView = ComposeUtils.createTintedImageView(context, this.elevation, this.contentId);
        view.addView(imageView);
        return view;
    }
}
