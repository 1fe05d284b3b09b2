/*
 * Callback contract that reports an image action with its URL, alt text and view.
 */
package app.blocks;

import android.view.View;

public interface ImageActionListener {
    void onImageAction(String url, String altText, View view);
}
