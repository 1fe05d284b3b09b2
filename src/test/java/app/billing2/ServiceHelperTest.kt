package app.billing2

import android.content.Context
import org.robolectric.RuntimeEnvironment
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceHelperTest {
    @Test
    fun timeoutsShortenAfterARecentTimeoutAndResetOnSuccess() {
        val helper = ServiceHelper(null, null, ConcurrentHashMap<String, Long>())
        assertEquals(15000L, helper.getTimeoutMillis("k", false, false, false, true))
        assertEquals(30000L, helper.getTimeoutMillis("k", false, false, false, false))
        helper.recordResult("k", jr.f0_2.MAIN_SOURCE_TIMED_OUT)
        assertEquals(2000L, helper.getTimeoutMillis("k", false, true, false, false))
        assertEquals(5000L, helper.getTimeoutMillis("k", false, false, false, true))
        assertEquals(30000L, helper.getTimeoutMillis("k", true, true, false, true))
        helper.recordResult("k", jr.f0_2.SUCCESS_ON_MAIN_BACKEND)
        assertEquals(5000L, helper.getTimeoutMillis("k", false, true, false, false))
    }

    @Test
    fun recordedApplierOperationsReplayInOrderAndClear() {
        val ops = y.u_2()
        val objects = y.c0_2()
        val recorder = ServiceHelper(ops, objects, null)
        recorder.e("child")
        recorder.d(0, "leaf")
        recorder.h(1, 2)
        recorder.f()
        val log = ArrayList<String>()
        val applier = object : a50.x_2("root") {
            override fun d(index: Int, node: Any?) { log.add("insert $index $node under $d") }
            override fun m(index: Int, node: Any?) { log.add("insertUp $index $node") }
            override fun h(index: Int, count: Int) { log.add("remove $index $count under $d") }
            override fun g(from: Int, to: Int, count: Int) { log.add("move") }
        }
        recorder.executeOperations(applier, yb.p_2())
        assertEquals(listOf("insert 0 leaf under child", "remove 1 2 under child"), log)
        assertEquals("root", applier.d)
        assertEquals(0, ops.b)
        assertEquals(0, objects.b)
    }

    @Test
    fun eventChannelListensOnceAndRefusesCancelWithoutStream() {
        val events = ArrayList<String>()
        val handler = object : gw.j_2 {
            override fun onListen(arguments: Any?, sink: gw.h_2?) { events.add("listen $arguments") }
            override fun onCancel(arguments: Any?) { events.add("cancel $arguments") }
        }
        val codec = object : gw.k_2.Codec {
            override fun a(message: ByteBuffer?) = gw.o_2(String(message!!.array()), "args")
            override fun b(result: Any?): ByteBuffer = ByteBuffer.wrap("ok".toByteArray())
            override fun d(code: String?, message: String?, details: Any?): ByteBuffer = ByteBuffer.wrap("$code:$message".toByteArray())
        }
        val channel = ServiceHelper(handler, AtomicReference<gw.h_2?>(), gw.k_2("events", codec))
        val replies = ArrayList<String>()
        val reply = xv.g_2 { replies.add(String(it.array())) }
        channel.k(ByteBuffer.wrap("cancel".toByteArray()), reply)
        channel.k(ByteBuffer.wrap("listen".toByteArray()), reply)
        channel.k(ByteBuffer.wrap("listen".toByteArray()), reply)
        channel.k(ByteBuffer.wrap("cancel".toByteArray()), reply)
        assertEquals(listOf("listen args", "cancel null", "listen args", "cancel args"), events)
        assertEquals(listOf("error:No active stream to cancel", "ok", "ok", "ok"), replies)
    }

    @Test
    fun migrationMovesMissingKeysAndKeepsExistingOnes() {
        val context = RuntimeEnvironment.getApplication() as Context
        val source = jd.g_2(context.getSharedPreferences("src", 0), context.cacheDir)
        val destination = jd.g_2(context.getSharedPreferences("dst", 0), context.cacheDir)
        source.f(od.g_2.OPT_OUT, "true")
        source.f(od.g_2.APP_BUILD, "7")
        destination.f(od.g_2.APP_BUILD, "9")
        val logger = object : ld.b_2 {
            override fun a(message: String?) {}
            override fun d(message: String?) {}
            override fun e(message: String?) {}
        }
        kotlinx.coroutines.runBlocking { ServiceHelper(source, destination, logger).migratePreferences() }
        assertEquals("true", destination.a(od.g_2.OPT_OUT))
        assertEquals("9", destination.a(od.g_2.APP_BUILD))
        assertNull(source.a(od.g_2.OPT_OUT))
        assertNull(source.a(od.g_2.APP_BUILD))
    }

    @Test
    fun managementUrlFollowsTheStore() {
        val config = cr.a_2()
        assertEquals("https://play.google.com/store/account/subscriptions", ServiceHelper(null, config, null).getManagementUrl())
        config.d = app.logging.model.StoreType.AMAZON
        assertEquals("amzn://apps/library/subscriptions", ServiceHelper(null, config, null).getManagementUrl())
    }
}
