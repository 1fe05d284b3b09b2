/*
 * Holds six untyped slots (owner, settings, holder, pending, key, store). Each constructor or
 * setter fills them with different objects, and every method reads them under one fixed set of
 * types. The uses include crypto parameter checks, generation-counted sequencing of async steps,
 * file URI building, reCAPTCHA config caching, logging and telemetry, batch metrics, billing
 * callbacks, messaging request extras, session state, media period maps and tint lists. A method
 * works only on an instance whose slots hold the types it casts to; any other instance makes its
 * casts throw ClassCastException. Companion functions are stateless helpers for the instance
 * methods, such as priority mapping, sampling and period matching.
 */
package app.events

import adapters.ReadAdapter
import agent.UserAgentSource
import ai.ixtalia.android.R
import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.widget.ImageView
import app.bridge3.AuthHandler
import appcore.FirebaseAppCore
import authstatus.StatusFactory
import avatar.AvatarImageView
import avatar.AvatarSource
import callbacks.ResultCollector
import clicks.ViewClickListener
import collections.HashedMapping
import collections.ImmutableGroup
import collections.ImmutableMapping
import collections.ImmutableSeq
import colors.ColorBlend
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.firebase_auth_api.b5_2
import com.google.android.gms.internal.firebase_auth_api.d0_2
import com.google.android.gms.internal.firebase_auth_api.d5_2
import com.google.android.gms.internal.firebase_auth_api.e9_2
import com.google.android.gms.internal.firebase_auth_api.e_2
import com.google.android.gms.internal.firebase_auth_api.i5_2
import com.google.android.gms.internal.firebase_auth_api.j1_2
import com.google.android.gms.internal.firebase_auth_api.k0_2
import com.google.android.gms.internal.firebase_auth_api.l0_2
import com.google.android.gms.internal.firebase_auth_api.q
import com.google.android.gms.internal.firebase_auth_api.r0_2
import com.google.android.gms.internal.firebase_auth_api.r1_2
import com.google.android.gms.internal.firebase_auth_api.r8_2
import com.google.android.gms.internal.firebase_auth_api.s1_2
import com.google.android.gms.internal.firebase_auth_api.w7_2
import com.google.android.gms.internal.firebase_auth_api.x5
import com.google.android.gms.internal.firebase_auth_api.x7_2
import com.google.android.gms.internal.firebase_auth_api.y7_2
import com.google.android.gms.internal.firebase_auth_api.z7_2
import com.google.android.gms.internal.measurement.af_2
import com.google.android.gms.internal.measurement.ce_2
import com.google.android.gms.internal.measurement.dd_2
import com.google.android.gms.internal.measurement.hf_2
import com.google.android.gms.internal.measurement.na_2
import com.google.android.gms.internal.measurement.xc_2
import com.google.android.gms.internal.measurement.ye_2
import com.google.android.gms.internal.measurement.yf_2
import com.google.android.gms.internal.measurement.zd
import com.google.android.gms.internal.measurement.ze_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.auth.FirebaseAuth
import config.LogSettings
import consent.ConsentFolders
import core.BillingConnection
import core.BillingOutcome
import core.BillingSetupListener
import core.CompletionRunnable
import core.ProductDetailsCallback
import core.SequencedStep
import core.SubscriptionQuery
import core.TextJoiner
import delays.DelayRange
import enums.IntEnums
import errors.Failures
import exec.TaskExecutors
import factories.LoggerFactory
import faults.IteratorFaults
import features.RegisteredFeature
import features.SdkCoreImpl
import flow.Destination
import flow.NavigationDefaults
import flow.RouteSpec
import futures.AsyncSupplier
import futures.AsyncTaskRunner
import futures.BaseFuture
import futures.CancelledFuture
import futures.ChainedFuture
import futures.FutureOps
import futures.IndexedRunnable
import futures.ListenableTask
import futures.SameThreadExecutor
import futures.SerialExecutor
import futures.SettableResultFuture
import gmsinfo.GmsMetadata
import heartbeat.HeartBeatSource
import heartbeat.HeartBeatSourceImpl
import heartbeat.HeartBeatStorage
import heartbeatstore.LastSentUpdate
import helpers.CompositeTask
import imaging.ImageCallback
import installations.InstallationToken
import installations.InstallationsClient
import io.Supplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lifecycle.ProcessStateCallback
import localattrs.AttributeKeys
import logcat.LogcatLogger
import logging.LogTarget
import logging.SdkLogger
import mapping.MapBuilder
import mediasource.MediaPeriodKey
import mediautil.TimeUnits
import messages.FileMessage
import meta.AppMetadata
import models.ScreenState
import persistence.StateCodec
import pipeline.BatchEventsListener
import pipeline.BatchInfo
import pipeline.MetricMessages
import pipeline.ResultContinuation
import pipeline.SkippedRemoval
import player.MediaTimeline
import player.PlayerApi
import player.TimelinePeriod
import playerimpl.PlayerImpl
import profile.AvatarBinder
import io.flutter.plugin.common.MethodChannel.Result as PurchaseFlowCallback
import reactive.DerivedValue
import reactive.ReactiveFactory
import records.ConsentRecord
import records.RecordWriter
import resources.ColorResources
import results.EmptyResult
import routing.RouteArgs
import routing.RouteOptions
import rpc.MessengerClient
import rpc.OneWayRequest
import rpc.RpcClient
import app.intercom.ui.SwitchFunction1 as IndexedAction
import screen.ScreenController
import screen.ScreenDerivation
import sdkcore.FeatureCore
import signin.SignInOptions
import state.SessionState
import state.StateChangeJob
import state.StateReason
import storage.FileStorage
import support.FileRecord
import support.Source
import support.TaskRouter
import support.TaskStep
import telemetry.DebugEvent
import telemetry.ErrorEvent
import telemetry.MetricEvent
import telemetry.TelemetryEvent
import tint.DrawableManager
import tint.ResourceManager
import tint.ThemeColors
import uploads.UploadSchedule
import utilities.FileSafety
import utilities.LoggerCalls
import utilities.RemovalReason
import verification.RecaptchaHelper
import verification.RecaptchaStep
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.jvm.internal.Ref

/**
 * One instance serves only the callbacks and methods that match how its slots were filled; the
 * other interface methods would fail on their casts.
 */
