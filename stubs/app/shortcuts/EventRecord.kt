// Stand-in for AndroidX Core's ShortcutInfoCompat (AAR-only), as the code names it: a shortcut's id, label, intents,
// rank and icon, made into a platform ShortcutInfo and back.
package app.shortcuts

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import androidx.core.graphics.drawable.IconCompat

class EventRecord(
    val context: Context,
    val id: String,
    val shortLabel: CharSequence,
    val intents: Array<Intent>,
    val rank: Int = 0,
    var icon: IconCompat? = null,
) {
    fun toShortcutInfo(): ShortcutInfo {
        val builder = ShortcutInfo.Builder(context, id).setShortLabel(shortLabel).setIntents(intents).setRank(rank)
        icon?.let { builder.setIcon(it.toIcon()) }
        return builder.build()
    }

    companion object {
        @JvmStatic
        fun fromShortcutInfos(context: Context, infos: List<ShortcutInfo>): ArrayList<EventRecord> =
            infos.mapTo(ArrayList()) {
                EventRecord(context, it.id, it.shortLabel ?: it.id, it.intents ?: emptyArray(), it.rank)
            }
    }
}
