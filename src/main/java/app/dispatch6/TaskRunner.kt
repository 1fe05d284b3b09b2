/*
 * Runs one of many small deferred jobs inside a single Runnable, picked by the integer kind given
 * at construction. Each job casts the two untyped payload slots, first and second, to the types
 * that kind expects. Some jobs store data on a player or camera session. Others forward results or
 * errors to callbacks or platform channels, and others manage crash, analytics, indexing,
 * compression and time-sync work. Whoever builds an instance must pair kind with payloads of the
 * matching types, because run() checks nothing beforehand and a mismatch fails only when the job
 * executes.
 */
package app.dispatch6

import actions.BoundAction
import p7.EventInvoker as IndexedEventAction
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Surface
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import app.billing2.ServiceHelper
import appevents.EventLogger
import app.tabs.AppEventBridge
import app.tabs.IndexingScheduler
import app.tabs.IndexingTask
import app.tasks3.CoreFeature
import app.tasks3.CoreMessages
import app.tasks3.SdkCore
import app.tasks3.SdkFeature
import app.util5.reportError
import app.util5.ConsoleLog
import app.util5.SdkHelpers2
import autofocus.AutoFocusFeature
import camera.ApiCodec
import camera.CameraInitializedTask
import camera.CameraOpenCallback
import camera.CameraProperties
import camera.CameraResult
import camera.PlatformOrientation
import camera.VoidResult
import capture.CapturedValue
import channels.PigeonChannel
import com.google.common.base.Preconditions as StateChecks
import com.google.android.gms.internal.firebase_auth_api.i9_2
import com.google.gson.JsonObject
import compressconfig.CompressSettings
import compressformats.FormatRegistry
import compresswriters.ImageFormatWriter
import config.StorageConfig
import crashguard.CrashGuard as BugAlarm
import credentialcallbacks.ContextManager2
import credentialcallbacks.CredentialResultData
import credentialerrors.CredentialFailure
import credentialops.OperationQueue
import dispatch.ConsumerHolder
import events.EventUploader
import exif.ExifReader
import exposurelock.ExposureLockFeature
import holders.DataHolder
import imagecompress.CompressRequest
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.lang.Integer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.Timer
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref.ObjectRef as y_2
import lifecycle.EventListener
import ee.b_2 as Audience
import ee.c_2 as Logger2
import media.MediaFormat
import media.MediaTimeline
import media.VideoSize as VideoDimensions
import messages.Message
import io.flutter.plugin.common.BinaryMessenger as MessengerHost
import messaging.ResultCallback
import callevan.CalleVanLog
import callevan.CalleVanMessage
import ntp.LoggingSyncListener
import ntp.NtpServer
import ntp.NtpTimeProvider
import ntpclock.NtpClock
import ntpsync.NtpHelper
import ntpsync.NtpSyncService
import orientation.ScreenOrientation
import pigeon.EventApiConfig
import media.poll.MediaUtil as PlatformInfo
import player.DecoderStats
import player.MediaSourceEntry
import player.PagingStateHolder
import player.PlaybackInfoUpdate
import player.PlaybackState
import o7.PlayerSnapshot.Player as PlayerCore
import player.PlayerSetupOptions
import o7.PlayerSnapshot
import player.VideoDimensionsEvent
import relay.ListenerRelay
import replies.NoOpReply
import resolution.ResolutionFeature
import rumevents.FrameTimeEvent
import sdk.ChannelReplyHandler
import sdk.BackgroundExecutors as SdkContext
import sdk.UserToken
import settingsparse.SettingsParser
import sntpclient.NtpRequestClient
import e8.PeriodId
import storage.KeyedPreferences
import net.ixrino.NetworkStateStreamHandler as EventStreamHandler
import syncdefaults.SyncDefaults
import kotlin.text.Charsets as CharsetHolder
import timesource.SystemClockSource
import timing.DurationConverter
import videosurface.SurfaceTextureOutput
import vitals.FrameEvent

