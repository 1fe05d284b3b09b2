package preview

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import composer.AiAnswerPlaceholderSource
import composer.ReportSendPart

/**
 * Opens the preview of a part about to be sent, where it can be edited; the edited part comes
 * back, or null when the preview was left without a change.
 */
class SendPartPreviewContract : ActivityResultContract<ReportSendPart, ReportSendPart?>() {
    override fun createIntent(context: Context, input: ReportSendPart): Intent =
        Intent(ACTION).setPackage(context.packageName).putExtra(EXTRA_PART_ID, input.id)

    override fun parseResult(resultCode: Int, intent: Intent?): ReportSendPart? {
        if (resultCode != Activity.RESULT_OK) return null
        val id = intent?.getStringExtra(EXTRA_PART_ID) ?: return null
        return ReportSendPart(id, AiAnswerPlaceholderSource)
    }

    companion object {
        const val ACTION = "ai.ixtalia.android.action.PREVIEW_SEND_PART"
        const val EXTRA_PART_ID = "part_id"
    }
}
