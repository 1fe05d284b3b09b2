package parts

import app.compose.ComposeNodes
import io.intercom.android.sdk.models.Part

object ComposeLambdaHelpers {
    /** A conversation part with its attachments and the other parts of its group; onClick gets what was tapped. */
    @JvmStatic
    fun PartContent(
        part: Part, attachments: List<*>, parts: List<*>, onClick: (Any?) -> Unit, modifier: a2.q,
        composer: k1.Composer, changed: Int,
    ) {
        ComposeNodes.leaf(composer, 1177, modifier, "partContent", arrayOf(part, attachments, parts, onClick)) {
            PartContent(part, attachments, parts, onClick, modifier, it, changed or 1)
        }
    }
}
