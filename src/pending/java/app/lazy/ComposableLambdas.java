/*
 * Shares composable lambdas wrapping the gallery, camera, video and file IconContent singletons,
 * created once during class initialization.
 */
package app.lazy;

import u1.ComposableLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda cameraItem;
    public static final ComposableLambda filesItem;
    public static final ComposableLambda galleryItem;
    public static final ComposableLambda videoItem;

    static {
        // Each field wraps one IconContent singleton with false and its own fixed key, so every
        // kind keeps a single lambda instance for as long as the class is loaded.
        IconContent iconContent = IconContent.galleryIcon;
        galleryItem = new ComposableLambda(iconContent, false, -1484465718);
        IconContent iconContent2 = IconContent.cameraIcon;
        cameraItem = new ComposableLambda(iconContent2, false, -702852745);
        IconContent iconContent3 = IconContent.videoIcon;
        videoItem = new ComposableLambda(iconContent3, false, -251452498);
        IconContent iconContent4 = IconContent.fileIcon;
        filesItem = new ComposableLambda(iconContent4, false, 993263170);
        IconContent iconContent5 = IconContent.attachmentPicker;
        new ComposableLambda(iconContent5, false, 2443124);
    }
}
