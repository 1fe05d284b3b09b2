package app.config2

import android.content.Context
import app.brightness.ScreenBrightnessTracker
import app.messaging3.AppServices
import io.intercom.android.sdk.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserPrefsStoreTest {
    /** The start's user store saves what the messenger's users answer names; the next start reads it back. */
    @Test
    fun userSavedByTheStartsStoreIsThereAtTheNextStart() {
        val users = AppServices.get().userStore()
        users.ensureLoaded()
        users.jwtToken = "jwt-1"
        users.hmacHash = "hmac-1"
        users.updateUser(User(userId = "u-7", email = "a@b.c", intercomId = "i-3"))
        var next = UserIdentityStore(UserPrefsStore(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.IO), Dispatchers.IO))
        for (i in 0 until 50) {
            next = UserIdentityStore(UserPrefsStore(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.IO), Dispatchers.IO))
            next.ensureLoaded()
            if (next.userId == "u-7") break
            Thread.sleep(100)
        }
        assertEquals(listOf("u-7", "a@b.c", "i-3", "jwt-1", "hmac-1"), listOf(next.userId, next.email, next.intercomId, next.jwtToken, next.hmacHash))
    }

    /** A user store whose load can't finish (the scope it loads in has ended) reads as no user, as a failed read does. */
    @Test
    fun userStoreWhoseLoadIsCancelledReadsAsNoUser() {
        val ended = CoroutineScope(Job().apply { cancel() })
        val users = UserIdentityStore(UserPrefsStore(RuntimeEnvironment.getApplication(), ended, Dispatchers.IO))
        users.ensureLoaded()
        assertEquals(listOf("", "", ""), listOf(users.userId, users.email, users.sessionId))
    }

    /** A user the older SDK kept in its session prefs file moves into the user store (as the store builds it) when that store first opens. */
    @Test
    fun legacySessionUserMovesIntoTheUserStoreWhenItFirstOpens() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("intercom_session", Context.MODE_PRIVATE).edit()
            .putString("intercomsdk-session-INTERCOM_SDK_USER_ID", "u-9").putString("intercomsdk-session-INTERCOM_SDK_EMAIL_ID", "x@y.z").commit()
        @Suppress("UNCHECKED_CAST")
        val migrations = UserPrefsStore.userPrefsDataStore.contentResolver as Function1<Any?, Any?>
        val prefs = runBlocking { ScreenBrightnessTracker(migrations, "legacy_user_prefs").createSession(app).data.first() }
        assertEquals(listOf("u-9", "x@y.z", ""), listOf(UserPrefsStore.userIdKey, UserPrefsStore.emailKey, UserPrefsStore.jwtKey).map { UserPrefsStore.readPref(null, prefs, it) })
    }
}