/**
 * The class holds no state beyond its three constructor values, so each instance performs exactly
 * one job, and running it again repeats the same job with the same payloads.
 */
class TaskRunner(val kind: Int, val first: Any?, val second: Any?) : Runnable {

  /**
   * Builds a kind-1 job, whose run stores the given format on the relay's player and reports it to
   * the analytics collector.
   */
  constructor(f: ListenerRelay, s: MediaFormat, options: PlayerSetupOptions) :
      this(1, f, s)

  override fun run() {
    // The when branches on kind. Every value outside 0 through 28 falls to the final else branch,
    // so an unplanned kind is still handled, by updating the session id.
    when(kind) {
      0 -> {
        val f = first as ListenerRelay
        val s = second as VideoDimensions
        val snapshot = f.listener as PlayerSnapshot
        val deviceDescription = PlatformInfo.deviceDescription
        val core = snapshot.player
        // The dimensions are stored on the player before event 25 is queued, so listeners that
        // react to the event and read the player see the new size.
        core.videoDimensions = s
        core.listeners.queueEvent(25, VideoDimensionsEvent(s))
      }
      1 -> {
        val f = first as ListenerRelay
        val s = second as MediaFormat
        val snapshot = f.listener as PlayerSnapshot
        val deviceDescription = PlatformInfo.deviceDescription
        val core = snapshot.player
        core.videoFormat = s
        val collector = core.analyticsCollector
        // The event time comes from the collector's current context, so the format event is tagged
        // with whatever period the collector is tracking at that moment.
        collector.sendEvent(collector.currentContext(), 1017, IndexedEventAction(25))
      }
      2 -> {
        val f = first as ListenerRelay
        val s = second as DecoderStats
        // takes the stats' lock so that pending updates are visible
        synchronized(s) {}
        val snapshot = f.listener as PlayerSnapshot
        val deviceDescription = PlatformInfo.deviceDescription
        val core = snapshot.player
        val collector = core.analyticsCollector
        // The event time is built for the period tracker's current period. A value there that is
        // not a PeriodId fails with ClassCastException before anything is sent.
        val eventTime = collector.generateEventTime(collector.periodTracker.currentPeriod as PeriodId)
        collector.sendEvent(eventTime, 1020, BoundAction(eventTime, s, 15))
        // The video format is cleared only after the stats event is sent, so the event goes out
        // while the previous format is still set on the player.
        core.videoFormat = null
      }
      3 -> {
        val f = first as i9_2
        val s = second as SdkCore
        // The whole branch does nothing when crashLog is null. This is also the state the branch
        // leaves behind, because it clears both source fields once it has handled them.
        val crashLog = f.h as CalleVanLog?
        if (crashLog != null) {
          val attributesMap = f.g as JsonObject?
          val signalName = crashLog.signalName
          // Formatting with Locale.US keeps the message text the same whatever the device locale
          // is.
          val crashMessage = String.format(
              Locale.US,
              "NDK crash detected with signal: %s",
              signalName
          )
          // When the attributes are null, no event is sent and nothing is reported, but the fields
          // are still cleared below.
          attributesMap?.let { attributes ->
            val feature = s.getFeature("rum")
            if (feature != null) {
              val event = mapOf(
                  "type" to "ndk_crash",
                  "sourceType" to (f.a as String),
                  "timestamp" to crashLog.timestamp,
                  "timeSinceAppStartMs" to crashLog.timeSinceAppStartMs,
                  "signalName" to signalName,
                  "stacktrace" to crashLog.stacktrace,
                  "message" to crashMessage,
                  "lastViewEvent" to attributes
              )
              (feature as SdkFeature).sendEvent(event)
            } else {
              // With no "rum" feature registered, the crash is dropped and only a debug-level user
              // message is logged.
              reportError(
                  f.d as Logger2,
                  Log.DEBUG,
                  Audience.USER,
                  CalleVanMessage.RUM_DISABLED,
                  null,
                  false
              )
            }
          }
          // Clearing both fields after handling means a second run of the same job finds crashLog
          // null and returns without sending a duplicate.
          f.g = null
          f.h = null
        }
      }
      4 -> {
        val currentEventCount = first as Int
        val transformedEvents = second as List<*>
        // Events are requeued only when the code is outside successCodes and inside retryCodes.
        // Any other code leaves the shared queue untouched.
        if (currentEventCount !in EventUploader.successCodes && currentEventCount in EventUploader.retryCodes) {
          // This caps retries at five. With pendingCount at 4, the events are requeued and the
          // count becomes 5. The next retryable failure then clears the whole queue and resets the
          // count to 0.
          if (EventUploader.pendingCount >= 5) {
            EventUploader.transformedEvents.clear()
            EventUploader.pendingCount = 0
          } else {
            // The batch is inserted at index 0, so retried events sit ahead of events queued since
            // the batch was taken.
            EventUploader.transformedEvents.addAll(0, transformedEvents)
            EventUploader.pendingCount++
          }
        }
      }
      5 -> {
        val callback = first as CompressRequest
        val c = second as Context
        // The arguments must be a list of at least nine entries in this fixed order. A shorter
        // list or a wrong type throws before any reply is sent.
        val data = callback.call.arguments as List<*>
        val imageByteArray = data[0] as ByteArray
        val oldWidth = data[1] as Int
        val oldHeight = data[2] as Int
        val quality = data[3] as Int
        val rotate = data[4] as Int
        val isRear = data[5] as Boolean
        val format = data[6] as Int
        val mirror = data[7] as Boolean
        val angle = data[8] as Int
        val width: Int
        var height: Int
        var exifDegree = 0
        // EXIF rotation is read only when isRear is true. A read failure leaves exifDegree at 0,
        // as if the image were unrotated.
        if (isRear) {
          try {
            exifDegree = ExifReader(ByteArrayInputStream(imageByteArray)).rotationDegrees()
          } catch (ignore: Exception) {
          }
        }
        // A quarter-turn in EXIF swaps the output sides. For example, 4000 by 3000 with exifDegree
        // 90 becomes width 3000 and height 4000.
        if (exifDegree == 90 || exifDegree == 270) {
          width = oldHeight
          height = oldWidth
        } else {
          width = oldWidth
          height = oldHeight
        }

        // Writers are looked up by the numeric format. An unregistered format makes the job reply
        // with null instead of throwing.
        val writer = FormatRegistry.writers.get(format) as ImageFormatWriter?
        if (writer == null) {
          ConsoleLog.print("No support format.")
          callback.reply(null)
        } else {
          // The requested rotation and the EXIF rotation are added together. For example, rotate
          // 90 with EXIF 90 gives 180. The sum can exceed 360, and the writer receives it as it
          // is.
          val degree = rotate + exifDegree
          val os = ByteArrayOutputStream()
          try {
            writer.write(c, imageByteArray, os, width, height, quality, degree, mirror, angle)
            val outData = os.toByteArray()
            callback.reply(outData)
          } catch (e: Exception) {
            // A failed write is printed only when CompressSettings.showLog is set, but the caller
            // always gets a null reply, so the request never stays unanswered.
            if (CompressSettings.showLog) {
              e.printStackTrace()
            }
            callback.reply(null)
          } finally {
            // The byte stream is closed in finally, so it is closed whether the write succeeded or
            // threw.
            os.close()
          }
        }
      }
      6 -> {
        val r = first as ResultCallback?
        val a = second
        // A null callback makes this job a no-op.
        r?.success(a)
      }
      7 -> {
        val t = first as SurfaceTextureOutput
        val surface = second as SurfaceTexture
        val oldSurfaceTexture = t.surfaceTexture
        val oldSurface = t.surface
        // The new Surface wraps the incoming texture and is stored before any listener is updated.
        val newSurface = Surface(surface)
        t.surfaceTexture = surface
        t.surface = newSurface
        (t.listeners as CopyOnWriteArrayList<PlayerSnapshot>).forEach { w -> w.player.setVideoOutput(newSurface) }
        oldSurfaceTexture?.release()
        oldSurface?.release()
      }
      8 -> {
        val eventName = first as String
        val parameters = second as Bundle?
        if (!BugAlarm.disabledClasses.contains(AppEventBridge::class.java)) {
          try {
            val context = SdkContext.getApplicationContext()
            EventLogger(context, null).logEvent(eventName, parameters)
          } catch (exp: Throwable) {
            BugAlarm.handle(AppEventBridge::class.java, exp)
          }
        }
      }
      9 -> {
        val self = first as IndexingScheduler
        val completionHandler = second as IndexingTask
        if (!BugAlarm.disabledClasses.contains(IndexingScheduler::class.java)) {
          try {
            try {
              // Any earlier timer is cancelled first, so at most one indexing schedule runs for
              // this scheduler.
              if (self.timer != null) {
                self.timer!!.cancel()
              }
              // Clearing the stored hash forces the next settings job (kind 10) to apply its
              // settings, because a computed hash never equals null.
              self.lastSettingsHash = null
              val timer = Timer()
              // The task starts immediately and then repeats every 1000 ms on the timer's own
              // thread, until the timer is cancelled here on a later run.
              timer.scheduleAtFixedRate(
                completionHandler,
                0L,
                1000L
              )
              self.timer = timer
            } catch (e: Exception) {
              Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", e)
            }
          } catch (exp: Throwable) {
            BugAlarm.handle(IndexingScheduler::class.java, exp)
          }
        }
      }
      10 -> {
        val settingsJSONString = first as String
        val self = second as IndexingScheduler
        if (!BugAlarm.disabledClasses.contains(IndexingScheduler::class.java)) {
          try {
            val bytes = settingsJSONString.toByteArray(CharsetHolder.UTF_8)
            // hex MD5 of the settings, or null when MD5 is unavailable
            var settingsJSONHashCode: String? = null
            val digest = try {
              MessageDigest.getInstance("MD5")
            } catch (e: NoSuchAlgorithmException) {
              null
            }
            if (digest != null) {
              digest.update(bytes)
              val hashBytes = digest.digest()
              val builder = StringBuilder()
              // Each byte is written as two hex digits, high nibble first. For example, byte -1
              // gives ((-1 shr 4) and 0xf) = 15 and (-1 and 0xf) = 15, so it produces "ff". A
              // 16-byte MD5 digest therefore yields 32 characters.
              for (b in hashBytes) {
                builder.append(Integer.toHexString((b.toInt() shr 4) and 0xf))
                builder.append(Integer.toHexString(b.toInt() and 0xf))
              }
              settingsJSONHashCode = builder.toString()
            }
            val currentTimestamp = UserToken.defaultExpiration
            val accessToken = SdkHelpers2.getCurrentAccessToken()

            // Settings are reapplied whenever the hash is missing or differs from the last one.
            // Identical JSON is skipped only when MD5 was available on both runs.
            if (settingsJSONHashCode == null || settingsJSONHashCode != self.lastSettingsHash) {
              IndexingScheduler.TAG
              // The parsed settings are stored together with their hash, which lets the comparison
              // above skip repeats on later runs.
              self.applySettings(
                SettingsParser.parse(
                  settingsJSONString,
                  accessToken,
                  SdkContext.getApplicationId()
                ),
                settingsJSONHashCode
              )
            }
          } catch (exp: Throwable) {
            BugAlarm.handle(IndexingScheduler::class.java, exp)
          }
        }
      }
      11 -> {
        val result = first as CameraResult
        val call = second as CapturedValue
        result.success(call.value)
      }
      12 -> {
        val creator = first as CameraOpenCallback
        val event = second as ResolutionFeature
        val session = creator.camera
        val events = session.events
        val previewWidth: Int? = event.previewSize.width
        val previewHeight: Int? = event.previewSize.height
        val exposureMode = (session.features.featureMap.get("EXPOSURE_LOCK") as ExposureLockFeature).mode
        val focusMode = (session.features.featureMap.get("AUTO_FOCUS") as AutoFocusFeature).mode
        val maxRegionsAe = (session.features.exposurePointFeature().cameraProperties as CameraProperties)
            .characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE)
        // Exposure-point support requires at least one AE metering region. A null characteristic
        // or 0 both count as unsupported. The focus check below applies the same rule to AF
        // regions.
        val exposurePointSupported = maxRegionsAe != null && maxRegionsAe > 0
        val maxRegionsAf = (session.features.focusPointFeature().cameraProperties as CameraProperties)
            .characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF)
        val focusPointSupported = maxRegionsAf != null && maxRegionsAf > 0
        (events.handler as Handler).post(
          CameraInitializedTask(
            events, previewWidth, previewHeight,
            exposurePointSupported, focusPointSupported, exposureMode, focusMode
          )
        )
      }
      13 -> {
        val flutterApi = first as ServiceHelper
        val orientation = second as ScreenOrientation
        val globalApi = flutterApi.primary as DataHolder
        // Orientations are mapped by ordinal: 1 maps to PORTRAIT_DOWN, 2 to LANDSCAPE_LEFT and 3
        // to LANDSCAPE_RIGHT. Ordinal 0, and any other value, falls back to PORTRAIT_UP.
        val platformOrientation = when (orientation.ordinal) {
          1 -> PlatformOrientation.PORTRAIT_DOWN
          2 -> PlatformOrientation.LANDSCAPE_LEFT
          3 -> PlatformOrientation.LANDSCAPE_RIGHT
          else -> PlatformOrientation.PORTRAIT_UP
        }
        val reply = NoOpReply()
        // The channel name is a fixed prefix followed by the holder's suffix. Sender and receiver
        // must use the same suffix for the message to reach its handler.
        val channelName = "dev.flutter.pigeon.camera_android.CameraGlobalEventApi.deviceOrientationChanged" +
            (globalApi.secondary as String)
        // The orientation is sent as a one-element list. A NoOpReply takes the result, so nothing
        // here waits for or inspects the answer.
        PigeonChannel(globalApi.primary as MessengerHost, channelName, ApiCodec.instance, null)
          .send(ArrayList(Collections.singletonList(platformOrientation)), ChannelReplyHandler(channelName, 4, reply))
      }
      14 -> {
        val result = first as VoidResult
        result.success(second)
      }
      15 -> {
        val flutterApi = first as ServiceHelper
        val error = second as String
        val eventApi = flutterApi.secondary as EventApiConfig
        val reply = NoOpReply()
        // A null suffix is concatenated as the text "null", which changes the channel name. This
        // must still match the listening side.
        val channelName = "dev.flutter.pigeon.camera_android.CameraEventApi.error" + (eventApi.channelSuffix as String?)
        PigeonChannel(eventApi.messenger as MessengerHost, channelName, ApiCodec.instance, null)
          .send(ArrayList(Collections.singletonList(error)), ChannelReplyHandler(channelName, 1, reply))
      }
      16 -> {
        // The context manager and exception are passed unchanged to a static helper on
        // CredentialProviderPlayServicesImpl.
        CredentialProviderPlayServicesImpl.`$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I`(
          first as ContextManager2,
          second as Exception
        )
      }
      17 -> {
        CredentialProviderPlayServicesImpl.`$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o`(
          first as ContextManager2,
          second as y_2<*>
        )
      }
      18 -> {
        val m = first as ConsumerHolder
        val msg = second as Message
        m.consumer.accept(msg)
      }
      19 -> {
        (first as ContextManager2).reportError(second)
      }
      20 -> {
        (first as ContextManager2).onResult(second as CredentialResultData)
      }
      21 -> {
        val f = first as EventStreamHandler
        val s = second as ArrayList<*>
        // The list is emitted on the event sink as a single success event.
        f.eventSink.success(s)
      }
      22 -> {
        (first as OperationQueue).callback().onResult(second as CredentialResultData)
      }
      23 -> {
        val t = first as OperationQueue
        val s = second as y_2<*>
        // The error passed on is whatever the holder's element contains. Its type is not checked
        // here.
        t.callback().reportError(s.element)
      }
      24 -> {
        val t = first as OperationQueue
        val s = second as CredentialFailure
        t.callback().reportError(s)
      }
      25 -> {
        val self = first as PlayerCore
        val p = second as PlaybackInfoUpdate
        // Acknowledgements are subtracted first. For example, with 3 pending and an update
        // carrying 2, the count becomes 1 and only the discontinuity flag below is recorded. A
        // later update carrying 1 brings the count to 0 and applies the state.
        self.pendingOperationAcks -= p.operationAcks
        val prevPendingOpCount = self.pendingOperationAcks

        // A discontinuity is remembered across updates, so one reported while operations are still
        // pending is not lost before the count reaches zero.
        if (p.positionDiscontinuity) {
          self.pendingDiscontinuityReason = p.discontinuityReason
          self.pendingDiscontinuity = true
        }

        if (prevPendingOpCount == 0) {
          val newState = p.playbackInfo as PlaybackState
          var rebaseKeptPeriod = true
          var newLastPeriodInfoIndex = -1
          // unset position
          var newLastPeriodInfoPosition = -9223372036854775807L
          val timeline = newState.timeline
          // When the timeline goes from non-empty to empty, the masking window is reset to index
          // -1 at position 0.
          if (!self.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
            self.maskingWindowIndex = -1
            self.maskingWindowPositionMs = 0L
          }
          if (!timeline.isEmpty()) {
            val windows = (timeline as PagingStateHolder).childTimelines
            // The child timelines must line up one-to-one with the media source holders. A size
            // mismatch throws IllegalStateException before any holder is updated.
            StateChecks.checkState(windows.size == self.mediaSourceHolders.size)
            for (i in windows.indices) {
              (self.mediaSourceHolders[i] as MediaSourceEntry).timeline = windows[i] as MediaTimeline
            }
          }
          if (self.pendingDiscontinuity) {
            val isInitialTimelineAfterReset = newState.timeline.isEmpty() && self.playbackInfo.timeline.isEmpty()
            val isSameInitialPeriod = newState.periodId == self.playbackInfo.periodId
            val isSamePositionInPeriod = newState.discontinuityStartPositionUs == self.playbackInfo.positionUs
            // No rebase happens when both timelines are empty, or when the period is unchanged and
            // the discontinuity starts exactly at the current position.
            if (isInitialTimelineAfterReset || isSameInitialPeriod && isSamePositionInPeriod) {
              rebaseKeptPeriod = false
            }
            if (rebaseKeptPeriod) {
              newLastPeriodInfoIndex = self.currentWindowIndex()
              if (!timeline.isEmpty() && !newState.periodId.isAd()) {
                val period = self.period
                timeline.getPeriodByUid(newState.periodId.periodUid, period)
                // For a non-ad period, the period's offset within its window is added. For
                // example, a start of 2,000,000 µs plus a period offset of 500,000 µs gives
                // 2,500,000 µs.
                newLastPeriodInfoPosition = newState.discontinuityStartPositionUs + period.positionInWindowUs
              } else {
                newLastPeriodInfoPosition = newState.discontinuityStartPositionUs
              }
            }
          } else {
            newLastPeriodInfoIndex = -1
            newLastPeriodInfoPosition = -9223372036854775807L
            rebaseKeptPeriod = false
          }
          // The flag is reset before updatePlaybackInfo is called, so a discontinuity reported
          // during that call starts fresh instead of being merged into this one.
          self.pendingDiscontinuity = false
          self.updatePlaybackInfo(
            newState, 1, rebaseKeptPeriod,
            self.pendingDiscontinuityReason, newLastPeriodInfoPosition,
            newLastPeriodInfoIndex, false
          )
        }
      }
      26 -> {
        val loggerFactory = first as CoreFeature
        val applicationContext = second as Context
        val logger: Logger2 = loggerFactory.internalLogger
        val ntpBlackList = loggerFactory.configuration as StorageConfig
        val finalApplicationContext: Context
        // When device-protected storage is requested and that context is null, the plain
        // application context is used instead.
        if (ntpBlackList.useDeviceProtectedStorage) {
          val deviceProtectedStorageContext = applicationContext.createDeviceProtectedStorageContext()
          finalApplicationContext = deviceProtectedStorageContext ?: applicationContext
        } else {
          finalApplicationContext = applicationContext
        }
        val hostArray = arrayOf(
            NtpServer.NTP_0, NtpServer.NTP_1,
            NtpServer.NTP_2, NtpServer.NTP_3
        )
        // The host strings are copied into a new mutable list, in the order NTP_0 through NTP_3.
        val ntpHosts: List<String> = hostArray.asList().mapTo(mutableListOf()) { it.host }
        val ntpBlacklistFilter = LoggingSyncListener(logger, 0)
        val retryIntervalMs: Long = SyncDefaults.retryIntervalMs
        val minWaitTimeBetweenSyncMs: Long = SyncDefaults.minWaitTimeBetweenSyncMs
        val tagCloudGlue = SystemClockSource()
        // Sync state is persisted in private shared preferences. requireNonNull throws if the
        // lookup returns null.
        val tempPrefs = KeyedPreferences(
            Objects.requireNonNull(
                finalApplicationContext.getSharedPreferences(
                    "com.lyft.kronos.shared_preferences",
                    Context.MODE_PRIVATE
                )
            ), 23
        )

        val syncResponseCache = NtpRequestClient(
            tagCloudGlue,
            NtpHelper(),
            NtpHelper()
        )

        // A single SystemClockSource instance is shared by the request client, the sync service
        // and the clock, so all three read the same local time base.
        val kronosClock = NtpSyncService(
            syncResponseCache,
            tagCloudGlue,
            DataHolder(11, tempPrefs, tagCloudGlue),
            ntpBlacklistFilter,
            ntpHosts,
            retryIntervalMs,
            300000L,
            1800000L,
            minWaitTimeBetweenSyncMs
        )

        val sntpSource = NtpClock(kronosClock, tagCloudGlue)
        // An IllegalStateException from starting the background sync is logged as a maintainer
        // warning. Setup still continues and installs the clock below.
        try {
          kronosClock.syncInBackground()
        } catch (exception: IllegalStateException) {
          val msg = CoreMessages.SYNC_FAILURE
          reportError(loggerFactory.internalLogger, Log.WARN, Audience.MAINTAINER, msg, exception, false)
        }
        // The time provider and clock are replaced even when the sync start failed.
        loggerFactory.timeProvider = NtpTimeProvider(sntpSource, logger)
        loggerFactory.ntpClock = sntpSource
      }
      27 -> {
        val self = first as SdkCore
        val eventListener = second as EventListener
        // The listener is appended to the core feature's listener collection, and no duplicate
        // check is made.
        self.coreFeature().eventListeners.add(eventListener)
      }
      28 -> {
        val self = first as SdkCore
        val event = second as FrameEvent
        val feature = self.getFeature("rum")
        // Without a "rum" feature, the frame event is dropped silently.
        if (feature != null) {
          val metrics = event.metrics
          (feature as SdkFeature).sendEvent(
              FrameTimeEvent(
                  event.isFrozen,
                  DurationConverter.toStartNanos(metrics.startTime),
                  DurationConverter.toDurationNanos(metrics.duration),
                  false,
                  DurationConverter.toFrameCount(metrics.droppedFrames)
              )
          )
        }
      }
      else -> {
        val client = first as SdkCore
        // A null UUID passes null as the session id. Otherwise the UUID's standard string form is
        // used.
        val newLogLevel = second as UUID?
        client.coreFeature().sessionState.setSessionId(newLogLevel?.toString())
      }
    }
  }
}
