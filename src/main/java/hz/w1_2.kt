package hz

import io.intercom.android.sdk.blocks.lib.models.Block

/** A composed part that is a ready block: a its builder. */
class w1_2(@JvmField val a: Block.Builder)
