/*
 * Bundles many unrelated callback and helper implementations into one class, and picks its
 * behaviour from the object stored in target, which each method casts to the type it needs. The
 * kind value decides what the single-argument constructor puts in target and, in accept, which
 * remote-service call is made; the other constructors set target directly, and registerReceiver
 * replaces it later. Drawing transforms, RecyclerView layout and animation hooks, declaration
 * rendering into a StringBuilder, HTTP and activity-result callbacks, window insets, file picking,
 * breadcrumbs and rope balancing each rely on a different target type. An instance therefore works
 * only for the group whose target it holds; calling another group's method fails on the cast. The
 * companion functions never read target.
 */
package app.adapter

import app.activityresult.ResultData as ActivityResultData
import activityresult.ResultCallback
import analytics.AnalyticsEventListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.RecyclerView
import annotations.UseSiteTarget
import barcode.BarcodeWriter
import breadcrumbs.BreadcrumbRegistrar
import bridge.SinkBridge
import builtins.BuiltinNames
import builtins.BuiltinTypes
import bytes.ByteChunk
import bytes.RopeChunk
import callbacks.SelectionCallback
import failures.Failures as Checks
import io.flutter.plugin.common.EventChannel as EventChannelEx
import io.flutter.plugin.common.BinaryMessenger as Messenger
import codec.PigeonCodec
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.identitycredentials.GetCredentialRequest
import com.google.android.gms.internal.firebase_auth_api.ua_2
import com.google.android.gms.internal.measurement.m5_2
import com.google.android.gms.tasks.TaskCompletionSource
import compat.LegacyImpl
import compat.ModernImpl
import conversations.ConversationActions
import kotlinx.coroutines.launch
import crashlog.BreadcrumbLogger
import crashlog.LogBreadcrumbTask
import delegate.DelegateImpl
import descriptor.ClassKinds
import descriptor.DeclarationVisitor
import descriptor.FunctionDesc
import descriptorimpl.AccessorDesc
import descriptorimpl.ClassDesc
import descriptorimpl.ConstructorDesc
import descriptorimpl.GetterDesc
import descriptorimpl.NamedDesc
import descriptorimpl.PackageFragmentDesc
import descriptorimpl.PackageViewDesc
import descriptorimpl.ReceiverParamDesc
import descriptorimpl.SetterDesc
import descriptorimpl.TypeParamDesc
import descriptorimpl.ValueParamDesc
import descriptorimpl.VariableDesc
import app.avatar.profile.InstanceFactory
import kotlinx.coroutines.Dispatchers
import drawing.DrawContext
import ean.Ean13BarcodeWriter
import ordinals.EnumOrdinals
import la.Errors
import eventstore.SchemaStore
import failures.Failures
import fileselector.AcceptTypes
import fileselector.ErrorKind
import fileselector.PickedFile
import fileselector.ResultHandler
import fileselector.SelectionError
import fileselector.SelectorListener
import fileutil.FileCopier
import formats.FormatNames
import app.playservices.request.ServiceRequest
import app.playservices.ServiceClient as GmsServiceClient
import auth.ParcelHelper as ParcelWriter
import app.playservices.ResultBinder
import app.playservices.ServiceApi
import app.playservices.RemoteService as ServiceStub
import graphics.InsetBox
import holders.HolderState
import http.HttpCall
import http.HttpResponse
import http.ResponseCallback
import http.ResponseFuture
import app.identity.IdentityResultBinder as CredentialCallback
import app.identity.IdentityClient
import app.identity.IdentityService
import app.identity.IdentityServiceProxy as ServiceProxy
import imageloader.ImageListener
import imageloader.LoadRequest
import imageloader.NetworkConstant
import app.inject.InstanceSource as InstanceProvider
import insets.InsetsListener
import insets.ViewInsetsHelper
import insets.WindowInsetsData
import io.intercom.android.sdk.models.Conversation
import json.JsonSerializer
import matrix.BitGrid
import names.ReservedNames
import nodes.NodeEntry
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import paging.PageListener
import app.parcels.ParcelCodec as ParcelHelper
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding as ActivityBinding
import pluginimpl.ActivityBindingImpl
import recycler.BoundsCallback
import recycler.ChildLayoutManager
import recycler.DecoratedLayoutParams
import recycler.ItemAnimatorImpl
import recycler.ItemHolder
import render.AccessorPolicy
import render.DescriptorPrinter
import render.ModifierKind
import render.TypeRenderFunction
import render.ValueParameterLabel
import resolve.DescriptorChecks
import sinks.EventSinkHolder
import startup.PreloadTask
import streams.StreamHandlerImpl
import support.BitmapTarget
import support.ItemPosition
import typealiases.TypeAliasDesc
import types.TypeRef
import util.BitmapSizes
import kotlinx.coroutines.SupervisorJob
import android.os.Handler
import collection.NodeVector as ItemVector
import viewapi.FitWindowsHelper
import widget.ViewUtilsCompat
import java.io.DataInputStream
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.Stack
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Adapter类
 * target:目标类
 * kind:数据类型，特指属于那个对象
 * */
