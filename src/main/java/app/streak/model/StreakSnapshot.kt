package app.streak.model

import java.time.Instant
import java.time.ZoneId

/**
 * The streak state the app stores for the widget (schema version 1). freezeOutcome holds an
 * Applied freeze or one of the other freeze outcomes; copy holds the app's texts by message.
 */
data class StreakSnapshot(
    val schemaVersion: Int,
    val accountDiscriminator: String?,
    val currentStreak: Int,
    val streakStart: Instant?,
    val streakEnd: Instant?,
    val lastCompletedLessonAt: Instant?,
    val streakExpiresAt: Instant?,
    val selectedTutor: Character?,
    val selectedAvatarSlug: String?,
    val selectedAvatarId: String?,
    val freezeOutcome: Any?,
    val freezePrediction: FreezePrediction?,
    val timeZoneIdentifier: String,
    val copy: Map<MessageKind, String>,
    val updatedAt: Instant,
) {
    /** The zone the streak's days are counted in. */
    fun zone(): ZoneId = ZoneId.of(timeZoneIdentifier)

    // The widget provider reads the snapshot under these names.
    val expiresAt: Instant? get() = streakExpiresAt
    val lastPracticedAt: Instant? get() = lastCompletedLessonAt
    val state: Any? get() = freezeOutcome
    val character: Character? get() = selectedTutor
    // The key the widget's artwork rotation avoids repeating, as a debug override's
    // accountDiscriminator is.
    val assetName: String? get() = accountDiscriminator
    val copyArgs: Map<MessageKind, String> get() = copy

    /** The same snapshot counted in another zone. */
    fun copy(zoneId: String): StreakSnapshot = copy(timeZoneIdentifier = zoneId)

    companion object {
        /** No streak yet: nothing practised, no expiry, no freeze, counted in UTC. */
        @JvmField
        val DEFAULT = StreakSnapshot(
            schemaVersion = 1,
            accountDiscriminator = null,
            currentStreak = 0,
            streakStart = null,
            streakEnd = null,
            lastCompletedLessonAt = null,
            streakExpiresAt = null,
            selectedTutor = null,
            selectedAvatarSlug = null,
            selectedAvatarId = null,
            freezeOutcome = null,
            freezePrediction = null,
            timeZoneIdentifier = "UTC",
            copy = emptyMap(),
            updatedAt = Instant.EPOCH,
        )
    }
}
