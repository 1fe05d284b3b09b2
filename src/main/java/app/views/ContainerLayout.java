package app.views;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A frame that holds one content view; with clipToBounds its children are cut off at its edges,
 * otherwise they may draw outside them.
 */
public class ContainerLayout extends FrameLayout {
    public final boolean clipToBounds;

    public ContainerLayout(Context context, boolean clipToBounds) {
        super(context);
        this.clipToBounds = clipToBounds;
        setClipChildren(clipToBounds);
        setClipToPadding(clipToBounds);
    }
}
