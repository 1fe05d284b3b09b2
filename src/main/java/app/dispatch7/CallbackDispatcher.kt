/*
 * Adapts many unrelated callback interfaces to one class: payload holds the real target, and the
 * integer kind picks the branch in invoke, onComplete, onSuccess and then. The task callbacks
 * either forward a result to a stored callback or release a latch, wakeful intent, bind request or
 * scheduled future, and invoke pushes the payload into player or metrics listeners. The other
 * overrides ignore kind and assume one fixed payload type each: a class array, stream info, a
 * sensors plugin, or a list of model tasks. A payload that does not match the method it is called
 * through fails with ClassCastException.
 */
package app.dispatch7

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl

import com.google.android.gms.internal.firebase_auth_api.d3_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import analytics.EventTimeInfo
import analytics.MetricsListener

import callbacks.ValueCallback

import captions.CueBatch

import io.flutter.plugin.common.MethodChannel.Result as ChannelReply

import common.ListenerEvent
import common.MediaUtil

import crashguard.CrashGuard

import download.DownloadCallback
import download.DownloadTask

import kotlin.text.Charsets

import extractor.StreamInfo
import extractor.TimestampConverter

import handlers.ResultHandler

import installations.Installations

import mediaload.LoadData

import mediasource.LoadInfo

import messaging.BindRequest
import messaging.WakefulIntents

import io.flutter.plugin.common.MethodCall as ChannelCall
import io.flutter.plugin.common.MethodChannel.MethodCallHandler as ChannelCallHandler
import io.flutter.plugin.common.MethodChannel.Result as ChannelResult

import ml.ModelStore
import ml.ModelTask
import ml.RuleModel
import ml.Tensor

import modelrules.RulesFileCallback

import player.AudioSettings
import player.MediaInfo
import player.PlaybackSettings
import player.PlayerError
import player.PlayerListener
import player.TrackInfo

import playerimpl.DecoderCounts
import playerimpl.PlayerCallbacks

import sensors.SensorStreamHandler
import sensors.SensorsPlugin

import tokens.TokenFetcher

import viewmatch.ViewMatcher

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

import org.json.JSONObject

