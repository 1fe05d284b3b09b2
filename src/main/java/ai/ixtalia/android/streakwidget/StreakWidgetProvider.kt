/*
 * Renders a home-screen streak widget from a snapshot stored in shared preferences, and schedules
 * its own next redraw. onUpdate decodes the snapshot, or uses a default in the device zone, and
 * may replace the computed state with a debug override. It derives a StreakStatus, picks artwork
 * and a message kind from a two-hour rotation bucket, and pushes one RemoteViews to every widget
 * id. It then collects candidate refresh instants over the next 48 hours and sets an alarm that
 * broadcasts ACTION_REFRESH back to this provider. onReceive turns that broadcast into a full
 * onUpdate, and onDisabled cancels the alarm with an identically built PendingIntent.
 */
package ai.ixtalia.android.streakwidget

import ai.ixtalia.android.R
import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import localization.CopyResolver
import logging.Logger
import app.compose.ComposeLambda
import app.purchases.WidgetSelector
import app.util5.StreakHelpers.parseDebugOverride
import app.util5.StreakHelpers.parseStreakState
import app.streak.model.Applied
import app.streak.model.Character as CharacterTutor
import app.streak.model.IconTint
import app.streak.model.MessageKind
import app.streak.model.StreakComparator
import app.streak.model.IconTone as StreakIconTone
import app.streak.model.StreakConstants as StreakSchedule
import app.streak.model.StreakSnapshot
import app.streak.model.StreakStatus
import app.streak.model.StreakState as WidgetIconTone
import app.streak.model.WidgetState

