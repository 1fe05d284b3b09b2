/*
 * Packs many small, unrelated adapters into one class: an integer kind and two untyped slots,
 * first and second, which each constructor fills for its own purpose and each method casts back to
 * the types it expects. The purposes include writing a keyset to SharedPreferences, making
 * AES-CMAC tags, completing auth tasks, routing platform view calls between two controllers,
 * deserializing Kotlin annotation arguments, failing pending calls and forwarding Flutter replies.
 * Only m and toString look at kind. Any other method called on an instance built for a different
 * purpose fails with a ClassCastException or NullPointerException, so each caller must pair a
 * method with its matching constructor.
 */
package app.bridge3

import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue
import ad.ContextSource
import app.task.FailureNotifier
import an.AppInstance
import an.AuthFailure
import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.animation.Animation
import androidx.work.impl.WorkDatabase_Impl
import app.plugin.CancelAction
import app.events.Completion
import app.events.RecaptchaState
import ck.Cancellable
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.internal.firebase_auth_api.b5_2
import com.google.android.gms.internal.firebase_auth_api.cg_2
import com.google.android.gms.internal.firebase_auth_api.d3_2
import com.google.android.gms.internal.firebase_auth_api.f0_2
import com.google.android.gms.internal.firebase_auth_api.h6_2
import com.google.android.gms.internal.firebase_auth_api.lb_2
import com.google.android.gms.internal.firebase_auth_api.n0_2
import com.google.android.gms.internal.firebase_auth_api.r8_2
import com.google.android.gms.internal.firebase_auth_api.s1_2
import com.google.android.gms.internal.firebase_auth_api.x9_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.FirebaseAuth
import text.Strings
import kotlin.reflect.jvm.internal.impl.types.SimpleType as SimpleTypeRef
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeRef
import app.billing2.Callback
import app.billing2.ConfigurationQueue
import app.billing2.Controller
import app.actions.TimeSource
import app.actions.WallClock
import io.flutter.plugin.common.MethodChannel.Result as ChannelResult
import fw.CreationRequest
import fw.ResizeRequest
import fw.SentConfiguration
import fw.TouchEvent
import fw.ViewsHandler
import ui.layout.align.ModuleHolder
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils as ErrorTypes
import app.common.ComponentDependency
import app.common.ContextComponent
import gn.AuthUser
import gn.Credential
import gn.FactorInfo
import gn.MfaRequiredException
import gn.PhoneFactorInfo
import gn.TotpFactorInfo
import gn.UserCollisionException
import gw.CallChannel
import gw.JsonCodec
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.BasicMessageChannel
import gw.Reply
import hk.EventStorage
import hk.SchemaSetup
import hk.StoreConfig
import hm.ValueSource
import hn.AuthMessageException
import hn.InternalUser
import hn.MfaResolver
import hn.PendingSession
import hn.RecaptchaClientFactory
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt
import io.flutter.plugin.platform.r_2
import io.flutter.plugin.platform.s_2
import io.maido.intercom.IntercomFlutterPlugin
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation as AnnotationProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument as ArgumentProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value as ValueProto
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Collections
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import jb.Factory
import jb.Source
import k1.Operation
import l20.InstanceProvider
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver as NameTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import la.Errors
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor as ModuleInfo
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement as SourceInfo
import qm.Input
import qm.Inputs
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptorImpl as AnnotationInfo
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import rk.TaggedHandler
import app.messaging3.IntercomError
import app.messaging3.StatusCallback
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassInfo
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor as ConstructorInfo
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor as FunctionInfo
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor as ParameterInfo
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor as VariableInfo
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue as AnnotationConst
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue as ArrayConst
import kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue as ByteConst
import kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue as CharConst
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue as ClassLiteralConst
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue as EnumConst
import kotlin.reflect.jvm.internal.impl.resolve.constants.ErrorValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue as IntConst
import kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue as LongConst
import kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue as ShortConst
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue as StringConst
import kotlin.reflect.jvm.internal.impl.resolve.constants.UByteValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.UShortValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.UIntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ULongValue
import java.util.concurrent.atomic.AtomicInteger
import android.graphics.Insets
import uc.SecurityErrors
import xk.Checks
import io.flutter.plugin.common.BinaryMessenger as Messenger
import io.flutter.plugin.common.BinaryMessenger.BinaryReply as ReplySink

