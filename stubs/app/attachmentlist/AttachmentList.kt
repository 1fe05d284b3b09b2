// Stand-in for a Compose attachment list composable under the name app.attachmentlist.AttachmentList (AAR-only
// renderer): draws nothing here.
package app.attachmentlist

import app.attachments.AttachmentsContent

object AttachmentList {
    @JvmStatic
    fun Content(items: java.util.ArrayList<*>, attachments: AttachmentsContent, onSelect: Function1<*, *>, composer: k1.Composer, changed: Int) {
    }
}
