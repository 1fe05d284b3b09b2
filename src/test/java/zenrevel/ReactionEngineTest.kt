/*
 * Robolectric tests that drive the reaction queue through a real MainActivity's Flutter engine.
 * Each test builds a playing avatar view with playingView, then sends method calls on
 * "gen_avatars" with call and awaits results on "gen_avatars/reaction_events" with waitFor. Both
 * helpers advance the main looper's clock in small steps until the answer or event shows up, so
 * timed behaviour such as keyframes and time bounds can come due. The view's ReactionEngine state
 * (pendingReaction, pendingQueue) and its video player are then checked directly.
 */
package zenrevel

import ai.ixtalia.android.MainActivity
import android.os.Looper
import com.example.liteavatar.api.AvatarPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Reactions queued on gen_avatars play through the view's ReactionEngine between the idle clip's keyframes. */
@RunWith(RobolectricTestRunner::class)
class ReactionEngineTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity and
     * engine.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The same face box goes to the engine's configuration and to every clip, the idle one
     * included.
     */
    private val box = mapOf("xmin" to 1, "ymin" to 2, "xmax" to 30, "ymax" to 40)

    /** A view set up with an idle clip whose keyframe is at [keyframe], playing, with reactions registered. */
    private fun playingView(keyframe: Int, reactions: Map<String, Any>): AvatarPlayerView {
        // Id 9 is the viewId that every later call in this helper names.
        val player = activity.flutterEngine!!.platformViewRegistry.factories["AvatarPlayerView"]!!.create(activity, 9, null).view as AvatarPlayerView
        player.layout(0, 0, 100, 100)
        call("gen_avatars", "setupAvatarPlayer", mapOf("viewId" to 9, "videoURL" to "/data/idle.mp4"))
        activity.flutterEngine!!.c.e.send("gen_avatars/reaction_events", "listen", null as Any?)
        val idle = mapOf("uri" to "/data/idle.mp4", "boxes" to listOf(box), "keyframes" to listOf(keyframe))
        call("gen_avatars", "configureZenreVelEngine", mapOf("modelId" to "zenrevel/mei", "boxes" to listOf(box), "chatModeIdle" to idle))
        call("gen_avatars", "registerReactions", mapOf("viewId" to 9, "reactions" to mapOf("chatMode" to reactions)))
        call("gen_avatars", "playAvatarPlayer", mapOf("viewId" to 9))
        return player
    }

    /**
     * One clip entry whose uri comes from the name, e.g. "greeting" gives "/data/greeting.mp4".
     */
    private fun clip(name: String) = listOf(mapOf("uri" to "/data/$name.mp4", "boxes" to listOf(box)))

    @Test
    fun queuedReactionPlaysAtTheKeyframeAndStopsBackToIdle() {
        val player = playingView(10, mapOf("videos" to mapOf("greeting" to clip("greeting"))))
        // Only greeting is registered here, so queueing goodbye must answer false.
        assertEquals(false, call("gen_avatars", "queueReaction", mapOf("reaction" to "goodbye")).value)
        assertEquals(true, call("gen_avatars", "queueReaction", mapOf("reaction" to "greeting")).value)
        // The event names the reaction in upper case, though it was queued in lower case.
        waitFor(mapOf("event" to "reactionPlaying", "reaction" to "GREETING"))
        val video = player.videoPlayer!!
        // While the reaction plays, the active player is not the left one; after the stop it must
        // be the left one again.
        assertNotSame(video.leftPlayer, video.activePlayer)
        call("gen_avatars", "stopReaction", mapOf("reaction" to "greeting"))
        waitFor(mapOf("event" to "idlePlaying"))
        assertSame(video.leftPlayer, video.activePlayer)
        assertEquals(null, player.reactionEngine!!.pendingReaction)
    }

    @Test
    fun expiredReactionIsDroppedAndTheHighestPriorityNextPlays() {
        // The idle keyframe is at 50, and only greeting gets a 100 ms time bound.
        val player = playingView(50, mapOf(
            "videos" to mapOf("greeting" to clip("greeting"), "agreement" to clip("agreement"), "goodbye" to clip("goodbye")),
            "policies" to mapOf("greeting" to mapOf("defaultTimeBoundsMs" to 100)),
        ))
        for (reaction in listOf("greeting", "agreement", "goodbye")) {
            assertEquals(true, call("gen_avatars", "queueReaction", mapOf("reaction" to reaction)).value)
        }
        waitFor(mapOf("event" to "reactionDequeued", "reaction" to "GREETING"))
        // GOODBYE (priority 100) goes before AGREEMENT (0), queued before it.
        waitFor(mapOf("event" to "reactionPlaying", "reaction" to "GOODBYE"))
        // A cancelled reaction leaves the queue; the one playing goes on.
        call("gen_avatars", "cancelReaction", mapOf("reaction" to "agreement"))
        call("gen_avatars", "cancelReaction", mapOf("reaction" to "goodbye"))
        // Cancelling the reaction that is playing does not clear pendingReaction.
        assertEquals("GOODBYE", player.reactionEngine!!.pendingReaction!!.reactionId)
        assertTrue(player.reactionEngine!!.pendingQueue.isEmpty())
    }

    /**
     * The event must equal the whole map, so a recorded event with any extra key does not match.
     */
    private fun waitFor(event: Map<String, Any>) {
        var i = 0
        // At most 300 rounds, each moving the looper clock 40 ms (about 12 s in all) and sleeping
        // 5 ms of real time.
        while (i++ < 300 && activity.flutterEngine!!.c.e.events("gen_avatars/reaction_events").none { it.value == event }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))
            Thread.sleep(5)
        }
        // Fails with the awaited event in the message once the rounds run out.
        assertTrue("no $event", i < 300)
    }

    private fun call(channel: String, method: String, args: Map<String, Any>): q7.w_2.Answer {
        // The arguments go over as a HashMap copy of the given map.
        val answer = activity.flutterEngine!!.c.e.send(channel, method, HashMap(args))
        var i = 0
        // At most 500 rounds of 10 ms looper time plus 10 ms real sleep, stopping as soon as an
        // answer arrives.
        while (i++ < 500 && !answer.answered) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // A call with no answer fails the test here; otherwise the answer is returned and callers
        // read its value.
        assertTrue(answer.answered)
        return answer
    }
}
