package app.dispatch7

import analytics.MetricsListener
import extractor.StreamInfo
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import ml.ModelStore
import ml.ModelTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playerimpl.DecoderCounts
import sensors.SensorsPlugin
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** Header length (LE), JSON header of shapes, then the float weights in name order. */
    private fun weightsFile(header: String, floats: FloatArray): File {
        val json = header.toByteArray()
        val buffer = ByteBuffer.allocate(4 + json.size + floats.size * 4).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putInt(json.size).put(json)
        floats.forEach { buffer.putFloat(it) }
        return folder.newFile().apply { writeBytes(buffer.array()) }
    }

    @Test
    fun modelFileGivesEachTaskItsRulesFromTheCachedRulesFile() {
        ModelStore.baseDirectory = folder.root
        val task = ModelTask("spam", 3, null)
        File(ModelStore.modelDirectory(), "spam_3_rule").writeText("rules")
        CallbackDispatcher(arrayListOf(task), 0)
            .loadCacheFile(weightsFile("{\"b\":[1],\"a\":[2]}", floatArrayOf(1f, 2f, 3f)))
        // Names are read in sorted order: a gets the first two floats, b the third.
        assertEquals(listOf(1f, 2f), task.model!!.weights["a"]!!.data.toList())
        assertEquals(listOf(3f), task.model!!.weights["b"]!!.data.toList())
        assertEquals("spam_3_rule", task.ruleFile!!.name)
    }

    @Test
    fun truncatedWeightsBuildNoModel() {
        ModelStore.baseDirectory = folder.root
        val task = ModelTask("spam", 1, null)
        CallbackDispatcher(arrayListOf(task), 0).loadCacheFile(weightsFile("{\"a\":[4]}", floatArrayOf(1f)))
        assertNull(task.model)
    }

    @Test
    fun frameIndexIsClampedToTheStream() {
        val converter = CallbackDispatcher(StreamInfo(44100, 100000), 0)
        assertEquals(66150L, converter.toFrameIndex(1_500_000))
        assertEquals(99999L, converter.toFrameIndex(10_000_000))
    }

    @Test
    fun decoderCountsAddToTheMetricsTotals() {
        val metrics = MetricsListener()
        val counts = DecoderCounts().apply { droppedBufferCount = 2; renderedOutputBufferCount = 30 }
        CallbackDispatcher(counts, 15).invoke(metrics)
        CallbackDispatcher(counts, 15).invoke(metrics)
        assertEquals(4, metrics.droppedFrames)
        assertEquals(60, metrics.playedFrames)
    }

    @Test
    fun sensorPeriodCallsAnswerOnlyForKnownSensors() {
        val plugin = SensorsPlugin()
        val handler = sensors.SensorStreamHandler(null, null)
        plugin.gyroscopeStreamHandler = handler
        val answers = mutableListOf<String>()
        val result = object : MethodChannel.Result {
            override fun success(result: Any?) { answers.add("success") }
            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { answers.add("error") }
            override fun notImplemented() { answers.add("notImplemented") }
        }
        val dispatcher = CallbackDispatcher(plugin, 0)
        dispatcher.onMethodCall(MethodCall("setGyroscopeSamplingPeriod", 20000), result)
        dispatcher.onMethodCall(MethodCall("setCompassSamplingPeriod", 20000), result)
        assertEquals(20000, handler.samplingPeriod)
        assertEquals(listOf("success", "notImplemented"), answers)
    }

    @Test
    fun viewMatcherMatchesAnyOfItsTypes() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val matcher = CallbackDispatcher(arrayOf(android.widget.TextView::class.java), 0)
        assertTrue(matcher.isInstanceOfAny(android.widget.Button(context)))
        assertSame(false, matcher.isInstanceOfAny(android.view.View(context)))
    }
}
