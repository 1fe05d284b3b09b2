package app.video

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The still of a video at videoUrl, shown in modifier's bounds. No frame is decoded here (no video runs), so nothing
 * is drawn.
 */
@Composable
fun VideoThumbnail(modifier: Modifier, videoUrl: String, context: Context?) {
}