class CompositeEventHandler :
    BillingSetupListener,
    r0_2,
    SdkLogger,
    BatchEventsListener,
    ProcessStateCallback,
    ImageCallback {
    /**
     * Depending on the constructor this is the AES key size or curve, a scope set, a module name,
     * a screen controller, a lock object, an activity, a feature core, a router, a billing
     * connection, a delay range or an avatar view.
     */
    var owner: Any? = null
    /**
     * Holds the HMAC key size or hash type for the builders, a 64-bit generation counter, a copied
     * scope set, an account, a lambda, a tenant-to-task cache map, a logger, a record, an upload
     * schedule or an int array of tint ids.
     */
    var settings: Any? = null
    /**
     * Shared by the tag size and the DEM parameters, so the AES-CTR-HMAC builder and the ECIES
     * builder must not be fed through the same instance; it also holds once-sets, session state, a
     * logger or a result callback.
     */
    var pending: Any? = null
    /**
     * Read as the hash type or variant by the builders, and as a serial executor, account name,
     * package name, auth object, once-set, track name or transaction id by other uses.
     */
    var key: Any? = null
    /**
     * Read as the variant or an optional extra by the builders, and as the result future, package
     * name, file scheme segment, derived screen value, helper, once-set or product id elsewhere.
     */
    var store: Any? = null
    /**
     * Read as the IV size or point format, an atomic reference, sign-in defaults, the relative
     * path, the last period map, an optional maintainer logger, an atomic flag or a status
     * callback.
     */
    var holder: Any? = null

    /**
     * Checks the six slots in a fixed order: AES key size, HMAC key size, IV size, tag size, hash
     * type, variant. The first missing one is reported through Failures.illegalState, and if that
     * call returns, null comes back. The tag size is then bounded by the digest length of the
     * chosen hash.
     */
    @Throws(GeneralSecurityException::class)
    fun buildAesCtrHmacParameters(): x5? {
        if (this.owner as Int? != null) {
            if (this.settings as Int? != null) {
                if (this.holder as Int? != null) {
                    val f: Int? = this.pending as Int?
                    if (f != null) {
                        if (this.key as b5_2? != null) {
                            if (this.store as b5_2? != null) {
                                val intValue = f.toInt()
                                val hashType = this.key as b5_2
                                if (hashType == b5_2.n) {
                                    // An HMAC tag is a truncation of the digest, so it can be at
                                    // most the digest length; with this hash, 16 passes and 24 is
                                    // rejected.
                                    if (intValue > 20) throw GeneralSecurityException(
                                        String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", f)
                                    )
                                } else if (hashType == b5_2.o) {
                                    if (intValue > 28) throw GeneralSecurityException(
                                        String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", f)
                                    )
                                } else if (hashType == b5_2.p) {
                                    if (intValue > 32) throw GeneralSecurityException(
                                        String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", f)
                                    )
                                } else if (hashType == b5_2.q) {
                                    if (intValue > 48) throw GeneralSecurityException(
                                        String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", f)
                                    )
                                } else {
                                    // Any hash value outside the five compared branches ends here;
                                    // null cannot reach this point because the hash slot was
                                    // checked above.
                                    if (hashType != b5_2.r) {
                                        Failures.illegalState("unknown hash type; must be SHA1, SHA224, SHA256, SHA384 or SHA512")
                                        return null
                                    }
                                    if (intValue > 64) throw GeneralSecurityException(
                                        String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", f)
                                    )
                                }

                                // The constructor takes the variant (store) before the hash type
                                // (key), the reverse of the order in which they were checked.
                                return x5(
                                    this.owner as Int,
                                    this.settings as Int,
                                    this.holder as Int,
                                    this.pending as Int,
                                    this.store as b5_2,
                                    this.key as b5_2
                                )
                            }
                            Failures.illegalState("variant is not set")
                        } else {
                            Failures.illegalState("hash type is not set")
                        }
                    } else {
                        Failures.illegalState("tag size is not set")
                    }
                } else {
                    Failures.illegalState("iv size is not set")
                }
            } else {
                Failures.illegalState("HMAC key size is not set")
            }
        } else {
            Failures.illegalState("AES key size is not set")
        }
        return null
    }

    /**
     * Requires the curve (owner), hash type (settings), DEM parameters (pending) and variant
     * (key). The point format in holder and the extra value in store may be null and are passed
     * through as they are.
     */
    fun buildEciesParameters(): z7_2? {
        val curve = this.owner as x7_2?
        if (curve != null) {
            if (this.settings as w7_2? != null) {
                if (this.pending as i5_2? != null) {
                    if (this.key as b5_2? != null) {
                        // Identity comparison against x7_2.e decides the point-format rule: every
                        // other curve needs a format, and x7_2.e must have none.
                        val curve25519 = x7_2.e
                        if (curve !== curve25519 && this.holder as y7_2? == null) {
                            Failures.illegalState("Point format is not set")
                        } else {
                            // Reached when the curve is x7_2.e or a format is present; it builds
                            // unless both hold, so x7_2.e with a format falls through to the error
                            // below.
                            if (curve !== curve25519 || this.holder as y7_2? == null) {
                                return z7_2(
                                    this.owner as x7_2,
                                    this.settings as w7_2,
                                    this.holder as y7_2?,
                                    this.pending as i5_2,
                                    this.key as b5_2,
                                    this.store as e_2?
                                )
                            }
                            Failures.illegalState("For Curve25519 point format must not be set")
                        }
                    } else {
                        Failures.illegalState("Variant is not set")
                    }
                } else {
                    Failures.illegalState("DEM parameters are not set")
                }
            } else {
                Failures.illegalState("Hash type is not set")
            }
        } else {
            Failures.illegalState("Elliptic curve type is not set")
        }
        return null
    }

    /**
     * Only members of z7_2.g are accepted, so an unsupported value never reaches the slot the
     * ECIES builder reads.
     */
    @Throws(GeneralSecurityException::class)
    fun setDemParameters(param: i5_2) {
        if (!z7_2.g.contains(param)) throw GeneralSecurityException(
            "Invalid DEM parameters ${param}; only AES128_GCM_RAW, AES256_GCM_RAW, AES128_CTR_HMAC_SHA256_RAW, AES256_CTR_HMAC_SHA256_RAW XCHACHA20_POLY1305_RAW and AES256_SIV_RAW are currently supported."
        )
        this.pending = param
    }

    /**
     * AES accepts exactly 16, 24 or 32 bytes; 20 throws, and the stored value is boxed because the
     * builder tests the slot for null.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setAesKeySize(i: Int) {
        if (i != 16 && i != 24 && i != 32) throw InvalidAlgorithmParameterException(
            String.format(
                "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                i
            )
        )
        this.owner = Integer.valueOf(i)
    }

    /**
     * Accepts any HMAC key of 16 bytes or more, so 16 is stored and 15 throws; there is no upper
     * limit here.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setHmacKeySize(i: Int) {
        if (i >= 16) {
            this.settings = Integer.valueOf(i)
            return
        }
        throw InvalidAlgorithmParameterException(
            String.format(
                "Invalid key size in bytes %d; HMAC key must be at least 16 bytes",
                i
            )
        )
    }

    /**
     * The IV range is inclusive at both ends: 12 and 16 pass, while 11 and 17 throw.
     */
    @Throws(GeneralSecurityException::class)
    fun setIvSize(i: Int) {
        if (i < 12 || i > 16) throw GeneralSecurityException(
            String.format(
                "Invalid IV size in bytes %d; IV size must be between 12 and 16 bytes",
                i
            )
        )
        this.holder = Integer.valueOf(i)
    }

    /**
     * Only the lower bound of 10 is enforced here; the upper bound depends on the hash type and is
     * checked later, at build time.
     */
    @Throws(GeneralSecurityException::class)
    fun setTagSize(i: Int) {
        if (i >= 10) {
            this.pending = Integer.valueOf(i)
            return
        }
        throw GeneralSecurityException(
            String.format(
                "Invalid tag size in bytes %d; must be at least 10 bytes",
                i
            )
        )
    }

    /**
     * All slots stay null, so each builder reports its first unset field until the setters have
     * run.
     */
    constructor()

    constructor(callable: AsyncSupplier) {
        // Low 32 bits count submitted steps, high 32 bits hold the current generation.
        val initial = Integer.MIN_VALUE.toLong()
        // Both 32-bit halves start at Int.MIN_VALUE: the masked low part is 0x80000000 and the
        // shifted part supplies the high half, giving 0x8000000080000000.
        this.settings = AtomicLong((initial and 0xffffffffL) or (initial shl 32))
        // Holds the current generation marker that scheduleGeneration installs with
        // compare-and-set.
        this.holder = AtomicReference<Any?>(null)
        // Holds the most recent step future; enqueueNext swaps in a new one each time so that each
        // step chains onto the one before it.
        this.pending = AtomicReference<Any?>(null)
        val executor = SameThreadExecutor.INSTANCE
        this.key = SerialExecutor(executor)
        val future: BaseFuture = SettableResultFuture()
        this.store = future
        val entry = xc_2()
        entry.b = callable
        entry.c = executor
        this.owner = entry
        // The entry in owner carries the callable and executor that scheduleGeneration reads, and
        // it is registered to run through the same executor once the store future completes.
        future.addListener(entry, executor)
    }

    /**
     * A null scope set becomes an empty set, and a non-null set is wrapped rather than copied, so
     * owner reflects later changes to the caller's set while settings holds a snapshot.
     */
    constructor(accountName: String?, packageName: String?, scopes: Set<*>?) {
        val scopeSet: Set<*> = if (scopes == null) Collections.EMPTY_SET else Collections.unmodifiableSet(scopes)
        this.owner = scopeSet
        val optionalApis: Map<*, *> = Collections.EMPTY_MAP
        this.key = accountName
        this.store = packageName
        this.holder = SignInOptions.defaults
        val allScopes = HashSet<Any?>(scopeSet)
        val iterator = optionalApis.values.iterator()
        // optionalApis is the empty map, so hasNext is false and the settings set equals the scope
        // copy.
        if (iterator.hasNext()) {
            throw IteratorFaults.unexpected(iterator)
        }
        this.settings = Collections.unmodifiableSet(allScopes)
    }

    /**
     * Defaults feed buildUri: "files" becomes the first path segment, "common" the module, an
     * empty relative path and no transforms. The context check runs before packageName is read for
     * the authority.
     */
    constructor(context: Context?) {
        this.store = "files"
        this.owner = "common"
        this.settings = ce_2.b
        this.holder = ""
        this.pending = ImmutableSeq.empty()
        na_2.e(context != null, "Context cannot be null")
        this.key = context!!.packageName
    }

    /**
     * Assigns the slots in parameter order; note that holder comes before pending, unlike the
     * field declarations.
     */
    constructor(owner: Any?, settings: Any?, holder: Any?, pending: Any?, key: Any?, store: Any?) {
        this.owner = owner
        this.settings = settings
        this.holder = holder
        this.pending = pending
        this.key = key
        this.store = store
    }

    /**
     * The slots are assigned before the two derived values are created, because each
     * ScreenDerivation receives this. Index 0 backs isEnabled and index 1 backs screenState.
     */
    constructor(controller: ScreenController, first: () -> Any?, second: () -> Any?, third: () -> Any?) {
        this.owner = controller
        this.settings = first
        this.holder = second
        this.pending = third
        this.key = ReactiveFactory.derived(ScreenDerivation(this, 0))
        this.store = ReactiveFactory.derived(ScreenDerivation(this, 1))
    }

    /**
     * owner is a plain lock object that guards the tenant cache in settings and the config in
     * holder. holder starts null, so both enforcement checks return false until a config is stored
     * there.
     */
    constructor(firebaseApp: FirebaseAppCore, firebaseAuth: FirebaseAuth) {
        val helper = RecaptchaHelper()
        this.owner = Any()
        this.settings = HashMap<Any?, Any?>()
        this.pending = firebaseApp
        this.key = firebaseAuth
        this.store = helper
    }

    constructor(activity: Activity, destination: Destination, options: RouteOptions) {
        this.owner = activity
        this.settings = destination
        this.holder = options
        // Navigation mode starts from the shared default; pending, holder-independent slots and
        // key stay null.
        this.store = NavigationDefaults.defaultMode
    }

    /**
     * Each log target gets its own once-set: pending for target 0, key for 1 and store for 2. The
     * maintainer logger in holder starts null, so target 1 writes nothing until it is set.
     */
    constructor(context: FeatureCore?) {
        this.owner = context
        this.settings = LoggerFactory.create.invoke() as LogcatLogger
        this.holder = null
        this.pending = LinkedHashSet<String>()
        this.key = LinkedHashSet<String>()
        this.store = LinkedHashSet<String>()
    }

    constructor(router: TaskRouter, record: ConsentRecord, writer: RecordWriter, codec: StateCodec, source: Source) {
        this.owner = router
        this.settings = record
        this.pending = writer
        this.key = codec
        this.store = source
        // The atomic flag starts false; its meaning is left to whichever callbacks read holder on
        // this configuration.
        this.holder = AtomicBoolean(false)
    }

    /**
     * Resolves the target before delegating, so a failing resolve prevents any slot from being
     * assigned.
     */
    constructor(activity: Activity, args: RouteArgs) : this(
        activity,
        args.target.resolve(),
        args.options
    )

    constructor(activity: Activity, spec: RouteSpec) : this(
        activity,
        spec.destination(),
        spec.options()
    )

    /**
     * The message lambda runs only when the priority passes LogSettings.minPriority, so filtered
     * calls cost nothing. Deduplication uses the prefixed text and happens after the filter, so a
     * suppressed message is never remembered as already logged.
     */
    fun logToLogcat(
        logger: LogcatLogger,
        level: Int,
        message: () -> String,
        throwable: Throwable?,
        onlyOnce: Boolean,
        onceMessages: LinkedHashSet<String>
    ) {
        val priority: Int = toLogPriority(level)
        if (priority >= LogSettings.minPriority) {
            var text: String = message.invoke()
            val core: FeatureCore? = this.owner as FeatureCore?
            val name: String? = core?.name
            if (name != null) {
                // With a core named rum, the message "x" becomes "[rum]: x" and is stored in that
                // form in the once-set.
                text = "[$name]: $text"
            }
            if (onlyOnce) {
                if (onceMessages.contains(text)) {
                    return
                }
                onceMessages.add(text)
            }
            val logPriority: Int = toLogPriority(level)
            if (logPriority >= LogSettings.minPriority) {
                Log.println(logPriority, "Datadog", text)
                // The stack trace is printed as a separate entry with the same priority and tag.
                if (throwable != null) {
                    Log.println(
                        logPriority,
                        "Datadog",
                        Log.getStackTraceString(throwable)
                    )
                }
            }
        }
    }

    /**
     * Writes the messaging request parameters into params. It blocks on Tasks.await for the
     * installation token and id, so it must not run on the main thread. An exception from fetching
     * the id propagates to the caller, while token failures are only logged.
     */
    fun fillRequestExtras(
        sender: String,
        params: Bundle,
        includeApiKey: Boolean
    ) {
        params.putString("scope", "*")
        params.putString("sender", sender)
        params.putString("subtype", sender)
        val app = this.owner as FirebaseAppCore
        // The deleted check is repeated before each read of the app because the app can be deleted
        // between reads.
        app.checkNotDeleted()
        params.putString("gmp_app_id", app.options.applicationId)
        params.putString("gmsv", Integer.toString((this.settings as AppMetadata).gmsVersionCode()))
        params.putString("osv", Integer.toString(Build.VERSION.SDK_INT))
        params.putString("app_ver", (this.settings as AppMetadata).appVersionCode())
        val metadata = this.settings as AppMetadata
        // The version name is filled lazily under the metadata lock, so concurrent callers
        // populate it once and all see the same value.
        val versionName: String? = synchronized(metadata) {
            if (metadata.appVersionName as String? == null) {
                metadata.populateAppVersionInfo()
            }
            metadata.appVersionName as String?
        }
        params.putString("app_ver_name", versionName)
        val namedApp = this.owner as FirebaseAppCore
        namedApp.checkNotDeleted()
        val appName = namedApp.name
        // Sends only a Base64-encoded SHA-1 digest of the app name; if the algorithm is missing,
        // the fixed marker "[HASH-ERROR]" is sent instead.
        val nameHash: String = try {
            Base64.encodeToString(
                MessageDigest.getInstance("SHA-1").digest(appName.toByteArray(Charset.defaultCharset())),
                11
            )
        } catch (e: NoSuchAlgorithmException) {
            "[HASH-ERROR]"
        }
        params.putString("firebase-app-name-hash", nameHash)
        if (includeApiKey) {
            val keyedApp = this.owner as FirebaseAppCore
            keyedApp.checkNotDeleted()
            params.putString("Goog-Api-Key", keyedApp.options.apiKey)
        }
        try {
            // A missing or empty token leaves the header out and does not fail the request.
            val token = (Tasks.await((this.store as InstallationsClient).fetchToken(false)) as InstallationToken).token
            if (!TextUtils.isEmpty(token)) {
                params.putString("Goog-Firebase-Installations-Auth", token)
            } else {
                Log.w("FirebaseMessaging", "FIS auth token is empty")
            }
        } catch (e: ExecutionException) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e)
        } catch (e2: InterruptedException) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e2)
        }
        // Unlike the token, a failure here is not caught and surfaces as ExecutionException or
        // InterruptedException.
        params.putString("appid", Tasks.await((this.store as InstallationsClient).fetchId()) as String)
        params.putString("cliv", "fcm-25.1.3")
        val heartBeats = (this.key as Supplier).get() as HeartBeatSource?
        val userAgents = (this.pending as Supplier).get() as UserAgentSource?
        if (heartBeats != null && userAgents != null) {
            val source = heartBeats as HeartBeatSourceImpl
            // Locks are always taken source first, then storage. The date is recorded only after a
            // positive check, and the result is 3 when sending is due and 1 otherwise.
            val code: Int = synchronized(source) {
                val currentTimeMillis = System.currentTimeMillis()
                val storage = source.storageProvider.get() as HeartBeatStorage
                val shouldSend: Boolean = synchronized(storage) {
                    storage.shouldSend(HeartBeatStorage.globalKey, currentTimeMillis)
                }
                if (shouldSend) {
                    synchronized(storage) {
                        val date = HeartBeatStorage.dateString(System.currentTimeMillis())
                        storage.dataStore.update(LastSentUpdate(storage, date))
                    }
                    3
                } else {
                    1
                }
            }
            // Both client headers are added only when a heartbeat was due and both suppliers
            // returned values.
            if (code != 1) {
                params.putString("Firebase-Client-Log-Type", Integer.toString(IntEnums.ordinal(code)))
                params.putString("Firebase-Client", userAgents.userAgent())
            }
        }
    }

    /**
     * Stores the new state under the write lock. When the state differs from the previous one, it
     * snapshots the listener set under the key lock so that iteration does not race with other
     * changes.
     */
    fun updateState(state: SessionState, reason: StateReason) {
        val previous = this.currentState()
        (this.holder as ReentrantReadWriteLock).write {
            this.pending = state
        }
        if (state != previous) {
            val listeners: Set<Any?> = synchronized(this.key as Any) {
                (this.store as LinkedHashSet<Any?>).toSet()
            }
            // An Initialized transition never launches the job. Otherwise, for example, an
            // unchanged consent with a changed account launches StateChangeJob with consentChanged
            // false and accountChanged true.
            if (reason != StateReason.Initialized) {
                val sameConsent = state.consent == previous.consent
                val consentChanged = !sameConsent
                val sameAccount = state.account == previous.account
                val accountChanged = !sameAccount
                if (!sameConsent || !sameAccount) {
                    (this.settings as CoroutineScope).launch(
                        block = StateChangeJob(consentChanged, this, state, accountChanged, null)
                    )
                }
            }
            val it = listeners.iterator()
            if (it.hasNext()) {
                if (it.next() == null) {
                    if (state.consent != previous.consent) {
                        throw NullPointerException()
                    }
                    if (state.account != previous.account) {
                        throw NullPointerException()
                    }
                    throw NullPointerException()
                }
                Failures.unreachable()
                return
            }
        }
    }

    /**
     * Assembly failures are turned into a failed Task instead of being thrown. Below GMS version
     * 12000000 the request goes through the iid path, or fails with MISSING_INSTANCEID_SERVICE
     * when the iid implementation is 0; newer versions use the messenger.
     */
    fun sendRequest(
        sender: String,
        extras: Bundle,
        includeApiKey: Boolean
    ): Task<*> {
        try {
            fillRequestExtras(
                sender,
                extras,
                includeApiKey
            )
        } catch (th: InterruptedException) {
            return Tasks.forException<Any>(th)
        } catch (th2: ExecutionException) {
            return Tasks.forException<Any>(th2)
        }
        val rpc = this.holder as RpcClient
        val executor = TaskExecutors.direct
        val metadata: GmsMetadata = rpc.metadata
        if (metadata.versionCode() < 12000000) {
            if (metadata.iidImplementation() != 0) {
                return rpc.sendViaIid(extras).continueWithTask(executor, CompositeTask(20, rpc, extras))
            }
            return Tasks.forException<Any>(IOException("MISSING_INSTANCEID_SERVICE"))
        }
        val messenger = MessengerClient.getInstance(rpc.context)
        val requestId: Int = synchronized(messenger) {
            // The post-increment returns the old value under the messenger lock, so concurrent
            // sends never share an id.
            messenger.nextRequestId++
        }
        return messenger.send(OneWayRequest(requestId, 1, extras, 1)).continueWith(executor, ResultContinuation.instance)
    }

    /**
     * Builds a map from period key to timeline for every tracked key, skipping duplicates, and
     * stores it in holder. With a non-empty queue, every queued key is added, plus pending if it
     * is not in the queue. Otherwise key, store and pending are added, each only if it differs
     * from the keys already added.
     */
    fun rebuildPeriodTimelines(timeline: MediaTimeline) {
        val builder: MapBuilder = ImmutableMapping.builder()
        if (!(this.settings as ImmutableSeq).isEmpty()) {
            val queue = this.settings as ImmutableSeq
            for (i in 0 until queue.size) {
                addPeriodTimeline(builder, queue.get(i) as MediaPeriodKey, timeline)
            }
            if (!queue.contains(this.pending as MediaPeriodKey?)) {
                addPeriodTimeline(builder, this.pending as MediaPeriodKey?, timeline)
            }
        } else {
            addPeriodTimeline(builder, this.key as MediaPeriodKey?, timeline)
            if (!Objects.equals(this.store as MediaPeriodKey?, this.key as MediaPeriodKey?)) {
                addPeriodTimeline(builder, this.store as MediaPeriodKey?, timeline)
            }
            if (!Objects.equals(this.pending as MediaPeriodKey?, this.key as MediaPeriodKey?) &&
                !Objects.equals(this.pending as MediaPeriodKey?, this.store as MediaPeriodKey?)
            ) {
                addPeriodTimeline(builder, this.pending as MediaPeriodKey?, timeline)
            }
        }
        // addPeriodTimeline reads holder as the fallback while this loop runs, so it sees the
        // previous map until this assignment replaces it.
        this.holder = builder.build(true)
    }

    /**
     * Tenant ids that d5_2.q0 flags share the "*" cache entry. Unless forceRefresh is set, a
     * cached task is returned; otherwise a fresh request is submitted and continued with TaskStep.
     */
    fun loadRecaptchaConfig(tenantId: String?, forceRefresh: Boolean): Task<Any?> {
        var tenant = tenantId
        if (d5_2.q0(tenant)) {
            tenant = "*"
        }
        if (!forceRefresh) {
            val task = cachedConfigTask(tenant)
            if (task != null) {
                return task
            }
        }
        val auth = this.key as FirebaseAuth
        val router = auth.e_3
        val tenantKey = auth.k
        return router.submit(q(tenantKey))
            .continueWithTask(TaskStep(23, this, tenant))
    }

    fun verifyWithRecaptcha(tenantId: String?, forceRefresh: Boolean, action: RecaptchaAction): Task<Any?> {
        var tenant = tenantId
        if (d5_2.q0(tenant)) {
            tenant = "*"
        }
        val task = cachedConfigTask(tenant)
        // The cached task is reused only when no refresh was asked for and an entry exists; in
        // every case RecaptchaStep runs on the resulting config task.
        return (if (forceRefresh || task == null) loadRecaptchaConfig(tenant, forceRefresh) else task)
            .continueWithTask(RecaptchaStep(this, action))
    }

    /**
     * Returns store unchanged once it is done. Otherwise it counts the step, chains a new future
     * behind the previous one and returns ze_2 for the generation read during the count.
     */
    fun enqueueNext(): BaseFuture {
        val executor = SameThreadExecutor.INSTANCE
        var result: BaseFuture = this.store as SettableResultFuture
        if (!result.isDone) {
            var counter: AtomicLong
            var current: Long
            var generation: Int
            // Increment the low half; the high half is the generation this step belongs to.
            do {
                counter = this.settings as AtomicLong
                current = counter.get()
                generation = (current ushr 32).toInt()
            } while (!counter.compareAndSet(
                    current,
                    ((current.toInt() + 1).toLong() and 0xffffffffL) or (generation.toLong() shl 32)
                )
            )
            val previousRef = this.pending as AtomicReference<Any?>
            val next: BaseFuture = SettableResultFuture()
            val previous = previousRef.getAndSet(next) as ListenableFuture<*>?
            val step: ChainedFuture
            // pending is null only before the first step, so only that step runs SequencedStep
            // directly; every later step is handed to FutureOps.catchingAsync on the serial
            // executor in key, together with the previous future and a Throwable type.
            if (previous == null) {
                val wrapped = yf_2.a(SequencedStep(this, generation, 5))
                val task = ListenableTask()
                step = task
                task.runner = AsyncTaskRunner(task, wrapped)
                executor.execute(task)
            } else {
                val fallback = ye_2(this, generation)
                val type = Throwable::class.java
                val context = hf_2.a()
                step = FutureOps.catchingAsync(previous, type, dd_2(4, context, fallback), this.key as SerialExecutor)
            }
            // next takes the step's outcome, and its listener is added after the swap so that the
            // following enqueueNext can already chain onto next.
            next.setFuture(step)
            result = ze_2(this, generation)
            next.addListener(CompletionRunnable(this, next, result, 15), executor)
        }
        return result
    }

    /**
     * Only an exact "AUDIT" counts; a null config or a missing entry yields false. It reads holder
     * without the owner lock that isRecaptchaEnforced takes.
     */
    fun isPhoneProviderAudited(): Boolean {
        val config = this.holder as s1_2?
        if (config != null) {
            val mode = config.a("PHONE_PROVIDER")
            if (mode != null) {
                return mode == "AUDIT"
            }
        }
        return false
    }

    /**
     * For example, "photo_cache" passes the pattern, while "Photo-Cache" or a name in ce_2.c is
     * rejected before owner changes.
     */
    fun setModule(module: String) {
        na_2.e(ce_2.a.matcher(module).matches(), "Module must match [a-z]+(_[a-z]+)*: %s", module)
        na_2.e(!ce_2.c.contains(module), "Module name is reserved and cannot be used: %s", module)
        this.owner = module
    }

    /**
     * Both ENFORCE and AUDIT count as enforced here. The owner lock guards holder, the same lock
     * the cache lookup uses.
     */
    fun isRecaptchaEnforced(provider: String?): Boolean {
        synchronized(this.owner as Any) {
            val config = this.holder as s1_2?
            if (config != null) {
                val mode = config.a(provider)
                if (mode != null && (mode == "ENFORCE" || mode == "AUDIT")) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Returns null when the tenant has no entry; callers normalize blank tenants to "*" before
     * looking up.
     */
    fun cachedConfigTask(tenant: String?): Task<Any?>? {
        synchronized(this.owner as Any) {
            return (this.settings as HashMap<Any?, Any?>)[tenant] as Task<Any?>?
        }
    }

    /**
     * Removes at most one leading slash: "/a/b" becomes "a/b", while "//a" becomes "/a".
     */
    fun setRelativePath(path: String) {
        val relative = if (path.startsWith("/")) path.substring(1) else path
        this.holder = relative
    }

    fun buildUri(): Uri {
        val type = this.store as String
        val module = this.owner as String
        val account = this.settings as Account
        // ':' separates the type from the name and '/' separates path segments, so these checks
        // keep the account segment from being split.
        na_2.e(account.type.indexOf(':') == -1, "Account type contains ':'.")
        na_2.e(account.type.indexOf('/') == -1, "Account type contains '/'.")
        na_2.e(account.name.indexOf('/') == -1, "Account name contains '/'.")
        val accountPart: String = if (zd.a == account) {
            "shared"
        } else {
            "${account.type}:${account.name}"
        }
        // The default holder is empty, so an unset path yields a trailing slash after the account
        // segment.
        val relative = this.holder as String?
        val path = "/$type/$module/$accountPart/$relative"
        val transforms = (this.pending as ImmutableGroup).items()
        // Transforms are joined with '+' under a single "transform=" prefix, and no fragment is
        // added when the list is empty.
        val fragment = if (transforms.isEmpty()) null else "transform=" + TextJoiner("+", 3).join(transforms)
        return Uri.Builder().scheme("android").authority(this.key as String?).path(path).encodedFragment(fragment).build()
    }

    /**
     * Requests from an older generation than the counter's high half get a cancelled future.
     * Otherwise a new marker is installed in holder with compare-and-set and then either runs the
     * callable or follows store.
     */
    fun scheduleGeneration(generation: Int): BaseFuture {
        val counter = this.settings as AtomicLong
        if ((counter.get() ushr 32).toInt() > generation) {
            val cancelled = CancelledFuture.instance
            if (cancelled != null) {
                return cancelled
            }
            return CancelledFuture()
        }
        val marker: BaseFuture = af_2(generation)
        while (true) {
            val ref = this.holder as AtomicReference<Any?>
            val current = ref.get() as af_2?
            if (current != null && current.h > generation) {
                val cancelled = CancelledFuture.instance
                if (cancelled != null) {
                    return cancelled
                }
                return CancelledFuture()
            }
            do {
                if (ref.compareAndSet(current, marker)) {
                    // The generation is checked again after installing, because the counter may
                    // have moved in between. A superseded marker is cancelled and removed unless
                    // another thread has already replaced it.
                    if ((counter.get() ushr 32).toInt() > generation) {
                        marker.cancel(true)
                        while (!ref.compareAndSet(marker, null) && ref.get() === marker) {
                        }
                        return marker
                    }
                    val entry = this.owner as xc_2
                    val callable = entry.b as AsyncSupplier?
                    if (callable != null) {
                        val executor = entry.c as SameThreadExecutor?
                        if (executor != null) {
                            val wrapped = yf_2.a(callable)
                            val task = ListenableTask()
                            task.runner = AsyncTaskRunner(task, wrapped)
                            executor.execute(task)
                            marker.setFuture(task)
                            return marker
                        }
                    }
                    // When the entry has no callable or no executor, the marker simply follows the
                    // store future.
                    marker.setFuture(this.store as SettableResultFuture)
                    return marker
                }
            } while (ref.get() === current)
        }
    }

    fun addPeriodTimeline(
        builder: MapBuilder,
        periodKey: MediaPeriodKey?,
        timeline: MediaTimeline
    ) {
        // A key whose period still exists in the new timeline maps to that timeline; otherwise the
        // timeline from the last build is reused, and a key found in neither is dropped.
        if (periodKey != null) {
            if (timeline.indexOfPeriod(periodKey.periodUid) != -1) {
                builder.put(periodKey, timeline)
                return
            }
            val known: MediaTimeline? = (this.holder as HashedMapping).get(periodKey) as MediaTimeline?
            if (known != null) {
                builder.put(periodKey, known)
            }
        }
    }

    /**
     * Reports the time from batch creation, taken from the file name, to close. For example, a
     * file named "1000" closed at 6000 gives a batch_duration of 5000. A negative duration, an
     * unparsable name, no track or a missing file emits nothing.
     */
    override fun onBatchClosed(batchFile: File, info: BatchInfo) {
        val logger = this.pending as SdkLogger
        val trackName = this.key as String?
        if (trackName != null && FileSafety.existsSafe(batchFile, logger)) {
            val creation: Long? = parseBatchTimestamp(batchFile, logger)
            var params: Map<String, Any?>? = null
            if (creation != null) {
                val duration: Long = info.closedAt - creation
                if (duration >= 0L) {
                    params = mapOf(
                        "track" to trackName,
                        "metric_type" to "batch closed",
                        "batch_duration" to duration,
                        "uploader_window" to (this.settings as UploadSchedule).windowMs,
                        "batch_size" to FileSafety.lengthSafe(batchFile, logger),
                        "batch_events_count" to info.eventsCount,
                        "consent" to consentLabel(batchFile),
                        "filename" to batchFile.name,
                        "thread" to Thread.currentThread().name
                    )
                }
            }
            if (params != null) {
                LoggerCalls.metric(logger, MetricMessages.batchClosed, params, 1.5f)
            }
        }
    }

    /**
     * The scale type is set again after binding so that the view ends in CENTER whatever the
     * binding changed.
     */
    override fun onError() {
        val view: ImageView = this.owner as AvatarImageView
        val scaleType = ImageView.ScaleType.CENTER
        view.scaleType = scaleType
        AvatarBinder.bind(this.settings as AvatarSource, view)
        view.scaleType = scaleType
    }

    /**
     * Skipped removals and instances without a track are ignored. The age is the current time
     * minus the creation time from the file name, for example 9000 minus 4000 gives 5000.
     * in_background reflects the flag that onStopped and onStarted toggle.
     */
    override fun onBatchDeleted(
        batchFile: File,
        reason: RemovalReason,
        pendingBatches: Int
    ) {
        val logger = this.pending as SdkLogger
        val trackName = this.key as String?
        if (reason !is SkippedRemoval && trackName != null) {
            val delays = this.owner as DelayRange
            val creation: Long? = parseBatchTimestamp(batchFile, logger)
            var params: Map<String, Any?>? = null
            if (creation != null) {
                val age: Long = System.currentTimeMillis() - creation
                if (age >= 0L) {
                    params = mapOf(
                        "track" to trackName,
                        "metric_type" to "batch deleted",
                        "batch_age" to age,
                        "uploader_delay" to mapOf(
                            "min" to delays.minDelay,
                            "max" to delays.maxDelay
                        ),
                        "uploader_window" to (this.settings as UploadSchedule).windowMs,
                        "batch_removal_reason" to reason.toString(),
                        "in_background" to (this.holder as AtomicBoolean).get(),
                        "consent" to consentLabel(batchFile),
                        "filename" to batchFile.name,
                        "pending_batches" to pendingBatches,
                        "thread" to Thread.currentThread().name
                    )
                }
            }
            if (params != null) {
                LoggerCalls.metric(logger, MetricMessages.batchDeleted, params, 1.5f)
            }
        }
    }

    override fun onStopped() {
        (this.holder as AtomicBoolean).set(true)
    }

    /**
     * Resume and pause leave the background flag alone; only start and stop change it.
     */
    override fun onResumed() {
    }

    /**
     * A non-zero setup response ends setup with an error callback. Otherwise subscriptions are
     * queried with type "subs", and if executeAsync returns null, the timeout result is logged and
     * sent to the callback with an empty list.
     */
    override fun onSetupFinished(billingResult: BillingOutcome) {
        val listener = this.pending as PurchaseFlowCallback
        val router = this.settings as AuthHandler
        val client = this.owner as BillingConnection
        val connected = this.holder as AtomicBoolean
        if (billingResult.responseCode != 0) {
            TaskRouter.finishSetup(
                connected,
                client,
                router,
                listener,
                BillingErrorCallback(router, billingResult, 0)
            )
            return
        }
        // MultiCallback passes the transaction id as key and the product id as store.
        val transactionId = this.key as String?
        val productId = this.store as String?
        val callback: ProductDetailsCallback = SubscriptionDetailsListener(
            router,
            connected,
            client,
            listener,
            transactionId,
            productId
        )
        if (BillingConnection.executeAsync(
                SubscriptionQuery(client, callback, "subs"),
                30000L,
                IndexedRunnable(6, client, callback),
                client.executor(),
                client.handler()
            ) == null
        ) {
            val timeout = client.timeoutResult()
            client.logFailure(25, 9, timeout)
            callback.onResult(timeout, Collections.emptyList<Any?>())
        }
    }

    override fun onStarted() {
        (this.holder as AtomicBoolean).set(false)
    }

    /**
     * The response must be an r1_2, otherwise the cast throws. The request is built from key,
     * store, owner and settings plus the response's b, and is sent through bridge.b with an r8_2
     * callback.
     */
    override fun l(response: k0_2) {
        val tokenResponse = response as r1_2
        val request = j1_2(
            this.key as String?,
            2,
            this.store as String?,
            this.owner as String?,
            this.settings as String?,
            tokenResponse.b
        )
        val bridge = this.pending as e9_2
        val callback = this.holder as d0_2
        (bridge.b as l0_2).a(request, r8_2(bridge, callback, this))
    }

    /**
     * The result starts as an empty list. Under the record lock, a missing or zero-length file
     * gives the collector EmptyResult; otherwise the file is read through ReadAdapter into the
     * same collector. The method returns whatever entries holds after the lock is released.
     */
    fun loadEntries(): List<*> {
        val entries = Ref.ObjectRef<Any?>()
        entries.element = emptyList<Any?>()
        val record: FileRecord = this.settings as ConsentRecord
        val collector = ResultCollector(entries, 2)
        synchronized(record) {
            val file: File = (record.storage as FileStorage).fileFor(record.fileName as String)
            if (!(file.exists() && file.length() != 0L)) {
                collector.invoke(EmptyResult.instance)
            } else {
                val storage = record.storage as FileStorage
                val name = record.fileName as String
                storage.read(ReadAdapter(collector, 29), name)
            }
        }
        return entries.element as List<*>
    }

    /**
     * Reads under the read lock so it never overlaps the write in updateState.
     */
    fun currentState(): SessionState {
        return (this.holder as ReentrantReadWriteLock).read {
            this.pending as SessionState
        }
    }

    override fun onPaused() {
    }

    override fun onSuccess() {
        val binder = this.pending as AvatarBinder
        val source = this.settings as AvatarSource
        val view = this.owner as AvatarImageView
        AvatarBinder.bind(source, view)
        // A click listener is attached only when the binder has a click target and its kind is not
        // 7.
        if (binder.kind != 7 && binder.clickTarget != null) {
            view.setOnClickListener(ViewClickListener(this, 5))
        }
    }

    fun screenState(): ScreenState {
        return (this.store as DerivedValue).value as ScreenState
    }

    /**
     * The checks run in a fixed order, so an id listed in more than one tint array gets the first
     * match: settings, then key, then store. Unknown ids return null.
     */
    fun tintListFor(context: Context, resId: Int): ColorStateList? {
        if (resId == R.drawable.abc_edit_text_material) {
            return ColorResources.colorStateList(context, R.color.abc_tint_edittext)
        }
        if (resId == 2131230790) {
            return ColorResources.colorStateList(context, R.color.abc_tint_switch_track)
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            // ColorStateList picks the first state that matches, so the empty default state must
            // be last. The disabled color comes from the thumb list itself when it is stateful,
            // and is derived from the attribute otherwise.
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val thumbColors = ThemeColors.attrColorStateList(context, R.attr.colorSwitchThumbNormal)
            if (thumbColors != null && thumbColors.isStateful) {
                states[0] = ThemeColors.disabledState
                colors[0] = thumbColors.getColorForState(states[0], 0)
                states[1] = ThemeColors.checkedState
                colors[1] = ThemeColors.attrColor(context, R.attr.colorControlActivated)
                states[2] = ThemeColors.emptyState
                colors[2] = thumbColors.defaultColor
            } else {
                states[0] = ThemeColors.disabledState
                colors[0] = ThemeColors.disabledAttrColor(context, R.attr.colorSwitchThumbNormal)
                states[1] = ThemeColors.checkedState
                colors[1] = ThemeColors.attrColor(context, R.attr.colorControlActivated)
                states[2] = ThemeColors.emptyState
                colors[2] = ThemeColors.attrColor(context, R.attr.colorSwitchThumbNormal)
            }

            return ColorStateList(states, colors)
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonColorStateList(context, ThemeColors.attrColor(context, R.attr.colorButtonNormal))
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            // Borderless buttons use base color 0, so the pressed and focused colors are the
            // highlight composited over 0.
            return createButtonColorStateList(context, 0)
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createButtonColorStateList(context, ThemeColors.attrColor(context, R.attr.colorAccent))
        }
        // These two ids, like the spinner background, skip the array checks and go straight to the
        // spinner tint below.
        if (resId != 2131230785 && resId != R.drawable.abc_spinner_textfield_background_material) {
            if (arrayContains(resId, this.settings as IntArray)) {
                return ThemeColors.attrColorStateList(context, R.attr.colorControlNormal)
            }
            if (arrayContains(resId, this.key as IntArray)) {
                return ColorResources.colorStateList(context, R.color.abc_tint_default)
            }
            if (arrayContains(resId, this.store as IntArray)) {
                return ColorResources.colorStateList(context, R.color.abc_tint_btn_checkable)
            }
            if (resId == R.drawable.abc_seekbar_thumb_material) {
                return ColorResources.colorStateList(context, R.color.abc_tint_seek_thumb)
            }
            return null
        }
        return ColorResources.colorStateList(context, R.color.abc_tint_spinner)
    }

    fun isEnabled(): Boolean {
        return (this.key as DerivedValue).value as Boolean
    }

    /**
     * Target 0 writes to the user logcat, target 1 to the maintainer logger if one is set, and
     * target 2 sends telemetry through the "rum" feature. Each target deduplicates against its own
     * once-set.
     */
    fun log(
        level: Int,
        target: LogTarget,
        message: () -> String,
        throwable: Throwable?,
        onlyOnce: Boolean,
        attributes: Map<*, *>?
    ) {
        when (target.ordinal) {
            0 -> logToLogcat(
                this.settings as LogcatLogger,
                level,
                message,
                throwable,
                onlyOnce,
                this.pending as LinkedHashSet<String>
            )

            1 -> {
                val maintainerLogger = this.holder as LogcatLogger?
                if (maintainerLogger != null) {
                    logToLogcat(maintainerLogger, level, message, throwable, onlyOnce, this.key as LinkedHashSet<String>)
                }
            }

            2 -> {
                val onceMessages = this.store as LinkedHashSet<String>
                val core: FeatureCore? = this.owner as FeatureCore?
                if (core != null) {
                    val feature = core.getFeature("rum")
                    if (feature != null) {
                        // Unlike the logcat path, the message is built here before deduplication,
                        // with no priority filter.
                        val text: String = message.invoke()
                        if (onlyOnce) {
                            if (onceMessages.contains(text)) {
                                return
                            }
                            onceMessages.add(text)
                        }
                        // Level 4 or 5, or any throwable, produces an ErrorEvent; everything else
                        // produces a DebugEvent.
                        val event: TelemetryEvent =
                            if (level != 5 && level != 4 && throwable == null) DebugEvent(text, attributes)
                            else ErrorEvent(text, attributes, throwable)
                        (feature as RegisteredFeature).sendEvent(event)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Each target calls the message lambda separately, so it may run once per target.
     */
    fun logToAll(
        level: Int,
        targets: List<*>,
        message: () -> String,
        throwable: Throwable?,
        onlyOnce: Boolean,
        attributes: Map<*, *>?
    ) {
        for (target in targets) {
            log(level, target as LogTarget, message, throwable, onlyOnce, attributes)
        }
    }

    /**
     * prepare runs even when the metric is not sampled. The attributes are copied, so the caller's
     * map is not changed by adding the sample-rate keys, and the message is built only for a
     * sampled metric with a registered feature.
     */
    fun logMetric(message: () -> String, attributes: Map<*, *>, samplingRate: Float, creationSampleRate: Float?) {
        val core: FeatureCore? = this.owner as FeatureCore?
        val coreImpl: SdkCoreImpl? = core as? SdkCoreImpl
        coreImpl?.prepare()
        if (shouldSample(samplingRate) && core != null) {
            val feature = core.getFeature("rum")
            if (feature != null) {
                val properties = LinkedHashMap<Any?, Any?>(attributes)
                if (creationSampleRate != null) {
                    properties[AttributeKeys.keyFor(1)] = creationSampleRate
                }
                properties[AttributeKeys.keyFor(2)] = samplingRate
                val event = MetricEvent(message.invoke(), properties)
                (feature as RegisteredFeature).sendEvent(event)
            }
        }
    }

    /**
     * Ends setup with IndexedAction(10) as the result callback, using the same finishSetup path as
     * a failed setup response.
     */
    override fun onServiceDisconnected() {
        TaskRouter.finishSetup(
            this.holder as AtomicBoolean,
            this.owner as BillingConnection,
            this.settings as TaskRouter,
            this.pending as PurchaseFlowCallback,
            IndexedAction(10)
        )
    }

    /**
     * The incoming string is converted to a Status and handed to the callback in holder.
     */
    override fun zza_2(s: String?) {
        val status: Status = StatusFactory.fromMessage(s)
        (this.holder as d0_2).a(status)
    }

    companion object {
        @JvmStatic
        fun shouldSample(sampleRate: Float): Boolean {
            val sampler = CompositeTask(sampleRate)
            val rate = sampler.sampleRate()
            return rate != 0.0f && (rate == 100.0f ||
                    ((sampler.randomSource as Lazy<*>).value as SecureRandom).nextFloat() * 100 <= rate)
        }

        @JvmStatic
        fun applyColorFilter(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            val mutated: Drawable = drawable.mutate()
            val filterMode: PorterDuff.Mode = mode ?: DrawableManager.defaultMode
            val filter: PorterDuffColorFilter = synchronized(DrawableManager::class.java) {
                ResourceManager.filterFor(color, filterMode)
            }
            mutated.colorFilter = filter
        }

        @JvmStatic
        fun toLogPriority(level: Int): Int {
            when (IntEnums.ordinal(level)) {
                0 -> return 2
                1 -> return 3
                2 -> return 4
                3 -> return 5
                4 -> return 6
                else -> {
                    Failures.unreachable()
                    return 0
                }
            }
        }

        @JvmStatic
        fun arrayContains(value: Int, values: IntArray): Boolean {
            for (item in values) {
                if (item == value) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun createButtonColorStateList(context: Context, baseColor: Int): ColorStateList {
            val colors = IntArray(4)
            val highlight = ThemeColors.attrColor(context, R.attr.colorControlHighlight)
            colors[0] = ThemeColors.disabledAttrColor(context, R.attr.colorButtonNormal)
            val states = arrayOfNulls<IntArray>(4)
            states[0] = ThemeColors.disabledState
            states[1] = ThemeColors.pressedState
            val pressedColor = ColorBlend.composite(highlight, baseColor)
            states[2] = ThemeColors.focusedState
            val focusedColor = ColorBlend.composite(highlight, baseColor)
            states[3] = ThemeColors.emptyState
            colors[1] = pressedColor
            colors[2] = focusedColor
            colors[3] = baseColor
            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun findMediaPeriod(
            player: PlayerApi,
            queue: ImmutableSeq,
            playingPeriod: MediaPeriodKey?,
            period: TimelinePeriod
        ): MediaPeriodKey? {
            val currentPlayer = player as PlayerImpl
            val timeline: MediaTimeline = currentPlayer.timeline()
            val periodIndex: Int = currentPlayer.currentPeriodIndex()
            // An empty timeline gives a null uid and a next ad group of -1.
            val periodUid: Any? = if (timeline.isEmpty()) null else timeline.uidOfPeriod(periodIndex)
            val nextAdGroupIndex: Int =
                if (!currentPlayer.isPlayingAd() && !timeline.isEmpty()) timeline.period(periodIndex, period, false)
                    .adGroupIndexAfter(TimeUnits.msToUs(currentPlayer.contentPosition()) - period.positionInWindowUs)
                else -1
            for (i in 0 until queue.size) {
                val candidate = queue.get(i) as MediaPeriodKey
                if (matchesPeriod(
                        candidate, periodUid, currentPlayer.isPlayingAd(),
                        currentPlayer.currentAdGroupIndex(), currentPlayer.currentAdIndexInAdGroup(), nextAdGroupIndex
                    )
                ) {
                    return candidate
                }
            }

            if (queue.isEmpty() && playingPeriod != null && matchesPeriod(
                    playingPeriod, periodUid, currentPlayer.isPlayingAd(),
                    currentPlayer.currentAdGroupIndex(), currentPlayer.currentAdIndexInAdGroup(), nextAdGroupIndex
                )
            ) {
                return playingPeriod
            }

            return null
        }

        @JvmStatic
        fun createRatingBarDrawable(manager: ResourceManager, context: Context, sizeRes: Int): LayerDrawable {
            val size: Int = context.resources.getDimensionPixelSize(sizeRes)
            val star = manager.loadDrawable(context, R.drawable.abc_star_black_48dp)
            val halfStar = manager.loadDrawable(context, R.drawable.abc_star_half_black_48dp)
            val progressDrawable: BitmapDrawable
            val backgroundDrawable: BitmapDrawable
            if (star is BitmapDrawable && star.intrinsicWidth == size && star.intrinsicHeight == size) {
                progressDrawable = star
                backgroundDrawable = BitmapDrawable(progressDrawable.bitmap)
            } else {
                val bitmap: Bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                star.setBounds(0, 0, size, size)
                star.draw(canvas)
                progressDrawable = BitmapDrawable(bitmap)
                backgroundDrawable = BitmapDrawable(bitmap)
            }
            // Only this third layer repeats horizontally; the first layer holds a single untiled
            // star.
            backgroundDrawable.setTileModeX(Shader.TileMode.REPEAT)
            val halfStarDrawable: BitmapDrawable
            if (halfStar is BitmapDrawable && halfStar.intrinsicWidth == size && halfStar.intrinsicHeight == size) {
                halfStarDrawable = halfStar
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                halfStar.setBounds(0, 0, size, size)
                halfStar.draw(canvas)
                halfStarDrawable = BitmapDrawable(bitmap)
            }
            val layeredDrawable = LayerDrawable(arrayOf<Drawable>(progressDrawable, halfStarDrawable, backgroundDrawable))
            // Layer ids are assigned by index: the untiled star carries the background id, the
            // half star carries secondaryProgress, and the tiled copy carries progress.
            return layeredDrawable.also {
                it.setId(0, android.R.id.background)
                it.setId(1, android.R.id.secondaryProgress)
                it.setId(2, android.R.id.progress)
            }
        }

        @JvmStatic
        fun matchesPeriod(
            periodKey: MediaPeriodKey,
            periodUid: Any?,
            isPlayingAd: Boolean,
            adGroupIndex: Int,
            adIndexInAdGroup: Int,
            nextAdGroupIndex: Int
        ): Boolean {
            val uid = periodKey.periodUid
            val keyAdGroupIndex = periodKey.adGroupIndex
            if (!uid.equals(periodUid)) {
                return false
            }
            return isPlayingAd && keyAdGroupIndex == adGroupIndex && periodKey.adIndexInAdGroup == adIndexInAdGroup ||
                    !isPlayingAd && keyAdGroupIndex == -1 && periodKey.nextAdGroupIndex == nextAdGroupIndex
        }

        @JvmStatic
        fun parseBatchTimestamp(file: File, logger: SdkLogger): Long? {
            val name = file.name
            val timestamp: Long? = name.toLongOrNull()
            if (timestamp == null) {
                val message = FileMessage(file, 5)
                LoggerCalls.log(logger, 5, LogTarget.MAINTAINER, message, null, false, 56)
            }
            return timestamp
        }

        @JvmStatic
        fun consentLabel(file: File): String? {
            val parentFile = file.parentFile
            val name: String? = parentFile?.name
            if (name != null) {
                val label: String
                val locale: Locale
                if (ConsentFolders.pendingPattern.matches(name)) {
                    label = "PENDING"
                    locale = Locale.US
                } else {
                    if (!ConsentFolders.grantedPattern.matches(name)) {
                        return null
                    }
                    label = "GRANTED"
                    locale = Locale.US
                }
                return label.lowercase(locale)
            }
            return null
        }
    }
}
