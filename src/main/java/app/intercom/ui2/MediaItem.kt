/*
 * Pairs a content block with a flag marking it as video.
 */
package app.intercom.ui2

import io.intercom.android.sdk.blocks.lib.models.Block

data class MediaItem(val block: Block, val isVideo: Boolean)