class StreakWidgetProvider : AppWidgetProvider() {
    /**
     * super runs first so the standard widget broadcasts are still dispatched. The custom refresh
     * action looks up every id of this provider, so one alarm redraws every placed instance.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == ACTION_REFRESH) {
            val manager = AppWidgetManager.getInstance(context)
            val ids = manager.getAppWidgetIds(ComponentName(context, StreakWidgetProvider::class.java))
            onUpdate(context, manager, ids)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Returning here also skips scheduling, so no further refresh alarm is chained from this
        // call.
        if (appWidgetIds.isEmpty()) return
        // A single instant is used for status, rotation bucket and scheduling, so all three agree.
        val now = Instant.now()
        val preferences = context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE)
        // A missing key falls back to the default silently. A parse failure logs only the
        // exception class name, then falls back the same way.
        val snapshot = preferences.getString("ixtalia.streak-widget.snapshot", null)
            ?.let { decode -> decode.runCatching { parseStreakState(this) }
                .onFailure { Log.w("StreakWidget", "Unreadable streak widget snapshot: ${it.javaClass.simpleName}") }
                .getOrNull() }
            ?: StreakSnapshot.DEFAULT.copy(zoneId = ZoneId.systemDefault().id)
        val streak = snapshot.currentStreak
        val expiresAt = snapshot.expiresAt
        val lastPracticedAt = snapshot.lastPracticedAt
        val appliedState = snapshot.state
        // An unparseable override is dropped without logging, and the computed state is used
        // instead.
        val override = preferences.getString("ixtalia.streak-widget.debug-override", null)?.let {
            runCatching { parseDebugOverride(it) }.getOrNull()
        }
        val selector = WidgetSelector(12)
        // An override skips all status derivation below. Its artworkOffset shifts the rotation
        // bucket, while the computed path always uses 0.
        val selectedState = override?.let { WidgetState(it.state, it.tutor, it.currentStreak, it.accountDiscriminator, it.artworkOffset) } ?: run {
            val zone = snapshot.zone()
            // Grace holds when there is no expiry, when expiry is still ahead, or for a user with
            // no streak who has never practiced.
            val graceActive = expiresAt == null || now.isBefore(expiresAt) || (streak <= 0 && lastPracticedAt == null)
            // True when the Applied protected day, read as a UTC date, is exactly one day before
            // today in the snapshot zone. For example, protected day D and local today D+1 gives
            // true.
            val shieldTomorrow = appliedState is Applied &&
                now.atZone(zone).toLocalDate() == appliedState.protectedDay.atZone(ZoneOffset.UTC).toLocalDate().plusDays(1)
            val prediction = snapshot.freezePrediction
            // Auto-apply is considered only once grace has ended, the streak is positive, and both
            // a prediction and an expiry exist.
            val autoApplyTomorrow = !graceActive && streak > 0 && prediction != null && expiresAt != null && run {
                // Calendar days between the expiry date and today, both in the snapshot zone. This
                // can be negative, and the clamp below raises it to 0.
                val missedDays = ChronoUnit.DAYS.between(expiresAt.atZone(zone).toLocalDate(), now.atZone(zone).toLocalDate()).toInt()
                // missedDays is clamped to 0..31, then the prediction's missedDays + 1 is added. For
                // example, 2 missed days with a prediction of 3 needs 6, and this applies only if
                // 6 ≤ 30 and the balance is at least 6.
                val freezesNeeded = Math.max(0, Math.min(missedDays, 31)) + (prediction.missedDays + 1)
                freezesNeeded >= 1 && freezesNeeded <= 30 && prediction.freezeBalance >= freezesNeeded
            }
            // The first matching branch wins. Practicing today beats everything, FROZEN beats
            // LONG_AWAY and LOST, and LAST_HOUR is reached only while grace is active.
            val status = when {
                lastPracticedAt?.atZone(zone)?.toLocalDate() == now.atZone(zone).toLocalDate() -> StreakStatus.COMPLETED_TODAY
                shieldTomorrow || autoApplyTomorrow -> StreakStatus.FROZEN
                // LONG_AWAY uses an exact 72-hour span, not calendar days.
                lastPracticedAt != null && Duration.between(lastPracticedAt, now) >= Duration.ofDays(3) -> StreakStatus.LONG_AWAY
                !graceActive || (streak == 0 && lastPracticedAt != null) -> StreakStatus.LOST
                (if (streak > 0 || lastPracticedAt != null) expiresAt?.let { now >= it.minus(Duration.ofHours(1)) && now < it } ?: (now.atZone(zone).hour == 23) else now.atZone(zone).hour == 23) -> StreakStatus.LAST_HOUR
                // The remaining states split by local hour: 0–11, 12–17, then 18–23 as EVENING.
                now.atZone(zone).hour in 0..11 -> StreakStatus.MORNING
                now.atZone(zone).hour in 12..17 -> StreakStatus.AFTERNOON
                else -> StreakStatus.EVENING
            }
            // Negative counts clamp to 0. FROZEN prefers the retained count from an Applied state
            // over the raw streak.
            val displayStreak = when (status) {
                StreakStatus.LOST, StreakStatus.LONG_AWAY -> 0
                StreakStatus.FROZEN -> (appliedState as? Applied)?.retainedStreakCount?.coerceAtLeast(0) ?: streak.coerceAtLeast(0)
                else -> streak.coerceAtLeast(0)
            }
            WidgetState(
                status = status,
                character = snapshot.character,
                streakCount = displayStreak,
                assetName = snapshot.assetName,
                artworkOffset = 0,
            )
        }
        // Artwork is matched by status and tutor. If nothing matches, the pool below falls back to
        // status alone.
        val keyedPool = selector.filterByKey(
            status = selectedState.status,
            tutor = selectedState.character,
        )
        // The sort fixes the order the rotation index walks through, so the same bucket always
        // picks the same entry.
        val eligibleArt = keyedPool.ifEmpty { selector.filterByKey(selectedState.status, null) }.sortedWith(
            StreakComparator(
                ComposeLambda(
                    last = selector,
                    avoid = selectedState.assetName,
                    status = selectedState.status,
                    tutor = selectedState.character,
                ),
                0,
            )
        )
        // Returning here leaves every widget showing its previous content, and schedules no
        // refresh alarm.
        if (eligibleArt.isEmpty()) {
            Logger.error("Every widget state must have production artwork")
            return
        }
        // List order matters: the rotation bucket indexes into it, so reordering changes which
        // copy appears when.
        val eligibleMessages = when (selectedState.status) {
            StreakStatus.MORNING -> listOf(MessageKind.MORNING_PRACTICE)
            StreakStatus.AFTERNOON -> listOf(MessageKind.TIME_TO_PRACTICE)
            StreakStatus.EVENING -> listOf(MessageKind.GETTING_LATE, MessageKind.JUST_FIVE_MINUTES)
            StreakStatus.LAST_HOUR -> listOf(MessageKind.LAST_CHANCE, MessageKind.DO_THE_LESSON, MessageKind.MIDNIGHT_COMING)
            StreakStatus.COMPLETED_TODAY -> listOf(MessageKind.IMPRESSIVE, MessageKind.KEEP_GOING, MessageKind.NICELY_DONE, MessageKind.KEEP_RHYTHM)
            StreakStatus.LOST -> listOf(MessageKind.STREAK_OVER, MessageKind.STREAK_LOST)
            StreakStatus.FROZEN -> listOf(MessageKind.STREAK_FROZEN)
            StreakStatus.LONG_AWAY -> listOf(MessageKind.COME_SAY_HI, MessageKind.TINY_LESSON)
        }
        if (eligibleMessages.isEmpty()) {
            Logger.error("Every widget state must have localized copy")
            return
        }
        // Artwork and copy rotate every two hours.
        val bucket = Math.floorDiv(now.epochSecond, 2L * 60 * 60).toInt() + selectedState.artworkOffset
        val art = eligibleArt[Math.floorMod(bucket, eligibleArt.size)]
        val message = eligibleMessages[Math.floorMod(bucket, eligibleMessages.size)]
        // The count is taken from the chosen artwork's state, and LOST and LONG_AWAY artwork
        // always shows 0.
        val displayStreak = when (art.state) {
            StreakStatus.LONG_AWAY, StreakStatus.LOST -> 0
            else -> selectedState.streakCount.coerceAtLeast(0)
        }
        val artworkName = art.assetName
        val selectedTutor = art.tutor
        val headerStyle = art.headerStyle
        // A red badge marks the last hour and a white one marks evening. Either is suppressed
        // further down whenever the freeze icon is shown.
        val urgencyIndicator = when (art.state) {
            StreakStatus.LAST_HOUR -> StreakIconTone.RED
            StreakStatus.EVENING -> StreakIconTone.WHITE
            else -> StreakIconTone.NONE
        }
        val resolver = CopyResolver(context, '\u0000')
        val customTokens = snapshot.copyArgs
        val root = RemoteViews(context.packageName, R.layout.streak_widget).apply {
            // getIdentifier returns 0 when no drawable has that name, so a per-tutor placeholder
            // is used instead.
            val artworkId = context.resources.getIdentifier(artworkName, "drawable", context.packageName)
                .takeIf { it != 0 }
                ?: when (selectedTutor) {
                    CharacterTutor.SKYE -> R.drawable.streak_widget_placeholder_skye
                    CharacterTutor.TAMA -> R.drawable.streak_widget_placeholder_tama
                    CharacterTutor.NOAH -> R.drawable.streak_widget_placeholder_noah
                    CharacterTutor.RAVEN -> R.drawable.streak_widget_placeholder_raven
                    CharacterTutor.ALBERT -> R.drawable.streak_widget_placeholder_albert
                    CharacterTutor.MEI -> R.drawable.streak_widget_placeholder_mei
                }
            setImageViewResource(R.id.streak_widget_artwork, artworkId)
            setTextViewText(R.id.streak_widget_count, displayStreak.toString())
            setTextViewText(R.id.streak_widget_copy, resolver.resolveCopy(message, customTokens))
            // Ordinal 0 is opaque white, 1 is white at alpha 217, and 2 is black at alpha 158. Any
            // other ordinal throws before any widget is updated.
            val primaryColor = when (headerStyle.foreground.ordinal) {
                0 -> Color.WHITE
                1 -> Color.argb(217, 255, 255, 255)
                2 -> Color.argb(158, 0, 0, 0)
                else -> throw NoWhenBranchMatchedException()
            }
            setTextColor(R.id.streak_widget_count, primaryColor)
            setTextColor(R.id.streak_widget_copy, primaryColor)
            // Only the two freeze tones switch the header from the flame views to the freeze
            // views.
            val freezeIcon = headerStyle.iconTone == WidgetIconTone.FREEZE_LIGHTER || headerStyle.iconTone == WidgetIconTone.FREEZE_DARKER
            setViewVisibility(R.id.streak_widget_flame_body, if (freezeIcon) View.GONE else View.VISIBLE)
            setViewVisibility(R.id.streak_widget_flame_spark, if (freezeIcon) View.GONE else View.VISIBLE)
            setViewVisibility(R.id.streak_widget_freeze_cube, if (freezeIcon) View.VISIBLE else View.GONE)
            setViewVisibility(R.id.streak_widget_freeze_spark, if (freezeIcon) View.VISIBLE else View.GONE)
            // Each tint pairs a colour with an alpha on the 0–255 scale that setImageAlpha
            // expects.
            val iconColor = when (headerStyle.iconTone.ordinal) {
                0 -> IconTint(Color.WHITE, 255)
                1 -> IconTint(Color.WHITE, 110)
                2 -> IconTint(Color.BLACK, 115)
                3 -> IconTint(Color.rgb(255, 149, 0), 255)
                4 -> IconTint(Color.WHITE, 110)
                5 -> IconTint(Color.BLACK, 28)
                else -> throw NoWhenBranchMatchedException()
            }
            // The freeze spark is left out of this loop; it gets a plain white filter below and
            // keeps its own alpha.
            listOf(R.id.streak_widget_flame_body, R.id.streak_widget_flame_spark, R.id.streak_widget_freeze_cube).forEach { viewId ->
                setInt(viewId, "setColorFilter", iconColor.color)
                setInt(viewId, "setImageAlpha", iconColor.alpha)
            }
            setInt(R.id.streak_widget_freeze_spark, "setColorFilter", Color.WHITE)
            val urgency = if (freezeIcon) StreakIconTone.NONE else urgencyIndicator
            setViewVisibility(R.id.streak_widget_urgency_badge, if (urgency == StreakIconTone.NONE) View.GONE else View.VISIBLE)
            if (urgency == StreakIconTone.RED) {
                setImageViewResource(R.id.streak_widget_urgency_badge, R.drawable.streak_widget_urgency_red)
            } else setImageViewResource(R.id.streak_widget_urgency_badge, R.drawable.streak_widget_urgency_white)
            // The description joins the same count and message that are drawn, so accessibility
            // services read what is shown.
            setContentDescription(
                R.id.streak_widget_root,
                context.getString(R.string.streak_widget_current_streak) + " " + displayStreak + ". " + resolver.resolveCopy(message, customTokens)
            )
        }
        // With no launch intent, the widget is left without a click action.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val launchPendingIntent = launch?.let {
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        if (launchPendingIntent != null) root.setOnClickPendingIntent(R.id.streak_widget_root, launchPendingIntent)
        // One RemoteViews is shared by all ids, so every instance shows identical content.
        appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, root) }
        // Candidate refresh times within the horizon; the earliest future one is scheduled.
        val refreshBoundaries = sortedSetOf(now)
        // 172800 seconds is a 48-hour scheduling horizon.
        val horizon = Duration.ofSeconds(172800L)
        val endpoint = now + horizon
        // This is the first two-hour boundary strictly after now. For example, epochSecond 7300
        // gives (1 + 1) * 7200 = 14400. Boundaries up to and including the endpoint are added.
        var boundary = Instant.ofEpochSecond((Math.floorDiv(now.epochSecond, 2L * 60 * 60) + 1) * (2L * 60 * 60))
        while (!boundary.isAfter(endpoint)) {
            refreshBoundaries += boundary
            boundary = boundary.plusSeconds(2L * 60 * 60)
        }
        val zone = snapshot.zone()
        var day = now.atZone(zone).toLocalDate()
        // Walks calendar days in the snapshot zone while the day still starts within the horizon.
        // Each value of StreakSchedule.MILESTONE_DAYS is used as an hour on that day, and is kept
        // only if it falls between now and the endpoint.
        while (!day.atStartOfDay(zone).toInstant().isAfter(endpoint)) {
            for (hour in StreakSchedule.MILESTONE_DAYS) {
                val instant = day.atTime(hour, 0).atZone(zone).toInstant()
                if (!instant.isBefore(now) && !instant.isAfter(endpoint)) refreshBoundaries += instant
            }
            day = day.plusDays(1)
        }
        // Expiry and the hour before it are when LAST_HOUR begins and ends.
        expiresAt?.let {
            listOf(it.minus(Duration.ofHours(1)), it).forEach { instant ->
                if (!instant.isBefore(now) && !instant.isAfter(endpoint)) refreshBoundaries += instant
            }
        }
        // This is the instant the 72-hour LONG_AWAY rule starts to hold.
        lastPracticedAt?.plus(Duration.ofDays(3))?.let { instant ->
            if (!instant.isBefore(now) && !instant.isAfter(endpoint)) refreshBoundaries += instant
        }
        // now itself is in the set, so only instants strictly after it qualify.
        val nextRefresh = refreshBoundaries.sorted().firstOrNull { it.isAfter(now) } ?: return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Request code, component, action and flags match onDisabled, so that call can cancel this
        // alarm. Setting an alarm with an equal PendingIntent replaces the earlier alarm instead
        // of adding another.
        val alarmIntent = PendingIntent.getBroadcast(
            context,
            22337,
            Intent(context, StreakWidgetProvider::class.java).setAction(ACTION_REFRESH),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // RTC uses wall-clock time without waking the device, and the allow-while-idle variant may
        // still fire during Doze.
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC, nextRefresh.toEpochMilli(), alarmIntent)
    }

    /**
     * Runs when the last widget is removed, and cancels the pending refresh so no further
     * broadcasts arrive.
     */
    override fun onDisabled(context: Context) {
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(
            PendingIntent.getBroadcast(
                context,
                22337,
                Intent(context, StreakWidgetProvider::class.java).setAction(ACTION_REFRESH),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        )
        super.onDisabled(context)
    }

}

/**
 * Matched in onReceive and used in both PendingIntents; changing it would stop an
 * already-scheduled alarm from matching.
 */
private const val ACTION_REFRESH = "ai.ixtalia.android.streakwidget.REFRESH"
