/*
 * Wraps one callback behind a single function object, picking the behaviour from the integer fixed
 * at construction. The cases cover several areas: graphics layer and drawing setup, type
 * refinement and erasure for reflection, collecting annotations from a Java class by reflection,
 * purchase and billing callbacks, event writes, and passing job results on to futures. Both the
 * captured target and the argument are untyped and are cast inside the selected branch. Each case
 * therefore only works when paired with the target and argument types that branch expects; a
 * mismatch throws ClassCastException. Depending on what its caller needs, a branch returns Unit,
 * null, true or a computed value.
 */
package app.lambdas

import android.content.SharedPreferences
import android.os.CancellationSignal
import android.util.Log

import com.datadog.android.rum.internal.monitor.DatadogRumMonitor
import com.google.android.gms.internal.firebase_auth_api.d3_2

import a11y.A11yKeys
import a11y.A11yState
import a11y.DrawHost
import a11y.IndicatorStyle
import binary.LoadedAnnotations
import binary.MemberSignature
import bounds.TypeParameterEraser
import buffers.Accumulator
import canvas.DrawState
import client.Client
import converters.ValueConverter
import declarations.CallableDecl
import declarations.TypeParameterDecl
import descriptors.DeclarationNode
import descriptors.ValueParameterNode
import ee.b_2 as LogTarget
import dispatch.Sink
import drawing.DrawScopeImpl
import entitlements.ProductMappings
import erasure.ErasureAttributes
import erasure.ErasureContext
import errors.Failures
import graphics.LayerScope
import graphics.LayerSettings
import handlers.ArgumentVisitor
import holder.SnapshotHolder
import jsonbuild.JsonBuilder
import jsonbuild.JsonBuilders
import layers.LayerRenderer
import layout.LayoutNode
import layout.LayoutResult
import loading.AnnotationLoader
import ja.a_2 as LogFormatter
import cr.y_2 as LogIntents
import cr.o_2 as LogSettings
import snapshots.Snapshot
import kotlin.reflect.jvm.internal.impl.name.Name as Identifier
import kotlin.reflect.jvm.internal.impl.name.SpecialNames as SpecialIdentifiers
import paywall.ErrorCallback
import persistence.NoOpWriter
import persistence.WriteContext
import projection.ProjectionFactory
import app.logging.model.PurchaseError as BillingError
import purchases.BillingException
import rq.t0_2 as LogSeverity
import purchases.ResultCallback
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner as Refiner
import reflection.ClassRef
import resolve.DescriptorResolver
import rum.PendingEvents
import runtime.ValueSupplier
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource as AnnotationSource
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass as ReflectClass
import schema.SchemaKeys
import scopes.DrawTransform
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import semantics.SemanticsValueHolder
import shared.CounterHolder
import shared.MemberScanState
import signatures.ClassDescriptors
import storage.PurchaseCache
import app.format.LogFormatter as Strings
import toggles.ToggleState
import typeparams.TypeParameterCollector
import types.ConstructorSubstitution
import types.ErasureKey
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor as IntersectionConstructor
import types.SimpleTypeRef
import types.StarProjections
import types.SupertypesHolder
import types.TypeConstructorBase
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeRef
import types.TypeSubstitutor
import unnamed.ClientProvider
import util.AnnotationWalker
import app.util5.reportError
import util.ReflectionHelpers
import util.SetHelpers
import util.StateUpdates
import work.JobFuture
import writes.PendingWrite
import writes.WriteMessages

import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Dispatches a lambda-style call on the kind recorded at construction.
 */