class MultiAdapter : ResultCallback, InstanceFactory, PageListener, RemoteCall<Any?, Any?>, ResponseCallback,
    SelectorListener, BreadcrumbRegistrar, AnalyticsEventListener, ImageListener, BoundsCallback,
    InsetsListener, BarcodeWriter, DeclarationVisitor {
    /**
     * Fixed at construction. It is read only by the single-argument constructor to choose a target
     * and by accept to choose between the two remote-call paths.
     */
    @JvmField
    val kind: Int

    /**
     * The one piece of shared state. Each method casts it to its own expected type, so a value of
     * the wrong type makes that method throw a ClassCastException. Because it is a mutable public
     * field, registerReceiver and outside code can swap it after construction.
     */
    @JvmField
    var target: Any? = null

    /**
     * Builds a default target from kind alone, so these instances need no external object.
     */
    constructor(kind: Int) {
        this.kind = kind
        // Kind 12 leaves target null. Every kind not listed here, including 7, 8, 15 and 17 used
        // elsewhere, falls into the else branch and gets a CopyOnWriteArrayList.
        when (kind) {
            12 -> {}
            13 -> target = ItemVector(arrayOfNulls<NodeEntry>(16))
            // For kind 19 the SDK check happens once, here, so later code sees a single
            // implementation object and never branches on the platform version again.
            19 -> target = if (Build.VERSION.SDK_INT >= 28) ModernImpl() else LegacyImpl(3)
            // Kind 25 provides the empty Stack that pushBalanced needs; pushBalanced casts target
            // to Stack<ByteChunk> and cannot run on any other kind.
            25 -> target = Stack<Any>()
            26 -> target = Ean13BarcodeWriter(0)
            28 -> target = Handler.createAsync(Looper.getMainLooper())
            else -> target = CopyOnWriteArrayList<Any?>()
        }
    }

    /**
     * Stores a caller-supplied target as is. The cast in whichever method is called later is the
     * only check that the object matches the kind's role.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind at 15 so that accept takes its else branch, which casts target back to
     * ServiceRequest. The api argument is not kept.
     */
    constructor(api: ServiceApi, request: ServiceRequest) {
        kind = 15
        target = request
    }

    /**
     * Uses kind 8 and makes target a coroutine scope. No method in this class reads that scope
     * back.
     */
    constructor(context: Context, url: String, encrypt: Boolean) {
        kind = 8
        // With a SupervisorJob, a failure in one launched child does not cancel the scope or its
        // other children, so a failed preload leaves the scope usable.
        val job = SupervisorJob()
        val scope = kotlinx.coroutines.CoroutineScope(job + Dispatchers.IO)
        target = scope
        // The PreloadTask is started only when encrypt is true; otherwise the scope is created
        // with no running work.
        if (encrypt) {
            scope.launch(block = PreloadTask(url, context, null, 8))
        }
        LinkedHashMap<Any, Any>()
    }

    /**
    实现旋转
     */
    fun rotateAround(angleInDegrees: Float, bounds: Long) {
        // Rotates the DrawContext's transform about a pivot packed into bounds. The high 32 bits
        // hold the x float's raw bits and the low 32 bits hold y.
        val matrix = (target as DrawContext).transform()
        // Shifting right by 32 and truncating to Int recovers x. Masking with 0xffffffff recovers
        // y. For example, a pivot of (10f, 20f) arrives as (10f.toRawBits() shl 32) or
        // 20f.toRawBits().
        val px = Float.fromBits((bounds shr 32).toInt())
        val py = Float.fromBits((bounds and 0xffffffffL).toInt())
        // Moving to the pivot, rotating and moving back by the negated pivot keeps the pivot point
        // fixed. Rotating without the two translations would turn the drawing around the origin
        // instead.
        matrix.translate(px, py)
        matrix.rotate(angleInDegrees)
        matrix.translate(-px, -py)
    }

    /**
    实现缩放
     */
    fun scaleAround(scaleX: Float, scaleY: Float, bounds: Long) {
        // Scales about the same kind of packed pivot used by rotateAround. The translate, scale,
        // translate-back order keeps the pivot in place, so with scale 2 and pivot (10, 20) that
        // point still maps to (10, 20).
        val matrix = (target as DrawContext).transform()
        val px = Float.fromBits((bounds shr 32).toInt())
        val py = Float.fromBits((bounds and 0xffffffffL).toInt())
        matrix.translate(px, py)
        matrix.scale(scaleX, scaleY)
        matrix.translate(-px, -py)
    }

    /**
    实现平移
     */
    fun translate(offsetX: Float, offsetY: Float) {
        (target as DrawContext).transform().translate(offsetX, offsetY)
    }

    /**
     * 按四边边距缩小绘制区域，再把原点移到左上边距处
     */
    fun setBounds(width: Float, height: Float, origin: Float, translate: Float) {
        // Shrinks the drawable area. width and origin are taken off the horizontal size, height
        // and translate are taken off the vertical size, and the origin then moves by (width,
        // height).
        val window = (target as DrawContext)
        val boundsTransform = window.transform()

        // size() uses the same packing as the pivots, with width in the high 32 bits. Example:
        // size 100×50, width 10, origin 5, height 4, translate 6 gives w = 100 − 15 = 85 and h =
        // 50 − 10 = 40.
        val w = Float.fromBits((window.size() shr 32).toInt()) -
                (origin + width)
        val h = Float.fromBits((window.size() and 0xffffffffL).toInt()) - (translate + height)
        // Repacks the reduced size with w in the high bits and h masked into the low bits. The
        // mask stops a negative h's sign extension from overwriting w.
        val newSize = (h.toRawBits().toLong() and 0xffffffffL) or (w.toRawBits().toLong() shl 32)
        // Written as !(x >= 0) rather than x < 0 so that a NaN width or height also takes the
        // error path, because every comparison with NaN is false.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f)
            || !(Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            Checks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        // The size is reduced before the origin moves. Together the two steps give an inset
        // rectangle whose top-left corner is at (width, height) of the old frame.
        window.setSize(newSize)
        boundsTransform.translate(width, height)
    }

    /**
    按矩形裁剪画布
     */
    fun transformRect(
        left: Float,
        up: Float,
        right: Float,
        down: Float,
        array: Int
    ) {
        (target as DrawContext).transform()
            .clipRect(left, up, right, down, array)
    }

    /**
     * Sends one binder transaction to a Play services interface and passes source inside a
     * callback binder, so the task completes whenever the remote side replies. kind 7 expects
     * target to be a GetCredentialRequest and client an IdentityClient; every other kind expects a
     * ServiceRequest and a GmsServiceClient.
     */
    override fun accept(client: Any?, source: TaskCompletionSource<Any?>) {
        when (kind) {
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val completionSource = source as TaskCompletionSource<Any?>
                val request = target as GetCredentialRequest
                val identityClient = client as IdentityClient
                val callback = CredentialCallback(1, completionSource)
                val service = identityClient.getService() as IdentityService
                val options = com.google.android.gms.common.api.f_2(-1, -1, 0, true)
                val telemetry = com.google.android.gms.common.api.e_2(options, false)
                telemetry.c = false
                val proxy = service as ServiceProxy
                val parcel = Parcel.obtain()
                // The interface token has to be written first so the receiving stub accepts the
                // parcel. After it come, in this order, the callback binder, the request and the
                // telemetry object, and the remote side reads them back in that order.
                parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService")
                parcel.writeStrongBinder(callback)
                ParcelHelper.writeParcelable(parcel, request)
                ParcelHelper.writeParcelable(parcel, telemetry)
                // Transaction code 1 is sent through the proxy, and the result comes back
                // asynchronously through the callback created above.
                proxy.transact(parcel, 1)
            }
            else -> {
                val serviceClient = client as GmsServiceClient
                @Suppress("UNCHECKED_CAST")
                val completionSource = source as TaskCompletionSource<Any?>
                // ResultBinder wraps the same completion source, so the remote reply completes the
                // task that the caller of accept is waiting on.
                val callback = ResultBinder(0, completionSource)
                val stub: m5_2 = serviceClient.getService() as ServiceStub
                val request = target as ServiceRequest
                val parcel = stub.i()
                parcel.writeStrongBinder(callback)
                ParcelWriter.writeTyped(parcel, request)
                // Sends the parcel with transaction code 10 after the callback binder and the
                // typed request have been written in that order.
                stub.F(parcel, 10)
            }
        }
    }

    /**
     * Performs no work except the cast. It throws when target is null or not a HolderState, so a
     * caller can use it to assert the target type.
     */
    fun requireTarget() {
        target as HolderState
    }

    /**
     * Returns the layout manager's width minus its right padding. A 400-pixel-wide manager with 16
     * pixels of right padding gives 384.
     */
    override fun getScrollableDistance(): Int {
        val manager = target as ChildLayoutManager
        return manager.width - manager.getPaddingRight()
    }

    override fun getChildAt(len: Int): View {
        return (target as ChildLayoutManager).getChildAt(len)
    }

    override fun onPageScrolled(position: Int) {}

    /**
     * Gives the child's right edge including its item decoration and margin. right 100,
     * decorInsets.right 8 and rightMargin 4 give 112.
     */
    override fun getDecoratedRight(child: View): Int {
        val v = child.layoutParams as DecoratedLayoutParams

        // The child's layout params must be DecoratedLayoutParams, otherwise the cast throws. Both
        // casts read the same object.
        return child.right + (child.layoutParams as DecoratedLayoutParams).decorInsets.right + v.rightMargin
    }

    /**
     * Mirrors getDecoratedRight by subtracting the left decoration and margin. left 20,
     * decorInsets.left 8 and leftMargin 4 give 8.
     */
    override fun getDecoratedLeft(child: View): Int {
        val v = child.layoutParams as DecoratedLayoutParams

        return child.left - (child.layoutParams as DecoratedLayoutParams).decorInsets.left - v.leftMargin
    }

    override fun getChildCount() = (target as ChildLayoutManager).getPaddingLeft()

    /**
     * Delegates to DescriptorPrinter with both boolean flags true. data must be the StringBuilder
     * the visitor is writing into, and Unit is returned as the visitor's result.
     */
    override fun visitValueParameter(descriptor: ValueParamDesc, data: Any?): Any? {
        (target as DescriptorPrinter).renderValueParameter(descriptor, true, data as StringBuilder, true)
        return Unit
    }

    /**
     * Function references are written by renderTypeAlias, the same routine that renderAccessor
     * falls back to under accessor policy ordinal 1.
     */
    override fun visitFunctionRef(functionRef: FunctionDesc, data: Any?): Any? {
        renderTypeAlias(functionRef, data as StringBuilder)
        return Unit
    }

    /**
     * Always returns null, so this listener never supplies a custom load request.
     */
    override fun createRequest(url: NetworkConstant): LoadRequest? {
        return null
    }

    /**
     * Passes the loaded bitmap on to the BitmapTarget together with a size computed by
     * BitmapSizes, which may receive a null bitmap.
     */
    override fun onBitmapLoaded(position: NetworkConstant, bitmap: Bitmap?, exif: Map<*, *>?) {
        (target as BitmapTarget).onBitmap(position, bitmap, exif, BitmapSizes.sizeOf(bitmap))
    }

    /**
     * Despite the method name, this renders a VariableDesc through renderVariable, with the final
     * flag set to true.
     */
    override fun visitAnnotation(descriptor: VariableDesc, data: Any?): Any? {
        (target as DescriptorPrinter).renderVariable(descriptor, data as StringBuilder, true)
        return Unit
    }

    /**
     * Getters and setters share renderAccessor, and only the label passed in differs.
     */
    override fun visitGetter(descriptor: GetterDesc, data: Any?): Any? {
        renderAccessor(descriptor, data as StringBuilder, "getter")
        return Unit
    }

    /**
     * Appends a class header to data in this order: annotations, context receivers, visibility,
     * modality, modifiers, kind keyword, name, type parameters, primary constructor, supertypes,
     * where-clause. When isStartFromName() is true, the part before the name is skipped.
     */
    override fun renderClass(klass: ClassDesc, data: Any?): Any? {
        val sb = data as StringBuilder
        val options = target as DescriptorPrinter
        val settings = options.renderOptions
        // A kindCode of 4 suppresses the visibility here and the whole tail after the name,
        // including type parameters, primary constructor, supertypes and where-clause.
        val isInterface = klass.kindCode() == 4
        // Skipped when rendering starts from the name. For that reason the companion branch below
        // writes "companion object" itself in that mode.
        if (!options.isStartFromName()) {
            options.renderAnnotations(sb, klass, null)

            options.renderContextReceivers(sb, klass.contextReceivers())

            if (!isInterface) {
                options.renderVisibility(klass.getVisibility(), sb)
            }

            // Modality is left out for kindCode 2 with modalityCode 4, and for singleton kinds
            // with modalityCode 1. Every other combination prints it.
            if ((klass.kindCode() != 2 || klass.modalityCode() != 4) && (!ClassKinds.isSingleton(klass.kindCode()) || klass.modalityCode() != 1)) {
                val modality = klass.modalityCode()
                // A modalityCode of 0 is treated as missing and stops rendering with a
                // NullPointerException before anything invalid is appended.
                if (modality == 0) {
                    throw NullPointerException()
                }
                options.renderModality(sb, modality, DescriptorPrinter.implicitModality(klass))
            }

            options.renderMemberModifiers(klass, sb)

            // Each modifier is printed only when the options enable that modifier kind and the
            // class actually has the property. For example, a data class under options without
            // DATA gets no "data".
            options.renderModifier(sb, options.modifiers().contains(ModifierKind.INNER) && klass.isInner(), "inner")
            options.renderModifier(sb, options.modifiers().contains(ModifierKind.DATA) && klass.isData(), "data")
            options.renderModifier(sb, options.modifiers().contains(ModifierKind.INLINE) && klass.isInline(), "inline")
            options.renderModifier(sb, options.modifiers().contains(ModifierKind.VALUE) && klass.isValue(), "value")
            options.renderModifier(sb, options.modifiers().contains(ModifierKind.FUN) && klass.isFun(), "fun")

            // Companion objects always get "companion object", whatever their kind. Otherwise the
            // ordinal of kindCode selects one of six keywords, so ordinal 2 produces "enum class".
            val kind = if (klass.isCompanionObject()) "companion object" else when (EnumOrdinals.ordinal(klass.kindCode())) {
                0 -> "class"
                1 -> "interface"
                2 -> "enum class"
                3 -> "enum entry"
                4 -> "annotation class"
                5 -> "object"
                else -> {
                    // An ordinal outside 0 to 5 is reported through Failures.noWhenBranch. The
                    // method then returns null rather than Unit, which leaves the header half
                    // written.
                    Failures.noWhenBranch()
                    return null
                }
            }

            sb.append(options.renderKeyword(kind))
        }

        // Ordinary classes write their name with a leading space when needed. Companion objects
        // take the branch below, which may also name the containing declaration.
        if (!DescriptorChecks.isCompanionObject(klass)) {
            if (!options.isStartFromName()) {
                DescriptorPrinter.renderSpaceIfNeeded(sb)
            }
            options.renderName(klass, sb, true)
        } else {
            // Only when renderCompanionObjectName is on does the output gain "of Outer", using the
            // containing declaration's name. If there is no containing declaration, the "of" part
            // is left out.
            if (settings.renderCompanionObjectName.value as Boolean) {
                if (options.isStartFromName()) {
                    sb.append("companion object")
                }

                DescriptorPrinter.renderSpaceIfNeeded(sb)

                val containingDeclaration = klass.containingDeclaration()

                if (containingDeclaration != null) {
                    sb.append("of ")

                    val name = containingDeclaration.getName()

                    sb.append(options.renderIdentifier(name, false))
                }
            }
            // The companion's own name is hidden when it equals the default companion name, unless
            // verbose mode is on. A companion named Factory is always shown.
            if (options.isVerbose() || klass.getName() != ReservedNames.DEFAULT_COMPANION_NAME) {
                if (!options.isStartFromName()) {
                    DescriptorPrinter.renderSpaceIfNeeded(sb)
                }

                sb.append(options.renderIdentifier(klass.getName(), true))
            }
        }

        // Everything from here to the end applies only to classes whose kindCode is not 4.
        if (!isInterface) {
            val tParams = klass.declaredTypeParameters()

            options.renderTypeParameters(sb, tParams, false)

            options.renderCapturedTypeParameters(klass, sb)

            // Singleton kinds never print a primary constructor, even when
            // classWithPrimaryConstructor is on.
            if (!ClassKinds.isSingleton(klass.kindCode())) {
                if (settings.classWithPrimaryConstructor.value as Boolean) {
                    val ctor = klass.primaryConstructor()

                    if (ctor != null) {
                        sb.append(" ")

                        options.renderAnnotations(sb, ctor, null)

                        options.renderVisibility(ctor.getVisibility(), sb)

                        sb.append(options.renderKeyword("constructor"))

                        options.renderValueParameters(sb, ctor.valueParameters(), ctor.hasSynthesizedParameterNames())
                    }
                }
            }

            // Supertypes are skipped when withoutSuperTypes is set or when the class's default
            // type is Nothing.
            if (!(settings.withoutSuperTypes.value as Boolean) && !BuiltinTypes.isNothingType(klass.defaultType())) {
                val superTypes = klass.typeConstructor().supertypes()

                // A lone Any supertype is treated as implicit and not printed. So class A : Any
                // renders without ": Any", while class A : Base, Any renders both.
                if (!superTypes.isEmpty() &&
                    (superTypes.size != 1 || !BuiltinTypes.isAnyType(superTypes.iterator().next() as TypeRef))
                ) {
                    DescriptorPrinter.renderSpaceIfNeeded(sb)

                    sb.append(": ")

                    // Each supertype is rendered through TypeRenderFunction built on the same
                    // printer, and the results are joined with ", " directly into sb.
                    superTypes.joinTo(sb, ", ", transform = TypeRenderFunction(options, 2))
                }
            }

            // The where-clause comes after the supertypes and uses the same type-parameter list
            // rendered earlier.
            options.renderWhereSuffix(sb, tParams)
        }
        return Unit
    }

    /**
     * Writes the package-fragment header for the fragment's fully qualified name.
     */
    override fun visitPackageFragment(fragment: PackageFragmentDesc, data: Any?): Any? {
        val sb = data as StringBuilder
        val options = target as DescriptorPrinter
        options.renderPackageHeader(fragment.fqName, "package-fragment", sb)

        // Only in debug mode is " in <container>" appended, naming the declaration that contains
        // the fragment.
        if (options.renderOptions.isDebugMode()) {
            val out = sb.append(" in ")
            options.renderName(fragment.containingDeclaration(), out, false)
        }
        return Unit
    }

    /**
     * Works like visitPackageFragment with the label "package". In debug mode it appends " in
     * context of <module>".
     */
    override fun visitPackage(fragmentDescriptor: PackageViewDesc, data: Any?): Any? {
        val sb = data as StringBuilder
        val options = target as DescriptorPrinter
        options.renderPackageHeader(fragmentDescriptor.fqName, "package", sb)

        if (options.renderOptions.isDebugMode()) {
            val out = sb.append(" in context of ")
            options.renderName(fragmentDescriptor.module, out, false)
        }
        return Unit
    }

    /**
     * Renders "typealias Name<T> = Underlying" after the annotations, visibility and member
     * modifiers, in that fixed order. The printer puts the type parameters between the name and
     * the " = ".
     */
    override fun visitTypeAlias(typeAlias: TypeAliasDesc, data: Any?): Any? {
        val builder = data as StringBuilder
        val printer = target as DescriptorPrinter
        printer.renderAnnotations(builder, typeAlias, null)
        printer.renderVisibility(typeAlias.declaredVisibility, builder)
        printer.renderMemberModifiers(typeAlias, builder)
        builder.append(printer.renderKeyword("typealias"))
        builder.append(" ")
        printer.renderName(typeAlias, builder, true)
        printer.renderTypeParameters(builder, typeAlias.declaredTypeParameters(), false)
        printer.renderCapturedTypeParameters(typeAlias, builder)
        // The right-hand side is rendered by renderType on the alias's underlying type, not on its
        // expanded form.
        builder.append(" = ").append(printer.renderType(typeAlias.underlyingType()))
        return Unit
    }

    /**
     * Encodes UPC-A by reusing the EAN-13 writer kept in target, which the kind 26 constructor
     * sets up.
     */
    override fun encodeUpca(contents: String?, length: Int, hints: EnumMap<*, *>?): BitGrid? {
        // Only format code 15 is accepted. The contents get a leading "0", so the 12-digit UPC-A
        // "036000291452" is sent as the 13-digit "0036000291452".
        if (length == 15) {
            return (target as Ean13BarcodeWriter).encode("0" + contents, 8, hints)
        }
        // Any other format code is reported with its name from FormatNames, and null is returned.
        Errors.illegalArgument("Can only encode UPC-A, but got " + FormatNames.nameOf(length))
        return null
    }

    /**
     * Type-parameter references are written by DescriptorPrinter.renderProperty, with the printer
     * passed explicitly.
     */
    override fun visitTypeParameterRef(descriptor: TypeParamDesc, data: Any?): Any? {
        val sb = data as StringBuilder
        DescriptorPrinter.renderProperty(target as DescriptorPrinter, descriptor, sb)
        return Unit
    }

    /**
     * Writes only the descriptor's name, with no annotations, modifiers or bounds.
     */
    override fun visitTypeParameterName(descriptor: ReceiverParamDesc, data: Any?): Any? {
        val sb = data as StringBuilder
        sb.append(descriptor.getName())
        return Unit
    }

    /**
     * Queues an analytics event as a crash-log breadcrumb. Nothing happens until registerReceiver
     * has stored a BreadcrumbLogger in target; with a null target the event is silently dropped.
     */
    override fun logBreadcrumb(name: String, parameters: Bundle) {
        val t = target as BreadcrumbLogger?
        if (t != null) {
            try {
                // The breadcrumb text is the "$A$:" marker followed by the event's JSON. Event
                // "login" with no parameters gives $A$:{"name":"login","parameters":{}}.
                val breadcrumbName = "\$A\$:" + eventToJson(name, parameters)
                val core = t.core
                // The timestamp is measured from the logger core's start time, not from the epoch,
                // so an event 1500 ms after start is recorded as 1500.
                val timestamp = System.currentTimeMillis() - core.startTime
                core.workers.common.submit(LogBreadcrumbTask(core, timestamp, breadcrumbName))
                return
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
                return
            }
        }
    }

    /**
     * Replaces target with the logger, whatever the target was before. Breadcrumbs are only
     * recorded after this call.
     */
    override fun registerReceiver(baseReceiver: BreadcrumbLogger) {
        target = baseReceiver
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Delivers an IntentSender result to the fragment that started it. target must be a
     * FragmentRegistry.
     */
    override fun onActivityResultReceived(result: Any?) {
        val activityResult = result as ActivityResultData
        val results = target as FragmentRegistry
        // Pending launches are consumed first in, first out, so each result is paired with the
        // oldest launch that has not been answered. An empty queue means the result is logged and
        // ignored.
        val intentSenderState = results.launchedIntentSenders.pollFirst() as LaunchedRequest?
        if (intentSenderState == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        val who = intentSenderState.who
        val activityRequestCode = intentSenderState.requestCode
        // The fragment is found again by its who key rather than kept as a reference. If it has
        // since gone from the store, the result is logged and dropped.
        val fragment = results.fragmentStore.findFragmentByWho(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $who")
            return
        }
        fragment.onActivityResult(activityRequestCode, activityResult.resultCode, activityResult.data)
    }

    /**
     * Builds a new SchemaStore for every call, using the context from the wrapped provider, the
     * store's schema version and a fixed database name.
     */
    override fun get(): Any {
        val context = (target as InstanceProvider).get() as Context
        return SchemaStore(context, SchemaStore.SCHEMA_VERSION, "com.google.android.datatransport.events")
    }

    /**
     * A transport failure completes the future exceptionally with the same throwable.
     */
    override fun onFailure(call: HttpCall, t: Throwable) {
        @Suppress("UNCHECKED_CAST")
        (target as ResponseFuture<Any?>).completeExceptionally(t)
    }

    /**
     * Completes the future from the HTTP outcome. Success is judged by the raw response, so any
     * non-successful status turns into an exception instead of a body.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val successful = response.raw.isSuccessful
        @Suppress("UNCHECKED_CAST")
        val future = target as ResponseFuture<Any?>
        if (successful) {
            future.complete(response.body)
            return
        }
        // Non-successful responses are wrapped in ua_2 together with the whole response, so
        // callers can still inspect the failed response.
        future.completeExceptionally(ua_2(response))
    }

    /**
     * Adjusts the action-mode view's side margins to insets the content has not already used, and
     * may consume the top inset. The result is then dispatched through ViewInsetsHelper. Nothing
     * is changed unless the view exists with MarginLayoutParams.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        val originalTop = insets.getSystemWindowInsetTop()
        val delegate = target as DelegateImpl
        var newTop = insets.getSystemWindowInsetTop()
        val modeView = delegate.actionModeView
        if (modeView != null && modeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = delegate.actionModeView!!.layoutParams as ViewGroup.MarginLayoutParams
            var changed: Boolean
            // A hidden view keeps its margins, so changed stays false and the layout params are
            // not reassigned.
            if (delegate.actionModeView!!.isShown) {
                // The two temporary rects are allocated once and then reused on every later insets
                // pass to avoid per-call allocation. tempRect2 is created only together with
                // tempRect1.
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = Rect()
                    delegate.tempRect2 = Rect()
                }
                val rect = delegate.tempRect1!!
                val rect1 = delegate.tempRect2!!
                // rect holds the raw system-window insets. rect1 is filled below with what
                // subDecor would use itself when fitting system windows.
                rect.set(
                    insets.getSystemWindowInsetLeft(),
                    insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(),
                    insets.getSystemWindowInsetBottom()
                )
                val systemBars = insets.impl.getInsets(2)
                val group = delegate.subDecor
                changed = true
                // From API 29 the public helper does the computation. Older levels reach the
                // hidden View method through reflection.
                if (Build.VERSION.SDK_INT >= 29) {
                    FitWindowsHelper.computeSystemWindowInsets(group, rect, rect1)
                } else {
                    // computeFitSystemWindows is hidden before API 29, so it is looked up once by reflection
                    if (!ViewUtilsCompat.methodResolved) {
                        // The flag is set before the lookup is tried, so a missing method is
                        // searched for only once. Later calls then skip straight to a null method
                        // and leave rect1 as it was.
                        ViewUtilsCompat.methodResolved = true
                        try {
                            ViewUtilsCompat.fitSystemWindowsMethod = View::class.java
                                .getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                            if (!ViewUtilsCompat.fitSystemWindowsMethod!!.isAccessible) {
                                ViewUtilsCompat.fitSystemWindowsMethod!!.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    // If the lookup or the call fails, rect1 keeps its earlier contents, which are
                    // zero on the first pass.
                    val method = ViewUtilsCompat.fitSystemWindowsMethod
                    if (method != null) {
                        try {
                            method.invoke(group, rect, rect1)
                        } catch (e: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }
                val left = rect1.left
                val top = rect1.top
                val right = rect1.right
                val bottom = rect1.bottom
                // Each side is the part of the system bars that subDecor did not use, floored at
                // zero. A systemBars.left of 24 with rect1.left 0 gives 24, and with rect1.left 30
                // it gives 0.
                val insetValues = InsetBox.of(
                    Math.max(0, systemBars.left - left), Math.max(0, systemBars.top - top),
                    Math.max(0, systemBars.right - right), Math.max(0, systemBars.bottom - bottom)
                )
                val rightInset = insetValues.right
                val leftMargin = layoutParams.leftMargin
                val leftInset = insetValues.left
                // The margins are written only when they differ, which avoids an unneeded
                // layout-params assignment and the relayout it would trigger.
                if (leftMargin == leftInset && layoutParams.rightMargin == rightInset) {
                    changed = false
                } else {
                    layoutParams.leftMargin = leftInset
                    layoutParams.rightMargin = rightInset
                }
                val contextView = delegate.actionModeView!!
                val contentLeft = rect.left - leftInset
                val contentTop = rect.top
                val contentRight = rect.right - rightInset
                contextView.u = contentLeft
                contextView.v = contentTop
                contextView.w = contentRight
                contextView.k()
                // When the action mode does not overlay content and there is a top inset, the top
                // inset is consumed by setting it to 0 for the content below.
                if (!delegate.overlayActionMode && rect.top > 0) {
                    newTop = 0
                }
            } else {
                changed = false
            }
            // Reassigning layoutParams is what makes the margin change take effect, so it happens
            // only when a margin was actually updated.
            if (changed) {
                delegate.actionModeView!!.layoutParams = layoutParams
            }
        }
        // New insets are built only when the top value changed. Otherwise the original object is
        // passed on untouched.
        return ViewInsetsHelper.onApplyWindowInsets(
            view,
            if (originalTop != newTop) insets.replaceSystemWindowInsets(
                insets.getSystemWindowInsetLeft(), newTop,
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()
            ) else insets
        )
    }

    /**
     * Records an "opened" interaction for the conversation. Only conversations whose
     * notificationStatus is "delivered" or "renotifying" are sent; every other status is ignored.
     */
    fun markAsOpened(conversation: Conversation) {
        if (listOf("delivered", "renotifying").contains(conversation.notificationStatus)) {
            val actions = target as ConversationActions
            val id = conversation.id
            val interactions = arrayOf("opened")
            val client = actions.apiClient
            val body = HashMap<String, Any?>()
            body["user"] = client.userIdentity.asPayload()
            body["interactions"] = interactions
            // Common parameters are added after user and interactions, so they may overwrite those
            // keys if they share a name.
            client.addCommonParams(body)
            val service = client.service
            val json = JsonSerializer.toJson(body)
            // The call is enqueued with client.emptyCallback, so its outcome is not reported back
            // to this method.
            service.recordInteractions(
                id,
                json.toRequestBody("application/json; charset=utf-8".toMediaType())
            ).enqueue(client.emptyCallback)
        }
    }

    /**
     * Starts the appear animation for a holder. The holder is made non-recyclable first so it is
     * not reused while it is animating.
     */
    fun processAppeared(holder: ItemHolder, preInfo: ItemPosition?, postInfo: ItemPosition) {
        val recyclerView = target as RecyclerView
        holder.setIsRecyclable(false)
        val animator = recyclerView.B0 as ItemAnimatorImpl
        val started: Boolean
        // A move is animated only when a previous position exists and differs. Going from (0, 0)
        // to (0, 120) moves; a missing or equal preInfo fades the item in as an addition.
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            started = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top)
        } else {
            // The holder's current animation is reset before it is queued, and alpha starts at 0
            // so the item is invisible until the pending addition runs.
            animator.resetAnimation(holder)
            holder.itemView.alpha = 0.0f
            animator.pendingAdditions.add(holder)
            started = true
        }
        // Q() is called only when something was queued. animateMove can return false when no
        // animation is needed.
        if (started) {
            recyclerView.Q()
        }
    }

    /**
     * Handles an item leaving the layout. If postInfo is null, the view's current position is used
     * as the end point.
     */
    fun processDisappeared(holder: ItemHolder, preInfo: ItemPosition, postInfo: ItemPosition?) {
        val recyclerView = target as RecyclerView
        recyclerView.c.l(holder)
        recyclerView.g(holder)
        holder.setIsRecyclable(false)
        val animator = recyclerView.B0 as ItemAnimatorImpl
        val oldLeft = preInfo.left
        val oldTop = preInfo.top
        val view = holder.itemView
        val newLeft = if (postInfo == null) view.left else postInfo.left
        val newTop = if (postInfo == null) view.top else postInfo.top
        val started: Boolean
        // A holder that was not removed but changed position is moved. Removed holders, or ones
        // that did not move, are queued as removals.
        if (!holder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
            // The view is laid out at its final position first, so animateMove can animate from
            // the old offset toward where it now sits.
            view.layout(newLeft, newTop, view.width + newLeft, view.height + newTop)
            started = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop)
        } else {
            animator.resetAnimation(holder)
            animator.pendingRemovals.add(holder)
            started = true
        }
        if (started) {
            recyclerView.Q()
        }
    }

    /**
     * Launches intent for a result and routes the answer to callback via ResultHandler. It throws
     * when no activity binding is stored in target.
     */
    @Throws(Exception::class)
    fun startForResult(intent: Intent, requestCode: Int, callback: SelectionCallback) {
        val binding = target as ActivityBinding? ?: throw Exception("No activity is available.")

        // The handler is registered before the activity starts, so it is already listening when
        // the result comes back with this requestCode.
        val delegate = ResultHandler(this, requestCode, callback)

        (binding as ActivityBindingImpl).addResultListener(delegate)

        ((target as ActivityBindingImpl).activity as Activity).startActivityForResult(intent, requestCode)
    }

    /**
     * Reads the selected file's bytes and metadata.
     *
     * @param uri file's URI to read.
     * @return the file info, or null if reading the file fails.
     */
    fun readPickedFile(uri: Uri): PickedFile? {
        // Returns null when there is no activity binding, when the provider reports no size, when
        // no stream can be opened, when reading fails, or when copying to the cache fails with
        // IOException or SecurityException.
        val binding = target as ActivityBinding?
        if (binding == null) {
            Log.d("FileSelectorApiImpl", "Activity is not available.")
            return null
        }
        val contentResolver = ((binding as ActivityBindingImpl).activity as Activity).contentResolver
        var name: String? = null
        var size: Int? = null
        // Only the first row is read, for the display name and the size. If the cursor is null or
        // empty, both stay null and the method ends up returning null.
        val cursor = contentResolver.query(uri, null, null, null, null, null)
        try {
            if (cursor != null && cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex("_display_name")
                if (nameIndex >= 0) {
                    name = cursor.getString(nameIndex)
                }
                val sizeIndex = cursor.getColumnIndex("_size")
                // size stays null when the provider leaves the column null, so files of unknown
                // size are never read.
                if (!cursor.isNull(sizeIndex)) {
                    size = cursor.getInt(sizeIndex)
                }
            }
        } finally {
            cursor?.close()
        }

        if (size != null) {
            // The buffer is sized from the provider's reported size. readFully must fill it
            // exactly, and a shorter stream raises an EOFException, which the IOException handler
            // catches.
            val byte = ByteArray(size)
            try {
                val stream = contentResolver.openInputStream(uri)
                if (stream == null) {
                    Log.w(
                        "FileSelectorApiImpl",
                        "The content provider returned no stream for the selected file."
                    )
                    return null
                }
                stream.use {
                    DataInputStream(it).readFully(byte)
                }
            } catch (e: IOException) {
                Log.w(
                    "FileSelectorApiImpl",
                    e.message.toString()
                )
                return null
            }
            // The file is also copied into the cache to get a local path, which the returned
            // PickedFile carries alongside the bytes.
            var canonicalPath: String?
            var fileSelectorException: SelectionError? = null
            try {
                canonicalPath = FileCopier.copyToCache((target as ActivityBindingImpl).activity as Activity, uri)
            } catch (e: IOException) {
                canonicalPath = null
            } catch (e: SecurityException) {
                canonicalPath = null
            } catch (e: IllegalArgumentException) {
                // An IllegalArgumentException does not abort the read. It sets the sentinel path
                // "FILE_SELECTOR_EXCEPTION" and attaches a SelectionError, so the caller gets the
                // bytes together with the error.
                val errorMessage = e.message ?: ""
                fileSelectorException = SelectionError(ErrorKind.ILLEGAL_ARGUMENT_EXCEPTION, errorMessage)
                canonicalPath = "FILE_SELECTOR_EXCEPTION"
            }
            // A null path can only come from the IOException or SecurityException branches, and in
            // that case the bytes already read are thrown away.
            if (canonicalPath != null) {
                return PickedFile(
                    canonicalPath,
                    contentResolver.getType(uri),
                    name,
                    size.toLong(),
                    byte,
                    fileSelectorException
                )
            }
        }
        return null
    }

    override fun visitSetter(setterDescriptor: SetterDesc, data: Any?): Any? {
        renderAccessor(setterDescriptor, data as StringBuilder, "setter")
        return Unit
    }

    /**
     * Renders a constructor as annotations, optional visibility, member kind, optional
     * "constructor" keyword, optional class name with type parameters, value parameters, optional
     * this(...) delegation, and an optional where-clause.
     */
    override fun renderConstructor(constructorDescriptor: ConstructorDesc, data2: Any?): Any? {
        val isPrimary: Boolean = constructorDescriptor.primary
        val builder = data2 as StringBuilder
        val f = target as DescriptorPrinter
        f.renderAnnotations(builder, constructorDescriptor, null)
        val settings = f.renderOptions
        // Visibility is printed when renderDefaultModality is on or when the constructed class's
        // modalityCode is not 2. Otherwise false is recorded, which affects whether the keyword is
        // shown.
        val visibilityRendered =
            if ((settings.renderDefaultModality.value as Boolean) || constructorDescriptor.constructedClass().modalityCode() != 2) {
                f.renderVisibility(constructorDescriptor.getVisibility(), builder)
            } else {
                false
            }
        f.renderMemberKind(builder, constructorDescriptor)
        // Primary constructors drop the keyword unless it is forced or a visibility was printed.
        // So a bare primary constructor renders only its parameters, while a private one renders
        // "private constructor(...)".
        val renderKeyword =
            (settings.renderConstructorKeyword.value as Boolean) || !isPrimary || visibilityRendered
        if (renderKeyword) {
            builder.append(f.renderKeyword("constructor"))
        }
        val classifier = constructorDescriptor.containingClass()
        // With secondaryConstructorsAsPrimary, the class name and the constructor's type
        // parameters follow the keyword, and a space separates them when a keyword was written.
        if (settings.secondaryConstructorsAsPrimary.value as Boolean) {
            if (renderKeyword) builder.append(" ")
            f.renderName(classifier, builder, true)
            f.renderTypeParameters(builder, constructorDescriptor.getTypeParameters(), false)
        }
        f.renderValueParameters(builder, constructorDescriptor.valueParameters(), constructorDescriptor.hasSynthesizedParameterNames())

        // Delegation is shown only for secondary constructors, and only when the class has a
        // primary constructor.
        if ((settings.renderConstructorDelegation.value as Boolean) && !isPrimary) {
            val primaryConstructor = classifier.primaryConstructor()
            if (primaryConstructor != null) {
                // only parameters without defaults or varargs are delegated to this(...)
                val properties = ArrayList<Any?>()
                for (parameter in primaryConstructor.valueParameters()) {
                    val valueParameter = parameter as ValueParamDesc
                    if (!valueParameter.declaresDefaultValue() && valueParameter.varargElementType == null) {
                        properties.add(parameter)
                    }
                }
                // If every primary parameter has a default or is a vararg, the list is empty and
                // no ": this(...)" is written.
                if (!properties.isEmpty()) {
                    builder.append(" : ")
                    builder.append(f.renderKeyword("this"))
                    builder.append(properties.joinToString(", ", "(", ")", transform = ValueParameterLabel.INSTANCE))
                }
            }
        }
        // The where-clause is only meaningful when type parameters were written, so it uses the
        // same setting as the name block above.
        if (settings.secondaryConstructorsAsPrimary.value as Boolean) {
            f.renderWhereSuffix(builder, constructorDescriptor.getTypeParameters())
        }
        return Unit
    }

    /**
     * Type-alias references are written by name only, with the final flag set to true.
     */
    override fun visitTypeAliasRef(typeAlias: NamedDesc, data2: Any?): Any? {
        (target as DescriptorPrinter).renderName(typeAlias, data2 as StringBuilder, true)
        return Unit
    }

    /**
     * Despite its name, this renders a function header: modifiers, "fun", type parameters,
     * extension receiver, name, value parameters and return type. getters, setters and function
     * references all reach it.
     */
    fun renderTypeAlias(function: FunctionDesc, builder: StringBuilder) {
        val printer = target as DescriptorPrinter
        val settings = printer.renderOptions
        // When rendering starts from the name, everything up to and including the receiver is
        // skipped.
        if (!printer.isStartFromName()) {
            // startFromDeclarationKeyword keeps "fun" and the receiver but leaves out annotations,
            // visibility and modifiers.
            if (!(settings.startFromDeclarationKeyword.value as Boolean)) {
                printer.renderAnnotations(builder, function, null)
                printer.renderContextReceivers(builder, function.contextReceiverParameters())
                printer.renderVisibility(function.getVisibility(), builder)
                printer.renderModalityForCallable(builder, function)
                if (settings.includeAdditionalModifiers.value as Boolean) {
                    printer.renderMemberModifiers(function, builder)
                }
                printer.renderOverride(builder, function)
                if (settings.includeAdditionalModifiers.value as Boolean) {
                    // operator and infix are printed only when no overridden function already
                    // declares them, unless alwaysRenderModifiers is on. An override of an
                    // operator fun therefore shows no "operator" by default.
                    val isOperator = function.isOperator() &&
                            ((function.overriddenDescriptors() as Iterable<*>).none { (it as FunctionDesc).isOperator() } ||
                                    settings.alwaysRenderModifiers.value as Boolean)
                    val isInfix = function.isInfix() &&
                            ((function.overriddenDescriptors() as Iterable<*>).none { (it as FunctionDesc).isInfix() } ||
                                    settings.alwaysRenderModifiers.value as Boolean)
                    printer.renderModifier(builder, function.isTailrec(), "tailrec")
                    printer.renderModifier(builder, function.isSuspend(), "suspend")
                    printer.renderModifier(builder, function.isInline(), "inline")
                    printer.renderModifier(builder, isInfix, "infix")
                    printer.renderModifier(builder, isOperator, "operator")
                } else {
                    // Without additional modifiers, "suspend" is still printed, because leaving it
                    // out would change the signature's meaning.
                    printer.renderModifier(builder, function.isSuspend(), "suspend")
                }
                printer.renderMemberKind(builder, function)
                if (printer.isVerbose()) {
                    if (function.isHiddenToOvercomeSignatureClash()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(printer.renderKeyword("fun"))
            builder.append(" ")
            printer.renderTypeParameters(builder, function.getTypeParameters(), true)
            val receiver = function.extensionReceiverParameter()
            if (receiver != null) {
                printer.renderAnnotations(builder, receiver, UseSiteTarget.RECEIVER)
                builder.append(printer.renderForReceiver(receiver.getType()))
                builder.append(".")
            }
        }
        printer.renderName(function, builder, true)
        printer.renderValueParameters(builder, function.valueParameters(), function.hasSynthesizedParameterNames())
        printer.renderReceiverAfterName(builder, function)
        val returnType = function.getReturnType()
        // withoutReturnType removes the whole ": Type" part.
        if (!(settings.withoutReturnType.value as Boolean)) {
            // When unitReturnType is off and a type exists, a Unit return type is hidden, so fun
            // f(): Unit renders as fun f(). A non-Unit type such as Int still prints ": Int".
            if (!(settings.unitReturnType.value as Boolean) && returnType != null) {
                if (!BuiltinTypes.isConstructedFrom(returnType, BuiltinNames.UNIT)) {
                    builder.append(": ")
                    builder.append(if (returnType == null) "[NULL]" else printer.renderType(returnType))
                }
            } else {
                // This branch always writes the return type, including Unit, and prints "[NULL]"
                // when the type is missing.
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else printer.renderType(returnType))
            }
        }
        printer.renderWhereSuffix(builder, function.getTypeParameters())
    }

    /**
     * Chooses the output by the ordinal of the accessor policy. Ordinal 0 writes "getter for
     * <property>", ordinal 1 renders the accessor as a full function, and any other ordinal writes
     * nothing.
     */
    fun renderAccessor(accessor: AccessorDesc, builder: StringBuilder, accessorKind: String) {
        val printer = target as DescriptorPrinter
        val ordinal = (printer.renderOptions.propertyAccessorRenderingPolicy.value as AccessorPolicy).ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                return
            }
            renderTypeAlias(accessor, builder)
            return
        }
        printer.renderMemberModifiers(accessor, builder)
        builder.append("$accessorKind for ")
        val property = accessor.correspondingProperty()
        DescriptorPrinter.renderProperty(printer, property, builder)
    }

    /**
     * Pushes a chunk onto the rope-balancing stack in target (kind 25). Adjacent small chunks are
     * merged so each stack entry stays at or above the minimum length for its depth; unbalanced
     * ropes are split into leaves first.
     */
    fun pushBalanced(byteString: ByteChunk) {
        if (byteString.isBalanced()) {
            val minLength = byteString.size()
            val lengths = RopeChunk.MIN_LENGTHS
            // On a miss, binarySearch returns −(insertion point) − 1. The adjustment turns that
            // into insertion point − 1, the last entry not greater than the size. An insertion
            // point of 4 comes back as −5 and becomes index 3.
            var index = Arrays.binarySearch(lengths, minLength)
            if (index < 0) {
                index = -(index + 1) - 1
            }
            // The next entry up is the threshold. The stack top is merged only when it is shorter
            // than this value; otherwise the chunk is simply pushed.
            val saveAreaToLog = lengths[index + 1]
            @Suppress("UNCHECKED_CAST")
            val array = target as Stack<ByteChunk>
            if (!array.isEmpty() &&
                array.peek().size() < saveAreaToLog
            ) {
                val balanceIndex = lengths[index]
                // Shorter entries are collected from the top down into one left-hand rope. Each
                // earlier chunk goes on the left, which keeps the original byte order.
                var newString: ByteChunk = array.pop()
                while (!array.isEmpty() &&
                    array.peek().size() < balanceIndex
                ) {
                    val previousString = array.pop()
                    newString = RopeChunk(previousString, newString)
                }
                // The merged prefix always goes to the left of the new chunk, because the new
                // chunk comes last in byte order.
                var balanced = RopeChunk(newString, byteString)
                while (!array.isEmpty()) {
                    val minLengths = RopeChunk.MIN_LENGTHS
                    var insertedIndex = Arrays.binarySearch(minLengths, balanced.totalLength)
                    if (insertedIndex < 0) {
                        insertedIndex = -(insertedIndex + 1) - 1
                    }
                    // The threshold for the combined rope is the entry one above the last entry
                    // not greater than its length. Merging stops as soon as the stack top reaches
                    // that length.
                    insertedIndex++
                    val threshold = minLengths[insertedIndex]
                    if (array.peek().size() >= threshold) {
                        break
                    }
                    val newRight = array.pop()
                    balanced = RopeChunk(newRight, balanced)
                }
                // Exactly one combined rope is pushed in place of everything that was popped and
                // merged.
                array.push(balanced)
                return
            }
            array.push(byteString)
            return
        }
        // An unbalanced rope is split into its two halves and each is pushed, left before right,
        // so the bytes keep their order.
        if (byteString is RopeChunk) {
            pushBalanced(byteString.left)
            pushBalanced(byteString.right)
            return
        }
        // Any other chunk type that is not balanced is reported as an illegal argument and nothing
        // is pushed.
        val className = byteString.javaClass.toString()
        Errors.illegalArgument("Has a new type of ByteString been created? Found $className")
    }

    companion object {
        @JvmStatic
        fun getNetworkTypes(capabilities: NetworkCapabilities?): ArrayList<String> {
            val list = ArrayList<String>()
            if (capabilities != null && capabilities.hasCapability(12)) {
                // Several transports can match, and labels are added in the fixed order wifi,
                // ethernet, vpn, mobile, bluetooth. A VPN over Wi-Fi (transports 4 and 1) gives
                // ["wifi", "vpn"]. Transport 5 also counts as wifi.
                if (capabilities.hasTransport(1) || capabilities.hasTransport(5)) {
                    list.add("wifi")
                }
                if (capabilities.hasTransport(3)) {
                    list.add("ethernet")
                }
                if (capabilities.hasTransport(4)) {
                    list.add("vpn")
                }
                if (capabilities.hasTransport(0)) {
                    list.add("mobile")
                }
                if (capabilities.hasTransport(2)) {
                    list.add("bluetooth")
                }
                // When capability 12 is present but none of the listed transports are, the result
                // is ["other"].
                if (list.isEmpty() && capabilities.hasCapability(12)) {
                    list.add("other")
                }
                if (list.isEmpty()) {
                    list.add("none")
                }
                return list
            }
            list.add("none")
            return list
        }

        @JvmStatic
        fun isDialpadChar(c: Int): Boolean {
            return 48 <= c && c <= 57 || c == 35 || c == 42
        }

        @JvmStatic
        fun eventToJson(event: String, parameters: Bundle): String {
            val output = JSONObject()
            val params = JSONObject()
            for (k in parameters.keySet()) params.put(k, parameters[k])
            output.put("name", event)
            output.put("parameters", params)
            return output.toString()
        }

        @JvmStatic
        fun applyAcceptTypes(intent: Intent, acceptTypes: AcceptTypes) {
            // A HashSet merges duplicates, so the same type given directly and through an
            // extension counts once.
            val mimeTypes: MutableSet<String> = HashSet()
            mimeTypes.addAll(acceptTypes.mimeTypes)
            val extensionList: List<String> = acceptTypes.extensions
            val extensionMimeTypeList: List<String> =
                if (extensionList.isEmpty()) {
                    Collections.emptyList()
                } else {
                    val singleton: MimeTypeMap = MimeTypeMap.getSingleton()
                    val mimeTypesFromExtensions: MutableSet<String> = HashSet()

                    // Extensions the MimeTypeMap cannot map are logged and skipped rather than
                    // failing the whole request.
                    for (extension in extensionList) {
                        val mimeTypeFromExtension: String? = singleton.getMimeTypeFromExtension(extension)
                        if (mimeTypeFromExtension != null) {
                            mimeTypesFromExtensions.add(mimeTypeFromExtension)
                            continue
                        }
                        Log.w("FileSelectorApiImpl", "Extension not supported: $extension")
                    }

                    ArrayList(mimeTypesFromExtensions)
                }
            mimeTypes.addAll(extensionMimeTypeList)
            // No types at all means any file is accepted.
            if (mimeTypes.isEmpty()) {
                intent.type = "*/*"
                return
            }
            // Exactly one type is set directly on the intent. With ["image/png"] plus the
            // extension "png", if the map returns image/png the set holds one entry and the intent
            // type becomes image/png.
            if (mimeTypes.size == 1) {
                intent.type = mimeTypes.iterator().next()
                return
            }
            intent.type = "*/*"
            intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes.toTypedArray<String>())
        }

        @JvmStatic
        fun createVideoEvents(messenger: Messenger, channelSuffix: String): MultiAdapter {
            val sinkHolder = EventSinkHolder(8)
            val bridge = SinkBridge(sinkHolder, 24)
            // A non-empty suffix is appended after a dot, so several players can each have their
            // own channel. An empty suffix uses the base name.
            val channelName = if (channelSuffix.length > 0)
                "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents.$channelSuffix"
            else
                "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents"
            val handler = StreamHandlerImpl(bridge, 3)
            // The stream handler is installed on the event channel before the adapter is returned,
            // so listeners can attach straight away. Events reach them through the shared
            // EventSinkHolder.
            EventChannelEx(messenger, channelName, PigeonCodec.INSTANCE).setStreamHandler(handler)
            // The returned adapter stores the same sink holder in target with kind 17, so its
            // owner can publish to the channel's current sink.
            return MultiAdapter(sinkHolder, 17)
        }
    }
}