// One class serving many callback interfaces; kind selects which behaviour an instance has.
class CallbackDispatcher(
    val payload: Any?,
    val kind: Int,
) : OnSuccessListener<Any?>,
    ListenerEvent,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    ChannelCallHandler,
    ViewMatcher,
    TimestampConverter,
    DownloadCallback {

    /**
     * Keeps only loadData and fixes kind at 16, which invoke handles in its else branch by copying
     * the load's data type into MetricsListener.ioErrorType; the event time, load info, error and
     * cancel flag are dropped.
     */
    constructor(
        eventTime: EventTimeInfo,
        loadInfo: LoadInfo,
        loadData: LoadData,
        error: IOException,
        wasCanceled: Boolean,
    ) : this(loadData, 16)

    /**
     * Drops the event time and keeps payload and kind unchanged.
     */
    constructor(
        eventTime: EventTimeInfo,
        payload: Any?,
        kind: Int,
    ) : this(payload, kind)

    @Suppress("UNCHECKED_CAST")
    override fun isInstanceOfAny(view: View): Boolean {
        val types = payload as Array<Class<out View>>
        // True when the view is an instance of at least one listed class, subclasses included; an
        // empty array gives false.
        return types.any { type -> type.isInstance(view) }
    }

    /**
     * Parses a weight cache file into named tensors, renames them through RuleModel.keyMapping,
     * builds a RuleModel, and then loads or downloads a rules file for every ModelTask in the
     * payload list. Any parse failure, truncated data or null rename target leaves no model, and
     * then no task is touched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadCacheFile(file: File) {
        val tasks = payload as ArrayList<ModelTask>

        var map: HashMap<String, Tensor>? = null
        // When CrashGuard has disabled ModelStore, parsing is skipped and map stays null.
        if (!CrashGuard.disabledClasses.contains(ModelStore::class.java)) {
            try {
                // Layout: 4-byte little-endian header length, a JSON header mapping each
                // weight name to its shape, then the float data of each weight in name order.
                val inputStream = FileInputStream(file)
                val avail: Int
                val bytes: ByteArray
                try {
                    avail = inputStream.available()
                    val bufferStream = DataInputStream(inputStream)
                    bytes = ByteArray(avail)
                    bufferStream.readFully(bytes)
                    bufferStream.close()
                } finally {
                    inputStream.close()
                }
                // A file shorter than 4 bytes, or one whose stated header length runs past the
                // end, leaves map null without raising an error.
                if (avail >= 4) {
                    val bb = ByteBuffer.wrap(bytes, 0, 4)
                    bb.order(ByteOrder.LITTLE_ENDIAN)
                    val len = bb.int
                    // For example, a header length of 40 puts the JSON in bytes 4 to 43 and the
                    // first weight's floats at byte 44.
                    val end = 4 + len
                    if (avail >= end) {
                        val data = String(bytes, 4, len, Charsets.UTF_8)
                        val jObj = JSONObject(data)
                        val array = jObj.names()
                        val names = arrayOfNulls<String>(array.length())
                        for (i in names.indices) {
                            names[i] = array.getString(i)
                        }
                        // Sorting the names fixes the order in which weight blocks are read, so
                        // the data must be laid out in ascending name order.
                        if (names.size > 1) {
                            Arrays.sort(names)
                        }
                        map = HashMap()
                        var pos = end
                        for (entry in names) {
                            if (entry == null) {
                                continue
                            }
                            val dims = jObj.getJSONArray(entry)
                            val dimsArray = IntArray(dims.length())
                            var items = 1
                            // The element count is the product of the dimensions: shape [2, 3]
                            // gives 6 floats, which is 24 bytes.
                            for (i in dimsArray.indices) {
                                dimsArray[i] = dims.getInt(i)
                                items *= dimsArray[i]
                            }
                            val itemsSize = items * 4
                            // A weight that would read past the end discards the whole map, not
                            // only that entry.
                            if (pos + itemsSize > avail) {
                                map = null
                                break
                            }
                            val bf2 = ByteBuffer.wrap(bytes, pos, itemsSize)
                            bf2.order(ByteOrder.LITTLE_ENDIAN)
                            val result = Tensor(dimsArray)
                            // Copies the little-endian floats into the tensor's backing array.
                            bf2.asFloatBuffer()[result.data, 0, items]
                            map!![entry] = result
                            pos += itemsSize
                        }
                    }
                }
            } catch (th: Exception) {
                // Ordinary exceptions, JSON errors included, silently drop the map, while other
                // throwables are also reported to CrashGuard against ModelStore.
                map = null
            } catch (th: Throwable) {
                map = null
                CrashGuard.handle(ModelStore::class.java, th)
            }
        }
        val rules: MutableMap<String, Tensor?>?
        if (map != null) {
            var renameArgument: HashMap<String, Tensor?>? = HashMap()
            val sRules =
                if (!CrashGuard.disabledClasses.contains(RuleModel::class.java)) {
                    try {
                        RuleModel.keyMapping
                    } catch (th: Throwable) {
                        CrashGuard.handle(RuleModel::class.java, th)
                        null
                    }
                } else {
                    null
                }
            // Keys with a mapping entry take the mapped name, and all others keep their own name.
            // A mapping entry whose value is null discards every tensor, so rules becomes null.
            for (entry in map.entries) {
                var key: String? = entry.key
                if (sRules!!.containsKey(entry.key)) {
                    key = sRules[entry.key] as String?
                    if (key == null) {
                        renameArgument = null
                        break
                    }
                }
                renameArgument!![key!!] = entry.value
            }
            rules = renameArgument
        } else {
            rules = null
        }
        val rules1 =
            if (rules != null) {
                try {
                    // A RuleModel constructor failure also ends in no model, and then no task is
                    // processed.
                    RuleModel(rules)
                } catch (th2: Exception) {
                    null
                }
            } else {
                null
            }
        if (rules1 != null) {
            val itor: Iterator<ModelTask> = tasks.iterator()
            while (itor.hasNext()) {
                val task = itor.next()
                val builder = StringBuilder().append(task.useCase).append('_')
                // The file name is built from the task's use case, an underscore, its version id
                // and the "_rule" suffix.
                val name = d3_2.u(task.versionId, "_rule", builder)
                val rulesUri = task.rulesUri
                val callback =
                    RulesFileCallback(
                        17,
                        task,
                        rules1,
                    )
                val ruleFile = File(ModelStore.modelDirectory(), name)
                // The download runs only when a URI exists and the file is not cached yet.
                // Otherwise the callback is given the file directly, even when it does not exist
                // and no URI is set.
                if (rulesUri != null && !ruleFile.exists()) {
                    DownloadTask(rulesUri, ruleFile, callback).execute(*arrayOf<String?>())
                } else {
                    callback.loadCacheFile(ruleFile)
                }
            }
        }
    }

    override fun toFrameIndex(timeUs: Long): Long {
        val info = payload as StreamInfo
        // Converts microseconds to a sample index and clamps it to the valid range. At 44100 Hz,
        // 2,000,000 us gives 88200, which is then capped at totalSamples - 1.
        return MediaUtil.constrainValue((timeUs * info.sampleRate) / 1000000, 0L, info.totalSamples - 1L)
    }

    override fun invoke(listener: Any?) {
        // Kinds 5 to 10 notify a PlayerListener, and 14, 15 and every other kind, 16 included,
        // update a MetricsListener. Kind 9 reads the media info from the player at dispatch time
        // instead of carrying it in the payload.
        when (kind) {
            5 -> {
                val mediaInfo = payload as MediaInfo
                (listener as PlayerListener).onMediaInfoChanged(mediaInfo)
            }

            6 -> {
                val audioSettings = payload as AudioSettings
                (listener as PlayerListener).onAudioSettingsChanged(audioSettings)
            }

            7 -> {
                val trackInfo = payload as TrackInfo
                (listener as PlayerListener).onTrackInfoChanged(trackInfo)
            }

            8 -> {
                val cues = payload as CueBatch
                (listener as PlayerListener).onCueBatch(cues)
            }

            9 -> {
                val callbacks = payload as PlayerCallbacks
                (listener as PlayerListener).onMediaInfoChanged(callbacks.player.mediaInfo)
            }

            10 -> {
                val settings = payload as PlaybackSettings
                (listener as PlayerListener).onPlaybackSettingsChanged(settings)
            }

            14 -> {
                val error = payload as PlayerError
                (listener as MetricsListener).pendingPlayerError = error
            }

            15 -> {
                val counts = payload as DecoderCounts
                val metrics = listener as MetricsListener
                // The counts are added, not assigned, so repeated events build running totals.
                metrics.droppedFrames += counts.droppedBufferCount
                metrics.playedFrames += counts.renderedOutputBufferCount
            }

            else -> {
                val loadData = payload as LoadData
                (listener as MetricsListener).ioErrorType = loadData.dataType
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Kind 22 completes the wakeful intent, kind 23 resolves the bind request with null
        // (trySetResult does nothing if it is already completed), and every other kind cancels the
        // scheduled future without interrupting it.
        when (kind) {
            22 -> WakefulIntents.completeWakefulIntent(payload as Intent?)
            23 -> (payload as BindRequest).taskCompletionSource.trySetResult(null)
            else -> (payload as ScheduledFuture<*>?)!!.cancel(false)
        }
    }

    override fun onMethodCall(call: ChannelCall, result: ChannelResult) {
        val plugin = payload as SensorsPlugin
        val str = call.method
        // Only the five sampling-period method names map to a handler; any other name, or a null
        // one, leaves it null.
        var streamHandler: SensorStreamHandler? = null
        if (str != null) {
            streamHandler =
                when (str) {
                    "setAccelerationSamplingPeriod" -> plugin.accelerometerStreamHandler

                    "setMagnetometerSamplingPeriod" -> plugin.magnetometerStreamHandler

                    "setUserAccelerometerSamplingPeriod" -> plugin.userAccelStreamHandler

                    "setGyroscopeSamplingPeriod" -> plugin.gyroscopeStreamHandler

                    "setBarometerSamplingPeriod" -> plugin.barometerStreamHandler

                    else -> null
                }
        }
        if (streamHandler != null) {
            // The argument must be an Int, or the cast throws before any reply is sent.
            streamHandler.samplingPeriod = call.arguments as Int
            val sensorManager = streamHandler.sensorManager
            val sensorEventListener = streamHandler.sensorEventListener
            // An active listener is unregistered and registered again so the new period takes
            // effect. Without a listener the period is only stored on the handler.
            if (sensorEventListener != null) {
                sensorManager.unregisterListener(sensorEventListener)
                sensorManager.registerListener(streamHandler.sensorEventListener, streamHandler.sensor, streamHandler.samplingPeriod!!)
            }
        }
        // Matched methods reply with success(null), and unmatched ones with notImplemented.
        if (streamHandler != null) {
            (result as ChannelReply).success(null)
        } else {
            (result as ChannelReply).notImplemented()
        }
    }

    override fun onSuccess(result: Any?) {
        // Kinds 0, 1 and 2 hand the result and a typed callback to static helpers of
        // CredentialProviderPlayServicesImpl. Kinds 4 and 19 pass it to a ValueCallback, and any
        // other kind to a ResultHandler.
        when (kind) {
            0 -> CredentialProviderPlayServicesImpl.`$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc`(
                payload as CredentialSuccessCallback,
                result,
            )

            1 -> CredentialProviderPlayServicesImpl.`$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8`(
                payload as CredentialResponseCallback,
                result,
            )

            2 -> CredentialProviderPlayServicesImpl.`$r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y`(
                payload as CredentialResultCallback,
                result,
            )

            4 -> (payload as ValueCallback).invoke(result)
            19 -> (payload as ValueCallback).invoke(result)
            else -> (payload as ResultHandler).invoke(result)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Any? {
        // The return value becomes the result of the continuation's task. Kind 13 only releases
        // the latch, kind 17 returns the Task built by the Callable, and kind 18 runs the Runnable
        // and returns an already-completed task.
        return when (kind) {
            13 -> {
                (payload as CountDownLatch).countDown()
                null
            }

            17 -> (payload as Callable<Task<Any?>>).call()
            18 -> {
                (payload as Runnable).run()
                Tasks.forResult(null as Any?)
            }

            else -> {
                val fetcher = payload as TokenFetcher
                var task1: Task<*> = task
                // Successful tasks, and failures without the FID_ALREADY_USED: marker, are
                // returned unchanged so their result or error passes through.
                if (!task1.isSuccessful) {
                    val exception = task1.exception
                    if (exception != null &&
                        !TextUtils.isEmpty(exception.message) &&
                        exception.message!!.contains("FID_ALREADY_USED:")
                    ) {
                        Log.w(
                            "FirebaseMessaging",
                            "FID_ALREADY_USED Detected. Retrying with FID cache clearing!",
                        )
                        (fetcher.installations as Installations).persistence.dataFile().delete()
                        task1 = fetcher.fetchToken()
                    }
                }
                task1
            }
        }
    }
}
