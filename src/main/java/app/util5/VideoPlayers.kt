package app.util5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checkout.ImageComponentStyle
import app.compose4.j_2
import app.offers.ItemSource

/**
 * The video player. No video decoder is on this host, so it never reports ready (onReady is not
 * called) and the still image stays in its place.
 */
@Composable
fun VideoPlayer(
    url: String,
    modifier: Modifier,
    showControls: Boolean,
    autoplay: Boolean,
    loop: Boolean,
    muteAudio: Boolean,
    contentScale: j_2,
    onReady: () -> Unit,
) {
}

/** The still image of an image component (nothing is drawn on this host). */
@Composable
fun PreviewContent(style: ImageComponentStyle, source: ItemSource) {
}
