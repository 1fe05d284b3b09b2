/*
 * Tests ZenreVelEngine, the lip-sync engine that receives video frames, in three ways. The engine
 * held by a set-up AvatarPlayerView passes a frame through until it is configured and counts it as
 * skipped. A directly built engine with an idle clip and enough audio features records its
 * inference time under "zenreVelInference". An active clip's boxAt picks a face box from a
 * position given in milliseconds.
 */
package zenrevel

import ai.ixtalia.android.MainActivity
import android.graphics.Bitmap
import android.os.Looper
import com.example.liteavatar.api.AvatarPlayerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.example.liteavatar.api.AvatarVideoMode
import com.example.liteavatar.api.ClipId
import com.example.liteavatar.api.FaceBoundingBox
import org.robolectric.Shadows.shadowOf

/** The lip-sync engine as the avatar plug-in's view makes it: the video player's frame sink. */
@RunWith(RobolectricTestRunner::class)
class ZenreVelEngineTest {
    @Test
    fun theAvatarViewsEnginePassesFramesUntilConfigured() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.flutterEngine!!.platformViewRegistry.factories["AvatarPlayerView"]!!.create(activity, 5, null)
        val player = view.view as AvatarPlayerView
        call(activity, "setupAvatarPlayer", mapOf("viewId" to 5, "videoURL" to "/data/a.mp4"))
        // setupAvatarPlayer alone, with no configureZenreVelEngine call, leaves the engine not
        // ready.
        assertFalse(player.engine.ready.value)
        val frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        player.engine.release()
        // Unconfigured, a frame passes unchanged and counts as dropped in the session's summary.
        assertSame(frame, runBlocking { player.engine.renderFrame(frame, 0, 0L) })
        player.engine.flush()
        // The counts are read only after flush: one skipped frame and no processed frames.
        assertEquals(1L, player.engine.lastStats!!.skippedFrames)
        assertEquals(0L, player.engine.lastStats!!.processedFrames)
    }

    @Test
    fun frameWithAudioKeepsItsInferenceTimeUnderTheNameTheSummaryReads() {
        val engine = ZenreVelEngine(RuntimeEnvironment.getApplication())
        val idle = ClipId.Idle(AvatarVideoMode.CHAT_MODE)
        // One face box and an empty third list register the chat-mode idle clip.
        engine.registerClip(idle, listOf(FaceBoundingBox(1, 2, 30, 40)), emptyList())
        runBlocking {
            engine.setActiveClip(idle)
            // 31 feature arrays of 512 floats go into the audio buffer before the frame is
            // processed.
            repeat(31) { engine.audioBuffer.addFeature(FloatArray(512)) }
            // The frame job runs directly on a 64 by 64 bitmap, not through the player.
            ProcessFrameCoroutine(engine, 0, 0L, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)).run()
        }
        // The session summary's and the metrics' lip-sync inference time read "zenreVelInference".
        assertNotNull(engine.tracker.computeStats("zenreVelInference"))
    }

    @Test
    fun theFaceBoxFollowsThePlayersPositionInMilliseconds() {
        val engine = ZenreVelEngine(RuntimeEnvironment.getApplication())
        val idle = ClipId.Idle(AvatarVideoMode.CHAT_MODE)
        // One box a frame at 25 fps, each 10 px right of the one before.
        engine.registerClip(idle, (0 until 100).map { FaceBoundingBox(it * 10, 0, it * 10 + 20, 20) }, emptyList())
        runBlocking { engine.setActiveClip(idle) }
        // The player hands the sink its position in ms: 2,000 ms is frame 50.
        assertEquals(FaceBoundingBox(500, 0, 520, 20), engine.activeClip.boxAt(50, 1280, 720, 2000L))
    }

    /**
     * Same as the other test's helper, but always on "gen_avatars": up to 500 rounds of 10 ms
     * looper time until answered.
     */
    private fun call(activity: MainActivity, method: String, args: Map<String, Any>): q7.w_2.Answer {
        val answer = activity.flutterEngine!!.c.e.send("gen_avatars", method, HashMap(args))
        var i = 0
        while (i++ < 500 && !answer.answered) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(answer.answered)
        return answer
    }
}
