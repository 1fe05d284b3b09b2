package media

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape
import app.compose4.j_2
import app.image.Sources
import app.layout.ItemLayout
import app.logging.model.PurchasePackage
import app.style.ResultInput
import borders.BorderStyle
import styles.ColorStyles
import styles.ShadowStyles

/** A paywall video component: the video files, the still image shown until it plays, and its look. */
class PurchaseScreenModel(
    val video: VideoFiles,
    val fallbackSource: Sources?,
    val visible: Boolean,
    val size: ItemLayout,
    val padding: PaddingValues,
    val shape: Shape?,
    val border: BorderStyle?,
    val shadow: ShadowStyles?,
    val background: ColorStyles?,
    val videoStyle: ColorStyles?,
    val videoSize: ItemLayout,
    val videoBorder: BorderStyle?,
    val videoPadding: PaddingValues,
    val overlay: ResultInput?,
    val contentScale: j_2,
    val sourceKey: PurchasePackage?,
    val metadataKey: Int?,
    val skuCategoryKey: Boolean,
    val showControls: Boolean,
    val autoplay: Boolean,
    val loop: Boolean,
    val muteAudio: Boolean,
)

/** The video's address and checksum, and an optional other file to use when that one is not cached. */
class VideoFiles(
    val url: java.net.URL,
    val checksum: app.logging.model.PurchasesHolder,
    val fallbackUrl: java.net.URL? = null,
    val fallbackChecksum: app.logging.model.PurchasesHolder? = null,
)
