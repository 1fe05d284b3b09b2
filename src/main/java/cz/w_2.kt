package cz

import io.intercom.android.sdk.models.Attribute

/**
 * A conversation screen's model as its blocks see it: H the conversation id, v updates an attribute of it, m sends
 * message blocks to it, r the composer (j clears it). It is a view model: its coroutines run in its viewModelScope.
 */
open class w_2(
    @JvmField val H: String,
    @JvmField val v: AttributeUpdater,
    @JvmField val m: BlockSender,
    @JvmField val r: ComposerState,
) : androidx.lifecycle.d1_2() {
    /** The screen's one-off UI events. */
    @JvmField
    val L = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    fun interface AttributeUpdater {
        fun l(conversationId: String, attribute: Attribute, value: String)
    }

    fun interface BlockSender {
        fun a(conversationId: String, blocks: List<Any?>, requestId: String)
    }

    /** The text being composed; j clears it once it has gone. */
    class ComposerState {
        @JvmField
        var text: String = ""

        fun j() {
            text = ""
        }
    }
}
