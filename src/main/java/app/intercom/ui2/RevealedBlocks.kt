/*
 * Pairs a list of blocks with an isCaughtUp flag, compared by value.
 */
package app.intercom.ui2

import io.intercom.android.sdk.blocks.lib.models.Block

data class RevealedBlocks(val blocks: List<Block>, val isCaughtUp: Boolean)