// Note: the primary constructor stores its second argument in [second] and its third in [first].
class TaggedPair(
    @JvmField public val kind: Int,
    @JvmField public var second: Any?,
    @JvmField public var first: Any?
) : lb_2, Callback, Reply, StatusCallback, ValueSource, Cancellable, OnFailureListener, Continuation<Any?, Any?>, Factory, io.flutter.plugin.platform.l_2, ViewsHandler, Operation {

    /**
     * Kind 14 gets two plain insertion-ordered LinkedHashMaps. Every other kind gets synchronized
     * maps with weak keys, so an entry disappears once its key is unreachable elsewhere.
     * Collections.synchronizedMap locks on the wrapper itself, which is why failPendingCalls can
     * synchronize on these same objects while it copies them.
     */
    public constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            14 -> {
                this.first = LinkedHashMap<Any?, Any?>()
                this.second = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                this.first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                this.second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
        }
    }

    /**
     * The flag is ignored and both slots start null. setKeySize later fills first, and build also
     * needs a variant in second, which stays null unless it is assigned directly through the
     * public field.
     */
    public constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * The flag is ignored. Because the primary constructor takes second before first, the
     * arguments are passed in swapped order, so each value still ends up in the slot of its own
     * name.
     */
    public constructor(first: Any?, second: Any?, flag: Boolean, kind: Int) : this(kind, second, first)

    /**
     * The notifier is only null-checked and never stored. The completion source goes to first and
     * the context to second, which is the layout onFailure expects.
     */
    public constructor(notifier: FailureNotifier?, completionSource: TaskCompletionSource<*>?, context: Context?) : this(22, context, completionSource) {
        Objects.requireNonNull(notifier)
    }

    /**
     * A null keysetName goes to Errors.fail and then throws, so the constructor never finishes.
     * The editor comes from the default preferences, or from the named file opened in mode 0.
     * saveCredential reads the name from second and the editor from first.
     */
    public constructor(context: Context, keysetName: String?, prefFileName: String?) : this(9, null, null) {
        if (keysetName == null) {
            Errors.fail("keysetName cannot be null")
            throw NullPointerException()
        }
        this.second = keysetName
        val applicationContext = context.applicationContext
        if (prefFileName == null) {
            this.first = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            this.first = applicationContext.getSharedPreferences(prefFileName, 0).edit()
        }
    }

    /**
     * When d3_2.d(1) is false the constructor stops with the FIPS message and throws.
     * SecretKeySpec itself rejects a null or empty key. g builds a fresh Mac from this key and
     * provider on every call.
     */
    public constructor(key: ByteArray?, provider: Provider?) : this(10, null, null) {
        if (!d3_2.d(1)) {
            SecurityErrors.fail("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available")
            throw NullPointerException()
        }
        this.first = SecretKeySpec(key, "AES")
        this.second = provider
    }

    public constructor(context: Context) : this(5, null, null) {
        this.first = context.applicationContext.filesDir
        this.second = Handler(Looper.getMainLooper())
    }

    public constructor(database: WorkDatabase_Impl?) : this(0, null, null) {
        this.first = database
        this.second = DaoAdapter(database, false, 3)
    }

    /**
     * Records the thread that built the instance in second, next to the wrapped value.
     */
    public constructor(value: Any?) : this(11, null, null) {
        this.first = value
        this.second = Thread.currentThread()
    }

    /**
     * Kind 1 serves loadAnnotation, valueMatchesType and resolveValue, which read the module from
     * first and the not-found class registry from second.
     */
    public constructor(module: ModuleInfo, registry: NotFoundClasses) : this(1, registry, module)

    /**
     * The counter starts at 0. cancel uses compareAndSet(1, 1), which changes nothing and succeeds
     * only while the value is 1; at any other value it runs the stored action.
     */
    public constructor(onCancel: CancelAction?) : this(27, null, null) {
        this.first = onCancel
        this.second = AtomicInteger(0)
    }

    public constructor(source: Source?) : this(24, null, null) {
        val cache = TaggedValue(20)
        this.first = source
        this.second = cache
    }

    /**
     * Creates a JSON method channel named flutter/localization and attaches a handler bound to
     * this instance. second stays null.
     */
    public constructor(messenger: Messenger?) : this(15, null, null) {
        val handler = TaggedHandler(this, 20)
        val channel = CallChannel(messenger, "flutter/localization", JsonCodec.instance, null)
        this.first = channel
        channel.setHandler(handler)
    }

    /**
     * Kind 20 has two forms. This one keeps a view animation in first and leaves second null; the
     * Animator overload does the reverse. Callers tell the forms apart by which slot is null.
     */
    public constructor(animation: Animation?) : this(20, null, null) {
        this.first = animation
        this.second = null
    }

    /**
     * The animator is wrapped in a new AnimatorSet that plays it alone; the set, not the animator,
     * is kept.
     */
    public constructor(animator: Animator?) : this(20, null, null) {
        this.first = null
        val set = AnimatorSet()
        this.second = set
        set.play(animator)
    }

    /**
     * toString prints these two Insets for kind 4.
     */
    public constructor(bounds: WindowInsetsAnimation.Bounds) : this(4, null, null) {
        this.first = bounds.lowerBound
        this.second = bounds.upperBound
    }

    /**
     * a() completes the deferred in first and l() finishes the controller in second.
     */
    public constructor(controller: Controller?, completer: kotlinx.coroutines.CompletableDeferred<Any?>) : this(13, controller, completer)

    public constructor(input: Input?, values: IntArray?) : this(28, null, null) {
        this.first = Inputs.wrap(input)
        this.second = values
    }

    /**
     * Writes the keyset, after encoding it with x9_2.v, under the name kept in second. commit
     * writes synchronously and reports success, and a false result goes to Errors.failWrite. This
     * needs an instance from the SharedPreferences constructor.
     */
    public fun saveCredential(keyset: cg_2): Unit { // app.bridge3.TaggedPair
        val editor = this.first as SharedPreferences.Editor
        if (editor.putString((this.second as String?), x9_2.v(keyset.c())).commit()) {
            return
        }
        Errors.failWrite("Failed to write to SharedPreferences")
    }

    /**
     * first holds the auth request and second the completion source. A null status completes the
     * source with result. A non-null status picks one of three failure forms: a multi-factor error
     * when request.p is set, a collision error for selected codes when request.n is set, and
     * otherwise the generic conversion of the status.
     */
    public fun completeWithStatus(result: Any?, status: Status?): Unit { // app.bridge3.TaggedPair
        val request = this.first as n0_2?
        val completionSource = this.second as TaskCompletionSource<Any?>?
        Checks.checkNotNull(completionSource, "completion source cannot be null")
        if (status != null) {
            // The error code and message for the multi-factor exception come from the f0_2.a table
            // at a fixed key, not from the status passed in.
            if (request!!.p != null) {
                val auth: FirebaseAuth = FirebaseAuth.getInstance(request.c)
                val failure: r8_2 = request.p
                // The reauthenticating user is passed on only when request.a() names one of the
                // two reauthenticate operations; for any other operation it is null.
                val reauthUser: InternalUser? = if (!"reauthenticateWithCredential".equals(request.a()) && !"reauthenticateWithCredentialWithData".equals(request.a())) null else request.d
                val errorPair = f0_2.a.get(17078) as Pair<*, *>
                val errorCode = errorPair.first as String?
                val errorMessage = errorPair.second as String?
                val factors = failure.c as List<*>?
                val phoneFactors = ArrayList<PhoneFactorInfo>()
                // A null factor list counts as empty. Phone and TOTP factors are gathered here for
                // the resolver, and a factor of any other type is left out of both lists.
                for (factor in factors.orEmpty()) {
                    if (factor is PhoneFactorInfo) {
                        phoneFactors.add(factor)
                    }
                }
                val totpFactors = ArrayList<TotpFactorInfo>()
                for (factor in factors.orEmpty()) {
                    if (factor is TotpFactorInfo) {
                        totpFactors.add(factor)
                    }
                }
                // The pending credential must be non-empty, or Checks.checkNotEmpty rejects it
                // before the session is built.
                val pendingCredential = failure.b as String?
                Checks.checkNotEmpty(pendingCredential)
                val session = PendingSession()
                session.phoneFactors = ArrayList()
                session.totpFactors = ArrayList()
                // The session keeps its own copies of the factor lists. A factor of neither type
                // sends its factorId to Errors.fail, and the method then returns without reaching
                // the completion source.
                for (factor in factors.orEmpty()) {
                    if (factor is PhoneFactorInfo) {
                        session.phoneFactors.add(factor)
                        continue
                    }
                    if (factor is TotpFactorInfo) {
                        session.totpFactors.add(factor)
                        continue
                    }
                    Errors.fail("MultiFactorInfo must be either PhoneMultiFactorInfo or TotpMultiFactorInfo. The factorId of this MultiFactorInfo: " + (factor as FactorInfo).factorId())
                    return
                }
                session.pendingCredential = pendingCredential
                // The app must not be deleted; checkNotDeleted guards the read of its name, which
                // the resolver carries.
                val app: AppInstance = auth.a
                app.checkNotDeleted()
                val appName = app.name
                val user = failure.d as AuthUser?
                val resolver = MfaResolver(phoneFactors, session, appName, user, reauthUser, totpFactors)
                // The resolver rides on the exception, so whoever handles the failed task can
                // continue the multi-factor sign-in from it.
                val exception = MfaRequiredException(errorCode, errorMessage)
                exception.resolver = resolver
                completionSource!!.setException(exception)
                return
            }
            // This branch runs only when there is no multi-factor data but the request holds a
            // credential.
            val credential: Credential? = request.n
            if (credential != null) {
                val email = request.o
                val statusCode = status.a
                val exception: AuthFailure
                // Three status codes get a UserCollisionException carrying the updated credential
                // and email. For example, status.a == 17007 takes the else branch and builds a
                // collision, while any other code is converted by f0_2.a(status).
                if (statusCode != 17012 && statusCode != 17007 && statusCode != 17025) {
                    exception = f0_2.a(status)
                } else {
                    // If the table has no entry for the code, the message falls back to the fixed
                    // internal-error text. f0_2.c combines the message with the status.
                    val errorPair = f0_2.a.get(statusCode) as Pair<*, *>?
                    val message = f0_2.c(if (errorPair != null) errorPair.second as String? else "An internal error has occurred.", status)
                    val code = f0_2.b(statusCode)
                    val collision = UserCollisionException(code, message)
                    collision.updatedCredential = credential
                    collision.email = email
                    exception = collision
                }
                completionSource!!.setException(exception)
                return
            }
            // With neither multi-factor data nor a credential, the status alone sets the
            // exception.
            completionSource!!.setException(f0_2.a(status))
            return
        }
        completionSource!!.setResult(result)
    }

    /**
     * CompletableDeferred.complete returns false once the deferred is already complete, and that
     * result is ignored here, so repeated calls have no effect.
     */
    public override fun a(): Unit { // app.bridge3.TaggedPair
        (this.first as kotlinx.coroutines.CompletableDeferred<Any?>).complete(Unit)
    }

    public override fun b(enabled: Boolean): Unit { // app.bridge3.TaggedPair
        ((this.first as s_2).w.b as s_2).r = enabled
    }

    /**
     * Reports the Intercom failure to the Flutter result: the numeric code as a string, the
     * message, and details that IntercomFlutterPlugin.a builds from the plugin in second. A null
     * error throws at error!!.
     */
    public override fun c(error: IntercomError?): Unit { // app.bridge3.TaggedPair
        val result = this.first as ChannelResult
        val code = error!!.errorCode
        val codeText = code.toString()
        val message = error.errorMessage
        result.error(codeText, message, IntercomFlutterPlugin.a(this.second as IntercomFlutterPlugin?, code, message))
    }

    /**
     * The action in first runs on every call unless the counter in second equals 1.
     */
    public override fun cancel(): Unit { // app.bridge3.TaggedPair
        if ((this.second as AtomicInteger?)!!.compareAndSet(1, 1)) {
            return
        }
        (this.first as CancelAction?)!!.invoke()
    }

    /**
     * Hands the same bridge object to both controllers, to first before second.
     */
    public override fun d(bridge: io.flutter.view.m_2?): Unit { // app.bridge3.TaggedPair
        (this.first as s_2?)!!.i.a = bridge
        (this.second as r_2?)!!.h.a = bridge
    }

    /**
     * The routing methods below share one rule: the r_2 in second is asked via i(viewId) first,
     * and a non-null answer means that id belongs to second. Resize requests for such ids are
     * dropped here, and all other ids go to first.w.
     */
    public override fun e(request: ResizeRequest?, onComplete: Completion?): Unit { // app.bridge3.TaggedPair
        if ((this.second as r_2?)!!.i(request!!.viewId) != null) {
            return
        }
        (this.first as s_2?)!!.w.e(request, onComplete)
    }

    /**
     * For example, f(7, 300) calls second.q.f(7, 300) when second.i(7) is non-null; otherwise it
     * goes to first.w.f(7, 300).
     */
    public override fun f(i: Int, i2: Int): Unit { // app.bridge3.TaggedPair
        val controller: r_2? = (this.second as r_2?)
        if (controller!!.i(i) != null) {
            controller.q.f(i, i2)
            return
        }
        (this.first as s_2?)!!.w.f(i, i2)
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    public override fun g(i: Int, byteArray: ByteArray?): ByteArray { // app.bridge3.TaggedPair
        // An AES-CMAC tag is 16 bytes, so i must be at most 16. With i = 16 the full tag is
        // returned, with i = 8 its first 8 bytes and with i = 0 an empty array. A negative i makes
        // copyOf throw NegativeArraySizeException.
        if (i <= 16) {
            // A new Mac is created and initialized on each call, so concurrent calls never share
            // Mac state.
            val mac: Mac = Mac.getInstance("AESCMAC", (this.second as Provider?))
            mac.init((this.first as SecretKeySpec?))

            val doFinal: ByteArray = mac.doFinal(byteArray)
            if (i == doFinal.size) {
                return doFinal
            }
            return doFinal.copyOf(i)
        }
        throw InvalidAlgorithmParameterException("outputLength must not be larger than 16")
    }

    /**
     * Builds a new EventStorage on every call, with fresh clock objects. The schema provider in
     * first is resolved now; the provider in second is passed along as it is.
     */
    public override fun get(): Any? { // app.bridge3.TaggedPair
        val wallClock = WallClock()
        val timeSource = TimeSource(0)
        val obj: Any? = (this.first as InstanceProvider).get()
        val nameProvider = this.second as InstanceProvider?
        val schemaSetup = obj as SchemaSetup?
        val config: StoreConfig = StoreConfig.defaultConfig
        return EventStorage(wallClock, timeSource, config, schemaSetup, nameProvider)
    }

    public override fun h(touch: TouchEvent?): Unit { // app.bridge3.TaggedPair
        val controller: r_2? = (this.second as r_2?)
        if (controller!!.i(touch!!.viewId) != null) {
            controller.q.h(touch)
            return
        }
        (this.first as s_2?)!!.w.h(touch)
    }

    /**
     * For ids that belong to second, second.i is consulted twice, once as the check and once for
     * the returned view. Otherwise first.i answers and may return null.
     */
    public override fun i(i: Int): View? { // app.bridge3.TaggedPair
        val controller: r_2? = (this.second as r_2?)
        if (controller!!.i(i) != null) {
            return controller.i(i)
        }
        return (this.first as s_2?)!!.i(i)
    }

    /**
     * Creation requests reach second through its q field, while k and s send them to first.w. The
     * same request type therefore has a separate path to each controller.
     */
    public override fun j(request: CreationRequest?): Unit { // app.bridge3.TaggedPair
        (this.second as r_2?)!!.q.c(request)
    }

    public override fun k(request: CreationRequest?): Unit { // app.bridge3.TaggedPair
        (this.first as s_2?)!!.w.k(request)
    }

    public override fun l(): Unit { // app.bridge3.TaggedPair
        Controller.finish(this.second as Controller?)
    }

    /**
     * Kind 16 removes the sent configuration from the queue in second. Every other kind encodes
     * obj with the codec of the channel held by the ReplyHandler in second and sends the bytes
     * through the reply sink in first.
     */
    public override fun m(obj: Any?): Unit { // app.bridge3.TaggedPair
        when (this.kind) {
            16
             -> {
                val configurationQueue: ConfigurationQueue? = (this.second as ConfigurationQueue?)
                val sent: SentConfiguration? = (this.first as SentConfiguration?)
                (configurationQueue!!.queue as ConcurrentLinkedQueue<*>).remove(sent)
                if (!(configurationQueue.queue as ConcurrentLinkedQueue<*>).isEmpty()) {
                    Log.e("SettingsChannel", "The queue becomes empty after removing config generation " + sent!!.generationNumber)
                }
                return
            }
            else
             -> {
                val encoder = ((this.second as ReplyHandler).channel as BasicMessageChannel<*>).codec as MessageCodec<Any?>
                (this.first as ReplySink).reply(encoder.encodeMessage(obj))
                return
            }
        }
    }

    // Result forwarders hand their reply list on under these names; it goes out as m sends it.
    public fun deliver(reply: Any?): Unit = m(reply)

    public fun accept(reply: Any?): Unit = m(reply)

    public fun reply(reply: Any?): Unit = m(reply)

    /**
     * Calls for ids that belong to second are dropped; only first.w receives these values.
     */
    public override fun n(i: Int, d: Double, d2: Double): Unit { // app.bridge3.TaggedPair
        val controller: r_2? = (this.second as r_2?)
        if (controller!!.i(i) != null) {
            return
        }
        (this.first as s_2?)!!.w.n(i, d, d2)
    }

    /**
     * Reports false for any id that belongs to second and defers to first.o for all others.
     */
    public override fun o(i: Int): Boolean { // app.bridge3.TaggedPair
        if ((this.second as r_2?)!!.i(i) != null) {
            return false
        }
        return (this.first as s_2?)!!.o(i)
    }

    /**
     * The task in first is failed before the notifier runs with the context kept in second.
     */
    public override fun onFailure(exception: Exception): Unit { // app.bridge3.TaggedPair
        (this.first as TaskCompletionSource<*>?)!!.setException(exception)
        FailureNotifier.notifyFailure(this.second as Context?)
    }

    public override fun onSuccess(): Unit { // app.bridge3.TaggedPair
        (this.first as ChannelResult?)!!.success("User created")
    }

    public override fun p(i: Int): Unit { // app.bridge3.TaggedPair
        val controller: r_2? = (this.second as r_2?)
        if (controller!!.i(i) != null) {
            controller.q.p(i)
            return
        }
        (this.first as s_2?)!!.w.p(i)
    }

    /**
     * Both controllers get q, first and then second.
     */
    public override fun q(): Unit { // app.bridge3.TaggedPair
        (this.first as s_2?)!!.q()
        (this.second as r_2?)!!.q()
    }

    public override fun r(i: Int): Unit { // app.bridge3.TaggedPair
        val controller: r_2? = (this.second as r_2?)
        if (controller!!.i(i) != null) {
            controller.q.r(i)
            return
        }
        (this.first as s_2?)!!.w.r(i)
    }

    public override fun s(request: CreationRequest?): Long { // app.bridge3.TaggedPair
        return (this.first as s_2?)!!.w.s(request)
    }

    /**
     * Returns false when second has no e object, and otherwise passes on its answer.
     */
    public override fun t(): Boolean { // app.bridge3.TaggedPair
        return (this.second as r_2?)!!.e?.IsSurfaceControlEnabled() ?: false
    }

    /**
     * A failed task becomes a failed task carrying AuthMessageException, and both its exception
     * and message must be present. On success the site key is the fourth of exactly four
     * slash-separated parts: "a/b/c/d" yields "d". Both "a/b/c" (three parts) and "a/b/c/" (an
     * empty fourth part) are rejected as invalid.
     */
    public override fun then(task: Task<Any?>): Any? { // app.bridge3.TaggedPair
        if (!task.isSuccessful) {
            val exception = task.exception
            Checks.checkPresent(exception)
            val message = exception!!.message
            Checks.checkPresent(message)
            return Tasks.forException<Any?>(AuthMessageException(message))
        }
        val response = task.result as s1_2
        val siteKeyPath = response.a
        // A null or empty key path fails with a message naming the tenant kept in first.
        if (siteKeyPath.isNullOrEmpty()) {
            val message = Strings.concat("No Recaptcha Enterprise siteKey configured for tenant/project ", this.first as String?)
            return Tasks.forException<Any?>(AuthMessageException(message))
        }
        val parts = siteKeyPath.split('/')
        val siteKey: String?
        if (parts.size != 4) {
            siteKey = null
        } else {
            siteKey = parts.get(3) as String?
        }
        if (TextUtils.isEmpty(siteKey)) {
            val message = "Invalid siteKey format " + siteKeyPath
            return Tasks.forException<Any?>(Exception(message))
        }
        // Level 4 is Log.INFO, so the success line appears only when that tag allows info logging.
        if (Log.isLoggable("RecaptchaHandler", 4)) {
            Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + (this.first as String?))
        }
        // second holds the shared reCAPTCHA state. A missing client factory stops the call at
        // requireNonNull before the fetch starts.
        val state = this.second as RecaptchaState
        val clientFactory = state.clientFactory as RecaptchaClientFactory?
        val app = state.app as AppInstance
        app.checkNotDeleted()
        val application = app.context as Application?
        Objects.requireNonNull(clientFactory)
        // The fetch starts outside the lock. Only the write of the response and the tenant-to-task
        // entry is guarded, and the task returned is the same one stored, so later lookups by
        // tenant share it. A null tenant becomes the HashMap's null key.
        val clientTask: Task<RecaptchaTasksClient> = Recaptcha.fetchTaskClient(application!!, siteKey!!)
        val tenant = this.first as String?
        synchronized(state.lock as Any) {
            state.configResponse = response
            (state.clientTasks as HashMap<Any?, Any?>).put(tenant, clientTask)
            return clientTask
        }
    }

    /**
     * Only kind 4 has a custom form; every other kind falls back to the default Object string.
     */
    public override fun toString(): String { // app.bridge3.TaggedPair
        when (this.kind) {
            4 -> return "Bounds{lower=" + (this.first as Insets?) + " upper=" + (this.second as Insets?) + "}"
            else -> return super.toString()
        }
    }

    /**
     * Looks up the annotation class across module dependencies, using the module in first and the
     * not-found registry in second. Arguments are read only when the proto has some, the class
     * resolved without error, it is an annotation class and it has exactly one constructor.
     * Otherwise the annotation is returned with no arguments.
     */
    public fun loadAnnotation(proto: AnnotationProto, nameTable: NameTable): AnnotationInfo { // app.bridge3.TaggedPair
        val classId: ClassIdentifier = NameResolverUtilKt.getClassId(nameTable, proto.id)
        val annotationClass: ClassInfo = FindClassInModuleKt.findNonGenericClassAcrossDependencies(this.first as ModuleInfo, classId, this.second as NotFoundClasses)
        val arguments: Map<*, *>
        if (proto.argumentList.size != 0 && !ErrorTypes.isError(annotationClass) && DescriptorUtils.isAnnotationClass(annotationClass)) {
            val constructor: FunctionInfo? = annotationClass.constructors.singleOrNull() as ConstructorInfo?
            if (constructor != null) {
                // associateBy keeps the last parameter for a repeated name. Arguments whose names
                // match no parameter are dropped below rather than reported.
                val parametersByName = (constructor.valueParameters as Iterable<ParameterInfo>).associateBy { it.name }
                val resolved = ArrayList<kotlin.Pair<SimpleName, Any?>>()
                for (argument in proto.argumentList as Iterable<ArgumentProto>) {
                    val parameter: VariableInfo? = parametersByName.get(SimpleName.identifier(nameTable.getString(argument.nameId)))
                    var entry: kotlin.Pair<SimpleName, Any?>? = null
                    if (parameter != null) {
                        val name = SimpleName.identifier(nameTable.getString(argument.nameId))
                        val type: TypeRef = parameter.type
                        val valueProto: ValueProto = argument.value
                        // A nested annotation value makes resolveValue call back into
                        // loadAnnotation, so the recursion goes as deep as the nesting does.
                        val constant: ConstantValue<*> = resolveValue(type, valueProto, nameTable)
                        var value: Any? = null
                        // A value whose type does not fit the parameter is kept as an ErrorValue
                        // naming both types, so one bad argument does not drop the whole
                        // annotation.
                        if (valueMatchesType(constant, type, valueProto)) {
                            value = constant
                        }
                        if (value == null) {
                            value = ErrorValue.ErrorValueWithMessage("Unexpected argument value: actual type " + valueProto.type + " != expected type " + type)
                        }
                        entry = name to value
                    }
                    if (entry != null) {
                        resolved.add(entry)
                    }
                }
                // If two arguments share a name, toMap keeps the later one.
                arguments = resolved.toMap()
            } else {
                arguments = emptyMap<Any?, Any?>()
            }
        } else {
            arguments = emptyMap<Any?, Any?>()
        }
        val defaultType: SimpleTypeRef = annotationClass.defaultType
        val source: SourceInfo = SourceInfo.NO_SOURCE
        @Suppress("UNCHECKED_CAST")
        return AnnotationInfo(defaultType, arguments as Map<SimpleName, ConstantValue<*>>, source)
    }

    /**
     * The case number is the proto type's ordinal plus one, the same numbering resolveValue uses,
     * where 10 is a class literal and 13 an array. Any other case compares the value's type in the
     * module with the expected type. For example, IntConst(5) passes against Int but fails against
     * Long, and loadAnnotation then stores an ErrorValue.
     */
    public fun valueMatchesType(value: ConstantValue<*>, expectedType: TypeRef, valueProto: ValueProto): Boolean { // app.bridge3.TaggedPair
        val module = this.first as ModuleInfo?
        val valueType = valueProto.type
        val typeCase: Int = if (valueType == null) -1 else valueType.ordinal + 1
        if (typeCase != 10) {
            if (typeCase != 13) {
                return value.getType(module!!) == expectedType
            }
            // An array passes only if every element passes recursively against the built-in
            // element type of the expected array type. A value that is not an array constant, or
            // whose element count differs from the proto, throws IllegalStateException instead of
            // returning false.
            if (value is ArrayConst) {
                val elements = value.value as List<*>
                if (elements.size == valueProto.arrayElementList.size) {
                    val elementType: TypeRef = module!!.builtIns.getArrayElementType(expectedType)
                    return elements.indices.all { index ->
                        valueMatchesType(elements.get(index) as ConstantValue<*>, elementType, valueProto.arrayElementList.get(index) as ValueProto)
                    }
                }
            }
            throw IllegalStateException("Deserialized ArrayValue should have the same number of elements as the original array value: " + value)
            return false
        }
        // A class literal is accepted when the expected classifier is not a class at all, or is
        // KClass; any other expected class rejects it.
        val classifier = expectedType.constructor.declarationDescriptor
        val classInfo: ClassInfo? = if (classifier is ClassInfo) classifier else null
        if (classInfo == null) {
            return true
        }
        if (KotlinBuiltIns.isKClass(classInfo)) {
            return true
        }
        return false
    }

    public fun resolveValue(expectedType: TypeRef, valueProto: ValueProto, nameTable: NameTable): ConstantValue<*> { // app.bridge3.TaggedPair
        // The case numbers match valueMatchesType. The unsigned flag matters only for bytes,
        // shorts, ints and longs. A null proto type reaches the else branch and throws.
        val unsigned: Boolean = Flags.IS_UNSIGNED.get(valueProto.flags)
        val valueType = valueProto.type
        when (if (valueType == null) -1 else valueType.ordinal + 1) {
            1 -> {
                // intValue is a Long and is narrowed by keeping its low bits: 300 becomes the byte
                // 44. With the unsigned flag, 255 becomes byte -1 inside UByteValue, and the
                // unsigned wrapper reads it back as 255.
                val byteValue = valueProto.intValue.toInt().toByte()
                if (unsigned) {
                    return UByteValue(byteValue)
                }
                return ByteConst(byteValue)
            }
            2 -> {
                val charValue = valueProto.intValue.toInt().toChar()
                return CharConst(charValue)
            }
            3 -> {
                val shortValue = valueProto.intValue.toInt().toShort()
                if (unsigned) {
                    return UShortValue(shortValue)
                }
                return ShortConst(shortValue)
            }
            4 -> {
                val intValue = valueProto.intValue.toInt()
                if (unsigned) {
                    return UIntValue(intValue)
                }
                return IntConst(intValue)
            }
            5 -> {
                val longValue = valueProto.intValue
                if (unsigned) {
                    return ULongValue(longValue)
                }
                return LongConst(longValue)
            }
            6 -> {
                val floatValue = valueProto.floatValue
                return FloatValue(floatValue)
            }
            7 -> {
                val doubleValue = valueProto.doubleValue
                return DoubleValue(doubleValue)
            }
            8 -> {
                // Any non-zero integer counts as true.
                val booleanValue = valueProto.intValue != 0L
                return BooleanValue(booleanValue)
            }
            9 -> {
                val string = nameTable.getString(valueProto.stringValue)
                return StringConst(string)
            }
            10 -> {
                val classId = NameResolverUtilKt.getClassId(nameTable, valueProto.classId)
                val dimensions = valueProto.arrayDimensionCount
                return ClassLiteralConst(classId, dimensions)
            }
            11 -> {
                val classId = NameResolverUtilKt.getClassId(nameTable, valueProto.classId)
                val entryName = SimpleName.identifier(nameTable.getString(valueProto.enumValueId))
                return EnumConst(classId, entryName)
            }
            12 -> {
                val annotation = loadAnnotation(valueProto.annotation, nameTable)
                return AnnotationConst(annotation)
            }
            13 -> {
                // Elements are resolved against Any, since the element type is not derived here.
                // valueMatchesType later checks each element against the real element type of
                // expectedType.
                val elements = (valueProto.arrayElementList as Iterable<ValueProto>).map { element ->
                    val anyType: SimpleTypeRef = (this.first as ModuleInfo).builtIns.anyType
                    resolveValue(anyType, element, nameTable)
                }
                return TypedArrayValue(elements, expectedType)
            }
            else -> {
                val message = ("Unsupported annotation argument type: " + valueProto.type + " (expected " + expectedType + ")").toString()
                throw IllegalStateException(message)
            }
        }
    }

    /**
     * Each map is copied while holding its own lock, and the copies are walked without a lock, so
     * callbacks that change the maps neither break the loop nor run under the lock. Pending
     * results are failed before tasks.
     */
    public fun failPendingCalls(failAll: Boolean, status: Status?): Unit { // app.bridge3.TaggedPair
        val pendingResults = this.first as Map<Any?, Any?>
        val resultsCopy = synchronized(pendingResults) {
            HashMap<Any?, Any?>(pendingResults)
        }
        val pendingTasks = this.second as Map<Any?, Any?>
        val tasksCopy = synchronized(pendingTasks) {
            HashMap<Any?, Any?>(pendingTasks)
        }
        for (entry in resultsCopy.entries) {
            // When failAll is true the flag values are never read. Otherwise only entries whose
            // value is true are failed, and each value must then be a non-null Boolean.
            if (!failAll && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as BasePendingResult<*>).c(status)
        }
        for (entry in tasksCopy.entries) {
            if (!failAll && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as TaskCompletionSource<*>).trySetException(com.google.android.gms.common.api.d_2(status))
        }
    }

    /**
     * Needs a key size in first and a variant in second, and a missing key size is reported before
     * a missing variant. If SecurityErrors.fail returns, the result is null.
     */
    public fun build(): h6_2? { // app.bridge3.TaggedPair
        val keySize = this.first as Int?
        if (keySize != null) {
            if ((this.second as b5_2?) != null) {
                return h6_2(keySize, this.second as b5_2?)
            }
            SecurityErrors.fail("Variant is not set")
        } else {
            SecurityErrors.fail("Key size is not set")
        }
        return null
    }

    @Throws(InvalidAlgorithmParameterException::class)
    public fun setKeySize(keySize: Int): Unit { // app.bridge3.TaggedPair
        // Only 16 and 32 are accepted; for example, 24 throws, and first keeps its previous value.
        if (keySize != 16 && keySize != 32) {
            throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize))
        }
        this.first = keySize
    }

    /**
     * Builds a new ContextComponent on every call, from the context reached through the
     * ModuleHolder in first and from the dependency that the ValueSource in second supplies.
     */
    public override fun zza(): Any { // app.bridge3.TaggedPair
        val context: Context = ((this.first as ModuleHolder).contextSource as ContextSource).context
        val dependency = (this.second as ValueSource).zza()
        return ContextComponent(context, dependency as ComponentDependency?)
    }
}