class DispatchingFunction(
    val target: Any?,
    val case: Int
) : (Any?) -> Any? {

    /**
     * Keeps only the declaration as target and always selects case 1; the context, type and
     * attributes arguments are accepted but not stored.
     */
    constructor(
        declaration: DeclarationNode,
        context: ErasureContext,
        type: SimpleTypeRef,
        attributes: ErasureAttributes
    ) : this(declaration, 1)

    /**
     * Casts target and argument according to case; every value outside 0 through 28 falls into the
     * else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (case) {
            0 -> {
                val scope = p1 as LayerScope
                val shadow = target as ShadowSpec
                val elevation = shadow.elevation
                // Shadow elevation is scaled by the layer density, for example elevation 4 at
                // density 2.5 gives 10.
                scope.setShadowElevation(scope.layerDensity.density() * elevation)
                scope.setShape(shadow.shape)
                scope.setClip(shadow.clip)
                scope.setAmbientShadowColor(shadow.ambientColor)
                scope.setSpotShadowColor(shadow.spotColor)
                return Unit
            }

            1 -> {
                // The argument is cast but otherwise unused; the declaration is resolved only for
                // its side effects, and the branch returns null.
                p1 as Refiner
                DescriptorResolver.resolve(target as DeclarationNode)
                return null
            }

            2 -> {
                val slot = p1 as SupertypesHolder
                val owner = target as TypeConstructorBase
                // Called on the owner before its supertypes are read or processed.
                owner.loopChecker()
                var supertypes: Collection<*> = slot.supertypes
                // With no declared supertypes, falls back to a one-element list of the default
                // supertype, or to an empty list when that is null.
                if (supertypes.isEmpty()) {
                    val defaultType = owner.defaultSupertype()
                    val fallback = if (defaultType != null) listOf(defaultType) else null
                    supertypes = fallback ?: emptyList<Any?>()
                }
                // Reuses the collection when it already is a List; otherwise toList makes a list
                // for processSupertypes.
                val list = supertypes as? List<*>

                val processed = owner.processSupertypes(list ?: supertypes.toList())
                // The processed list is stored back into the same holder passed as argument, so
                // the result is a side effect and the branch returns Unit.
                slot.processed = processed
                return Unit
            }

            3 -> {
                val refiner = p1 as Refiner
                val intersection = target as IntersectionConstructor
                var changed = false
                // Refines each supertype with the given refiner; changed is set for every mapped
                // member, so it ends true exactly when the supertype collection is non-empty.
                val refined = (intersection.supertypes as Iterable<TypeRef>).map { member ->
                    changed = true
                    member.refine(refiner)
                }
                var result: IntersectionConstructor? = null
                // Builds a new intersection from the refined types held in a LinkedHashSet, which
                // keeps first-seen order and drops duplicates; the alternative type, if present,
                // is refined with the same refiner and attached.
                if (changed) {
                    val alternative = intersection.alternativeType
                    val refinedAlternative = alternative?.refine(refiner)
                    refined.isEmpty()
                    val set = LinkedHashSet<TypeRef>(refined)
                    set.hashCode()
                    result = IntersectionConstructor(set)
                    result.setAlternative(refinedAlternative)
                }
                // With no supertypes nothing was rebuilt, so the type is created from the original
                // intersection.
                return (result ?: intersection).createType()
            }

            4 -> {
                val key = p1 as ErasureKey
                val eraser = target as TypeParameterEraser
                val parameter = key.parameter
                val attributes = key.attributes
                val visited = attributes.visitedParameters
                // Recursive erasures below add the parameter to the visited set, so a parameter
                // reached again through its own bounds takes the fallback erasure here instead of
                // recursing.
                val erased = if (visited != null && visited.contains(parameter.original())) {
                    eraser.erasedFallback(attributes)
                } else {
                    val defaultType = parameter.defaultType()
                    val collected = LinkedHashSet<TypeParameterDecl>()
                    // Gathers every type parameter reachable from the parameter's default type
                    // into an insertion-ordered set, taking the visited set into account.
                    TypeParameterCollector.collect(defaultType, defaultType, collected, visited)
                    // Maps each collected parameter's type constructor to a projection.
                    // Already-visited parameters get a star projection. Any other parameter gets a
                    // projection of its own erasure, computed with attributes copied and the
                    // current parameter added to the visited set.
                    val substitutions = collected.associate { collectedParameter ->
                        val projection = if (visited != null && visited.contains(collectedParameter)) {
                            StarProjections.starProjection(collectedParameter, attributes)
                        } else {
                            val currentVisited = attributes.visitedParameters
                            ProjectionFactory.create(
                                collectedParameter,
                                attributes,
                                eraser,
                                eraser.eraseParameter(
                                    collectedParameter,
                                    ErasureAttributes.copyOf(
                                        attributes,
                                        0,
                                        false,
                                        if (currentVisited != null) currentVisited + parameter
                                        else SetHelpers.singletonOf(parameter),
                                        null,
                                        47
                                    )
                                )
                            )
                        }
                        collectedParameter.typeConstructor() to projection
                    }

                    // The substitutor replaces the collected parameters inside the upper bounds
                    // with the projections just built.
                    val substitutor = TypeSubstitutor(ConstructorSubstitution(substitutions, 1))
                    val upperBounds = parameter.upperBounds
                    val bounds = eraser.substituteBounds(substitutor, upperBounds, attributes)

                    // No bounds gives the fallback erasure and exactly one bound gives that type.
                    // Two or more bounds reach Failures.fail and leave the result null.
                    if (bounds.isEmpty()) eraser.erasedFallback(attributes)
                    else {
                        if (bounds.size == 1) (bounds.single() as TypeRef)
                        else {
                            Failures.fail("Should only be one computed upper bound if no need to intersect all bounds")
                            null
                        }
                    }
                }

                // May be null after the multiple-bounds case above.
                return erased
            }

            5 -> {
                // The string argument only has its type checked; the client comes from the
                // provider alone.
                p1 as String
                return (target as ClientProvider).invoke() as Client
            }

            6 -> {
                // Replaces the holder's latest snapshot with the argument, overwriting any earlier
                // one.
                val snapshot = p1 as Snapshot
                (target as SnapshotHolder).latest = snapshot
                return Unit
            }

            7 -> {
                // A null key, or a key with no entry in the monitor's map, changes nothing;
                // otherwise that entry's pending counter is incremented atomically.
                val key = p1 as String?
                if (key != null) {
                    val entry = (target as DatadogRumMonitor).d.c.get(key) as PendingEvents?
                    if (entry != null) {
                        entry.pending.incrementAndGet()
                    }
                }
                return Unit
            }

            8 -> {
                // A non-Boolean argument throws here before any state is updated.
                val enabled = p1 as Boolean
                StateUpdates.update((target as ToggleState).state, enabled)
                return Unit
            }

            9 -> {
                // Any non-null throwable cancels the signal; a null argument leaves it untouched.
                if ((p1 as Throwable?) != null) {
                    (target as CancellationSignal).cancel()
                }
                return Unit
            }

            10 -> {
                val callable = p1 as CallableDecl
                // Finds the value parameter at the same index as the target inside the callable's
                // parameter list and returns that parameter's type; an index beyond the list
                // throws.
                val parameter =
                    callable.valueParameters().get((target as ValueParameterNode).index) as ValueParameterNode
                return parameter.type
            }

            11 -> {
                // A null argument throws NullPointerException before conversion.
                return ValueConverter.convert(target as ValueConverter, p1!!)
            }

            12 -> {
                // Copies settings onto the layer. Translation and the X and Y rotations are reset
                // to zero, the render effect is cleared and the compositing strategy is forced to
                // 0 instead of being copied.
                val scope = p1 as LayerScope
                val source = target as LayerSettings
                scope.setScaleX(source.scaleX)
                scope.setScaleY(source.scaleY)
                scope.setAlpha(source.alpha)
                scope.setTranslationX(0.0f)
                scope.setTranslationY(0.0f)
                scope.setShadowElevation(source.shadowElevation)
                scope.setRotationX(0.0f)
                scope.setRotationY(0.0f)
                scope.setRotationZ(source.rotationZ)
                // Each direct field write also marks its bit in the change flags when the value differs.
                val cameraDistance = source.cameraDistance
                if (scope.cameraDistance != cameraDistance) {
                    scope.changedFields = scope.changedFields or 0x800
                    scope.cameraDistance = cameraDistance
                }
                scope.setTransformOrigin(source.transformOrigin)
                scope.setShape(source.shape)
                scope.setClip(source.clip)
                scope.setRenderEffect(null)
                scope.setAmbientShadowColor(source.ambientShadowColor)
                scope.setSpotShadowColor(source.spotShadowColor)
                // The change bit is set only when the strategy was not already 0, so an unchanged
                // scope keeps its flags.
                if (scope.compositingStrategy != 0) {
                    scope.changedFields = scope.changedFields or 0x8000
                    scope.compositingStrategy = 0
                }
                val blendMode = source.blendMode
                if (scope.blendMode != blendMode) {
                    scope.changedFields = scope.changedFields or 0x80000
                    scope.blendMode = blendMode
                }
                return Unit
            }

            13 -> {
                // Applies the holder's current value to the receiver at the time of the call, not
                // a value captured earlier.
                SemanticsSetters.apply(p1 as SemanticsReceiver, (target as SemanticsValueHolder).value)
                return Unit
            }

            // Appends the supplier's value, which must be a Float or the cast throws, then reports
            // success by returning true.
            14 -> {
                (p1 as MutableList<Any?>).add((target as ValueSupplier).invoke() as Float)
                return true
            }

            15 -> {
                // Reflects over the class's declared methods, constructors and fields. The
                // member-annotation and property-constant maps are shared with the scan state, so
                // visitors fill them in place. The annotation-defaults map is passed along empty
                // from this branch.
                val reflectClass = p1 as ReflectClass
                val loader = target as AnnotationLoader
                val memberAnnotations = HashMap<Any?, Any?>()
                val propertyConstants = HashMap<Any?, Any?>()
                val annotationDefaults = HashMap<Any?, Any?>()
                val scanState = MemberScanState(loader, memberAnnotations, propertyConstants)
                val klass: Class<*> = reflectClass.klass
                for (method in klass.declaredMethods) {
                    val methodName = Identifier.identifier(method.name)
                    // Signatures take the form name + "(" + parameter descriptors + ")" + return
                    // descriptor, so two parameters with descriptors A and B and return descriptor
                    // R give name(AB)R.
                    val methodDescriptor = StringBuilder("(")
                    for (paramType in method.parameterTypes) {
                        methodDescriptor.append(ClassDescriptors.descriptorOf(paramType))
                    }
                    val descriptor = methodDescriptor.append(")")
                        .append(ClassDescriptors.descriptorOf(method.returnType))
                        .toString()
                    val signature = methodName.asString() + descriptor
                    val key = MemberSignature(signature)
                    val visitor = visitors.MethodAnnotationVisitor(scanState, key)
                    for (ann in method.declaredAnnotations) {
                        AnnotationWalker.visitAnnotation(visitor, ann)
                    }

                    // Each parameter's annotations are reported under their own index. When the
                    // visitor returns a nested argument visitor, the annotation's arguments are
                    // walked into it.
                    val ptypes = method.parameterAnnotations
                    var i = 0
                    val size = ptypes.size
                    while (i < size) {
                        for (ann in ptypes[i]) {
                            val annotationClass =
                                ReflectionHelpers.javaClassOf(ReflectionHelpers.annotationType(ann))
                            val nested = visitor.visitParameterAnnotation(
                                i,
                                ClassDescriptors.classIdOf(annotationClass),
                                AnnotationSource(ann)
                            )
                            if (nested != null) {
                                AnnotationWalker.visitArguments(nested, ann, annotationClass)
                            }
                        }
                        i++
                    }
                    // Closes the method's visitor only after its own and all parameter annotations
                    // were visited.
                    visitor.visitEnd()
                }
                for (constructor in klass.declaredConstructors) {
                    // Constructors use the special constructor name and a descriptor that always
                    // ends in V.
                    val constructorName = SpecialIdentifiers.INIT
                    val methodDescriptor = StringBuilder("(")
                    for (paramType in constructor.parameterTypes) {
                        methodDescriptor.append(ClassDescriptors.descriptorOf(paramType))
                    }
                    val descriptor = methodDescriptor.append(")V").toString()
                    val signature = constructorName.asString() + descriptor
                    val key = MemberSignature(signature)
                    val visitor = visitors.MethodAnnotationVisitor(scanState, key)
                    for (ann in constructor.declaredAnnotations) {
                        AnnotationWalker.visitAnnotation(visitor, ann)
                    }
                    val pa = constructor.parameterAnnotations
                    if (pa.size != 0) {
                        // Synthetic leading parameters carry no annotations, so indices are shifted.
                        val offset =
                            constructor.parameterTypes.size - pa.size
                        // For example, three parameter types with two annotation arrays give an
                        // offset of 1, so annotation array 0 is reported as parameter 1.
                        for (i in pa.indices) {
                            for (ann in pa[i]) {
                                val annotationClass =
                                    ReflectionHelpers.javaClassOf(ReflectionHelpers.annotationType(ann))
                                val nested = visitor.visitParameterAnnotation(
                                    i + offset,
                                    ClassDescriptors.classIdOf(annotationClass),
                                    AnnotationSource(ann)
                                )
                                if (nested != null) {
                                    AnnotationWalker.visitArguments(nested, ann, annotationClass)
                                }
                            }
                        }
                    }
                    // Runs even for constructors without parameter annotations, closing each
                    // constructor's visitor.
                    visitor.visitEnd()
                }
                // Fields are keyed as name, '#' and type descriptor joined together, with no
                // parameter list.
                for (field in klass.declaredFields) {
                    val fieldName = Identifier.identifier(field.name)
                    val type = ClassDescriptors.descriptorOf(field.type)
                    val signature = Strings.join('#', fieldName.asString(), type)
                    val key = MemberSignature(signature)
                    val fieldAnnotations =
                        ArrayList<Any?>()
                    for (ann in field.declaredAnnotations) {
                        val annotationClass =
                            ReflectionHelpers.javaClassOf(ReflectionHelpers.annotationType(ann))
                        val classId = ClassDescriptors.classIdOf(annotationClass)
                        val source = AnnotationSource(ann)
                        // The loader appends loaded annotations directly into the field's list,
                        // and a non-null nested visitor receives the annotation's arguments.
                        val nested: ArgumentVisitor? =
                            (scanState.loader as AnnotationLoader).loadAnnotation(
                                classId,
                                source,
                                fieldAnnotations
                            )
                        if (nested != null) {
                            AnnotationWalker.visitArguments(nested, ann, annotationClass)
                        }
                    }
                    // Only fields with at least one loaded annotation get an entry, so fields
                    // without any are absent from the map.
                    if (!fieldAnnotations.isEmpty()) {
                        (scanState.memberAnnotations as HashMap<Any?, Any?>).put(key, fieldAnnotations)
                    }
                }
                // Bundles the three maps as filled during the scan.
                return LoadedAnnotations(memberAnnotations, propertyConstants, annotationDefaults)
            }

            16 -> {
                val added = p1 as ArrayList<Any?>
                val items = (target as Accumulator).items
                // Appends into the accumulator's own list and returns that same list, not a copy.
                items.addAll(added)
                return items
            }

            17 -> {
                val error = p1 as BillingError
                // Logs the billing error wrapped in an exception so a stack trace is recorded,
                // then reports false to the callback.
                Log.e(
                    "[Purchases]",
                    "Error fetching customer info to display paywall",
                    BillingException(null, error)
                )
                (target as ResultCallback).invoke(false)
                return Unit
            }

            18 -> {
                // Copies the entry into the target map; a later entry with the same key overwrites
                // the earlier value.
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value
                (target as LinkedHashMap<Any?, Any?>).put(key, value)
                return Unit
            }

            19 -> {
                val scope = p1 as DrawScopeImpl
                val renderer = target as LayerRenderer
                val clipPath = renderer.outlinePath
                // Clips only when clipping is enabled, the outline is ready and a path exists;
                // otherwise content is drawn unclipped.
                if (renderer.clipToOutline && renderer.outlineReady && clipPath != null) {
                    val drawState = scope.drawState()
                    val previousSize = drawState.packedSize()
                    // The canvas is saved before clipping. The finally block runs even if drawing
                    // throws, handing the draw state back together with the size read beforehand.
                    drawState.canvas().save()
                    try {
                        ((drawState.transform as DrawTransform).state as DrawState).canvas()
                            .clipPath(clipPath, 1)
                        renderer.drawContent(scope)
                    } finally {
                        d3_2.z(drawState, previousSize)
                    }
                } else {
                    renderer.drawContent(scope)
                }
                return Unit
            }

            20 -> {
                p1 as ClassRef
                // Returns the value before incrementing, so successive calls yield 0, 1, 2 when
                // the counter starts at 0.
                return ((target as CounterHolder).counter as AtomicInteger).getAndIncrement()
            }

            21 -> {
                val error = p1 as BillingError
                (target as ErrorCallback).invoke(error)
                return Unit
            }

            22 -> {
                val scope = p1 as LayerScope
                // The target is called on every invocation, and its numeric result becomes the
                // alpha; clipping is always switched on.
                val alpha = (target as () -> Any?).invoke() as Number
                scope.setAlpha(alpha.toFloat())
                scope.setClip(true)
                return Unit
            }

            23 -> {
                val mappings = p1 as ProductMappings
                val cache = (target as ArgumentVisitor).delegate as PurchaseCache
                // Both preference writes run under the cache's monitor. The inner synchronized
                // block on the same object re-enters, because JVM monitors are reentrant. Both
                // edits use apply, which writes to disk asynchronously, and the keys are computed
                // lazily on first use.
                synchronized(cache) {
                    val json = mappings.toJson()
                    (cache.preferences as SharedPreferences).edit()
                        .putString(
                            (cache.mappingsKey as Lazy<String>).value,
                            json.toString()
                        )
                        .apply()
                    synchronized(cache) {
                        val now = Date()
                        (cache.preferences as SharedPreferences).edit().putLong(
                            (cache.mappingsUpdatedKey as Lazy<String>).value,
                            now.time
                        ).apply()
                    }
                }
                val level = LogSeverity.DEBUG
                val intent = LogIntents.b
                // Logs only when the configured level compares at or below debug.
                if (LogSettings.a.compareTo(level) <= 0) {
                    LogFormatter.A(
                        level,
                        StringBuilder("[Purchases] - "),
                        intent,
                        "Successfully updated product entitlement mappings."
                    )
                }
                return Unit
            }

            24 -> {
                val context = p1 as WriteContext
                val pendingWrite = target as PendingWrite
                val writer = pendingWrite.writer
                val event = pendingWrite.event

                // With a no-op writer nothing is written: an error is reported through the core
                // logger, and onSkipped receives the event when there is one.
                if (writer is NoOpWriter) {
                    reportError(
                        pendingWrite.core.logger(),
                        3,
                        LogTarget.USER,
                        WriteMessages.writerMissing,
                        null,
                        false
                    )
                    if (event != null) {
                        (pendingWrite.onSkipped as (Any?) -> Any?).invoke(event)
                    }
                } else {
                    try {
                        // The data provider runs only on this path, so skipped writes never build
                        // their payload.
                        val written = writer.write(
                            context,
                            (pendingWrite.dataProvider as () -> Any?).invoke(),
                            pendingWrite.eventType
                        )

                        // A true result calls onWritten with the event if one exists, and a false
                        // result calls onFailure with null. Any exception, including one thrown by
                        // onWritten, is passed to onFailure.
                        if (written) {
                            if (event != null) {
                                (pendingWrite.onWritten as (Any?) -> Any?).invoke(event)
                            }
                        } else {
                            pendingWrite.onFailure(null)
                        }
                    } catch (e: Exception) {
                        pendingWrite.onFailure(e)
                    }
                }
                return Unit
            }

            25 -> {
                val result = p1 as LayoutResult
                val node = target as LayoutNode
                // The node handles the result first, then the optional callback receives the same
                // result.
                node.onLayout(result)
                val callback = node.layoutCallback
                if (callback != null) {
                    callback.invoke(result)
                }
                return Unit
            }

            26 -> {
                val error = p1 as Throwable?
                val future = (target as JobFuture).future
                // A null error means normal completion, which requires the future to already be
                // done; otherwise Failures.fail runs and the branch returns null.
                if (error == null) {
                    if (!future.isDone()) {
                        Failures.fail("Failed requirement.")
                        return null
                    }
                } else if (error is CancellationException) {
                    future.cancel(true)
                } else {
                    // Unwraps one level, so a wrapper whose cause is an I/O error fails the future
                    // with that I/O error; an exception without a cause is used as is.
                    future.setFailure(error.cause ?: error)
                }
                return Unit
            }

            27 -> {
                val receiver = p1 as SemanticsReceiver
                val state = target as A11yState
                // Stores the whole state object under the state key, replacing any earlier value
                // for that key.
                receiver.put(A11yKeys.stateKey, state)
                return Unit
            }

            28 -> {
                val host = p1 as DrawHost
                // Draws the indicator style into the host's draw scope with the fixed arguments
                // shown.
                MemberScanState.drawWithDefaults(host.drawScope, target as IndicatorStyle, 0.0f, 6)
                return Unit
            }

            else -> {
                // Narrows the builder to the primary schema key before handing it to the sink.
                val builder = p1 as JsonBuilder
                (target as Sink).invoke(JsonBuilders.withKey(builder, SchemaKeys.primary))
                return Unit
            }
        }
    }
}
