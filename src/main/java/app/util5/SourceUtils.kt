/*
 * Holds static helpers for three unrelated areas. Two Compose-style UI builders thread a Composer
 * and a `changed` bitmask through their calls, and each ends by handing a restart block to the
 * scope from composer.t(). A recursive mapper turns Kotlin reflection types into JVM type
 * descriptors; getInternalName supplies the slash-separated class names it needs, and isSimpleType
 * separately checks for inline-class types. Three scroll-metric functions share one guard and the
 * same pair of anchor views. A Gson reader builds crash Meta, and a formatter fills "{key}"
 * placeholders in string resources.
 */
package app.util5

import ai.ixtalia.android.R
import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames as AnnotationNames
import kotlin.reflect.jvm.internal.impl.builtins.FunctionTypesKt
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames as BuiltInNames
import builtins.ContinuationDescriptors
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.utils.FunctionsKt as NoOpCallbacks
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import u1.ComposableLambdaFactory
import crash.Meta
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ModelEntry
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl as PackageFragmentBase
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor as Package2
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameter
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt as DescriptorFqNames
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils as ErrorTypes
import failures.Failures
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfiguration
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Object as ObjectJvmType
import jvmtypes.SignatureMode
import layout.AspectRatioModifiers
import layout.BoxAlignment
import layout.ColumnSpecProvider
import layout.SizeModifier
import logging.ErrorLogger
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap.PlatformMutabilityMapping
import app.ui4.ComposeLocalConfiguration as ColorScheme
import app.ui4.ComposeLocalConfiguration
import app.ui4.Surface2
import app.ui4.SurfaceCard
import kotlin.reflect.jvm.internal.impl.name.SpecialNames
import node.ComposeLayoutNode
import app.restore.OfferPosition
import offers.OfferPositionContent
import offers.OfferPositionScopeUpdate
import orientation.OrientationHelper
import recycler.LayoutManager
import recycler.RecyclerState
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils as DescriptorNaming
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt as InlineClasses
import app.compose.ComposeLambda as SourcesRestart
import runtime.Composer
import k1.ComposerCompanion
import runtime.ComposerKt
import settings.SettingsState
import shape.ShapeFactory
import sources.SourcesLambda
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor as StubClassifier
import app.ui.AppTheme
import app.intercom.theme.Typography
import app.intercom.theme.TypographyLocals
import support.ShapeTokens
import kotlin.reflect.jvm.internal.impl.types.ExpandedTypeUtilsKt
import types.EmptyTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils as Nullability
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl as ProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory as TypeArgs
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext as TypeSystem
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt as TypeHelpers
import app.layout.Alignment
import app.layout.Modifier2
import app.layout.ModifierCompanion
import app.layout.ModifierLayout

object SourceUtils {
    @JvmStatic
    fun showSources(
        titles: List<*>,
        sources: List<*>,
        modifier: Modifier2,
        composer: Composer,
        changed: Int
    ) {
        composer.d0(-2127469664)
        // Titles add 4 or 2 and sources add 32 or 16 to `changed`. Example: changed 0 with both
        // composer.h calls false gives 0|2|16 = 18, and 18 and 0x13 = 18, so the body is skipped
        // when composer.E() is also true. With h(titles) true the result is 20, 20 and 0x13 = 16,
        // and the body runs.
        if (((changed or (if (composer.h(titles)) 4 else 2) or (if (composer.h(sources)) 32 else 16)) and 0x13) == 18
            && composer.E()
        ) {
            // In the skip branch nothing is emitted, but control still reaches the restart-block
            // registration at the end.
            composer.V()
        } else {
            val modifierCompanion = ModifierCompanion.instance
            // The column fills the width and its height is capped at half of screenHeightDp from
            // LocalConfiguration. For example, 800 dp gives a 0f..400f height range.
            val columnModifier = SizeModifier.heightIn(
                SizeModifier.fillMaxWidth(modifierCompanion, 1.0f),
                0.0f,
                (composer.j(AndroidCompositionLocals_androidKt.LocalConfiguration) as Configuration).screenHeightDp * 0.5f,
                1
            )
            // The measure policy is built from the column arrangement and start alignment before
            // the node is created, so it is ready for the setter calls below.
            val measurePolicy = BoxAlignment.measurePolicy(ColumnSpecProvider.columnArrangement, Alignment.start, composer, 0)
            // The key hash and local map are read before composer.f0(), so the values handed to
            // the node setters come from the state at this point.
            val keyHash: Int = composer.compoundKeyHash.hashCode()
            val localMap = composer.l()
            val modifier2 = ModifierLayout.materialize(columnModifier, composer)
            val factory = ComposeLayoutNode.constructorFactory
            composer.f0()
            // When composer.inserting is true, the node factory is passed to composer.k; otherwise
            // composer.o0() is called. Either way, the same five ComposerKt calls follow.
            if (composer.inserting) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            // Each ComposerKt.D call pairs one ComposeLayoutNode setter with the matching value
            // computed above. The keyHashUpdater call sits between the key-hash and modifier
            // setters.
            ComposerKt.D(ComposeLayoutNode.measurePolicySetter, measurePolicy, composer)
            ComposerKt.D(ComposeLayoutNode.localMapSetter, localMap, composer)
            ComposerKt.D(ComposeLayoutNode.keyHashSetter, keyHash, composer)
            ComposerKt.z(ComposeLayoutNode.keyHashUpdater, composer)
            ComposerKt.D(ComposeLayoutNode.modifierSetter, modifier2, composer)
            // The title modifier spans the full width, with 40f passed as the first symmetric
            // padding value and 16f as the fourth edge value. The trailing ints 2 and 7 are passed
            // as they are.
            val modifier3 = AspectRatioModifiers.paddingEdges(
                AspectRatioModifiers.paddingSymmetric(
                    SizeModifier.fillMaxWidth(modifierCompanion, 1.0f),
                    40f,
                    0.0f,
                    2
                ),
                0.0f,
                0.0f,
                0.0f,
                16f,
                7
            )
            val title: String
            // Only a list of exactly one source selects the singular resource. An empty list and
            // any longer list both select intercom_sources.
            if (sources.size == 1) {
                composer.b0(504735737)
                title = StringResources.get(R.string.intercom_source, composer)
                composer.p(false)
            } else {
                composer.b0(504813144)
                title = StringResources.get(R.string.intercom_sources, composer)
                composer.p(false)
            }
            composer.b0(-989585502)
            // The title text style is taken from type04 of the Typography found under
            // TypographyLocals.LocalTypography.
            val intercomTheme = composer.j(TypographyLocals.LocalTypography) as Typography
            composer.p(false)
            Surface2.show(
                title, modifier3, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                intercomTheme.type04, composer, 48, 0, 131068
            )
            composer.b0(-953536926)
            // The content lambda is rebuilt when composer.h reports a change for either list, or
            // when composer.P() returns ComposerCompanion.empty. Otherwise the stored
            // SourcesLambda is reused, so both lists stay captured together.
            val listsChanged: Boolean = composer.h(sources) or composer.h(titles)
            var fnSourcesContent: Any? = composer.P()
            if (listsChanged || fnSourcesContent == ComposerCompanion.empty) {
                fnSourcesContent = SourcesLambda(0, sources, titles)
                composer.l0(fnSourcesContent)
            }
            // The remembered value is cast to Function1 and passed as the ninth argument to
            // streakCardContent, after eight null/false defaults.
            val sourcesContent = fnSourcesContent as Function1<*, *>
            composer.p(false)
            StreakHelpers.streakCardContent(
                null, null, null, null, null, null, false, null, sourcesContent, composer as k1.g0_2, 0, 511
            )
            composer.p(true)
        }
        // composer.t() can return null, in which case no restart block is set. Otherwise,
        // SourcesRestart captures the original arguments and the incoming `changed`, not a
        // recomputed value.
        val scope = composer.t()
        if (scope != null) {
            scope.block = SourcesRestart(titles, sources, modifier as app.layout.Modifier, changed, 11)
        }
    }

    /**
     * Draws one offer card whose corner shape follows its OfferPosition, with the card body
     * supplied by OfferPositionContent.
     */
    @JvmStatic
    fun drawPosition(
        settings: SettingsState,
        theme: AppTheme,
        modifier: Modifier2,
        position: OfferPosition,
        enabled: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.d0(-101507274)
        var dirty: Int
        // Each parameter owns a bit pair in `changed`. When that pair is zero, the composer is
        // asked, and the result adds the higher bit if the check returns true or the lower bit if
        // it returns false; otherwise the caller's bits are kept.
        if ((changed and 6) == 0) {
            dirty = (if (composer.h(settings)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // theme adds 32/16, modifier 256/128, position 2048/1024, enabled 16384/8192 and onClick
        // 131072/65536. modifier and position are checked with composer.f, enabled with
        // composer.g, and the others with composer.h.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(theme)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(position)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.h(onClick)) 131072 else 65536)
        }
        // Example: with changed 0 and every check false, dirty is 2|16|128|1024|8192|65536 =
        // 74898. Since 74898 and 0x12493 = 74898, the body is skipped when composer.E() is true.
        // Any single true check breaks the match.
        if ((0x12493 and dirty) == 74898 && composer.E()) {
            composer.V()
        } else {
            // corner radii follow the card's place in the group
            val shapeTokens = when (position) {
                OfferPosition.SINGLE -> ShapeFactory.uniform(ShapeTokens.outer)
                // FIRST passes outer for the first two corner arguments and inner for the last
                // two; LAST passes them in the reverse order. SINGLE is uniformly outer and MIDDLE
                // uniformly inner, and these four cases are the only ones handled.
                OfferPosition.FIRST -> {
                    val corner = ShapeTokens.outer
                    val inner = ShapeTokens.inner
                    ShapeFactory.corners(corner, corner, inner, inner)
                }
                OfferPosition.LAST -> {
                    val inner = ShapeTokens.inner
                    val corner = ShapeTokens.outer
                    ShapeFactory.corners(inner, inner, corner, corner)
                }
                OfferPosition.MIDDLE -> ShapeFactory.uniform(ShapeTokens.inner)
            }
            val colorsLocal = ComposeLocalConfiguration.local
            // Both colours come from the same ComposeLocalConfiguration local: colorFor(..., 2)
            // and its q field. In the flags argument, dirty shr 6 moves the modifier bits down.
            // For example, dirty 74898 shr 6 = 1170, 1170 and 0xe = 2, and OR 0xc00000 gives
            // 0xc00002.
            SurfaceCard.surface(
                modifier,
                shapeTokens,
                ComposeLocalConfiguration.colorFor(composer.j(colorsLocal) as ColorScheme, 2),
                (composer.j(colorsLocal) as ColorScheme).q,
                0.0f,
                0.0f,
                null,
                ComposableLambdaFactory.create(
                    -63636015, OfferPositionContent(onClick, settings, theme, enabled), composer
                ),
                composer,
                dirty shr 6 and 0xe or 0xc00000,
                112
            )
        }
        // As in showSources, the restart block receives the original `changed`, and is set only
        // when composer.t() returns a scope.
        val scope = composer.t()
        if (scope != null) {
            scope.block = OfferPositionScopeUpdate(settings, theme, modifier, position, enabled, onClick, changed)
        }
    }

    @JvmStatic
    fun getInternalName(offers: ModelEntry, typeMappingMode: TypeMappingConfiguration<*>): String? {
        // The result is built from the containing declaration. A null or special name is replaced
        // by SAFE_IDENTIFIER_FOR_NO_NAME before it is used.
        val name = offers.containingDeclaration
        var inferred = offers.name
        if (inferred != null) {
            if (inferred.isSpecial) {
                inferred = SpecialNames.SAFE_IDENTIFIER_FOR_NO_NAME
            }
        } else {
            inferred = SpecialNames.SAFE_IDENTIFIER_FOR_NO_NAME
        }
        val name2: String = inferred.identifier
        // For a package container, dots become slashes. Class C in package a.b gives "a/b/C", and
        // in the root package just "C".
        if (name is Package2) {
            val notNull8 = (name as PackageFragmentBase).fqName
            if (notNull8.isRoot) {
                return name2
            }
            val internalName: String = notNull8.asString().replace('.', '/')
            return "$internalName/$name2"
        }
        // A class container recurses on the outer class and joins with '$'. For example, Inner in
        // Outer in package a.b gives "a/b/Outer$Inner".
        val modelEntry: ModelEntry? = name as? ModelEntry
        if (modelEntry != null) {
            return getInternalName(modelEntry, typeMappingMode) + '$' + name2
        }
        // Any other container is reported through Failures.failWith, and null is returned if that
        // call comes back.
        Failures.failWith("Unexpected container: ", name, " for ", offers)
        return null
    }

    @JvmStatic
    fun computeScrollRange(
        state: RecyclerState,
        orientationHelper: OrientationHelper,
        anchor: View?,
        anchorOriginal: View?,
        layoutManager: LayoutManager,
        reverseLayout: Boolean
    ): Int {
        // All three scroll functions return 0 when layoutManager.u() is 0, the item count is 0, or
        // either view is null.
        if (layoutManager.u() != 0 && state.itemCount() != 0 && anchor != null && anchorOriginal != null) {
            if (!reverseLayout) {
                // Without reverseLayout, the result counts items between the two views' C values
                // inclusive. For example, 3 and 7 give |3-7|+1 = 5.
                return Math.abs(LayoutManager.C(anchor) - LayoutManager.C(anchorOriginal)) + 1
            }
            // With reverseLayout, the range is b(anchorOriginal) minus e(anchor), capped by l().
            // For example, 900-100 = 800 capped at 600 gives 600.
            val range: Int = orientationHelper.b(anchorOriginal) - orientationHelper.e(anchor)
            return Math.min(orientationHelper.l(), range)
        }
        return 0
    }

    @JvmStatic
    fun computeScrollOffset(
        state: RecyclerState,
        orientationHelper: OrientationHelper,
        anchor: View?,
        anchorOriginal: View?,
        layoutManager: LayoutManager,
        reverseLayout: Boolean,
        boostToBottom: Boolean
    ): Int {
        val offset: Int
        if (layoutManager.u() != 0 && state.itemCount() != 0 && anchor != null && anchorOriginal != null) {
            // Ordering by min/max makes the result independent of which view is passed as anchor.
            val orderFirst: Int = Math.min(LayoutManager.C(anchor), LayoutManager.C(anchorOriginal))
            val orderEnd: Int = Math.max(LayoutManager.C(anchor), LayoutManager.C(anchorOriginal))
            // With 20 items and C values 3 and 7, boostToBottom gives 20-7-1 = 12 and the plain
            // case gives 3. Both are floored at 0.
            if (boostToBottom) {
                offset = Math.max(0, state.itemCount() - orderEnd - 1)
            } else {
                offset = Math.max(0, orderFirst)
            }
            if (!reverseLayout) {
                return offset
            } else {
                // The item offset is scaled by the average size per item, then shifted by k()
                // minus e(anchor), and rounded. Example: offset 3, |900-100| = 800 over 5 items is
                // 160 each, giving 480; with k() 0 and e(anchor) 100 the result is 380.
                return Math.round(
                    offset * (
                            Math.abs(
                                orientationHelper.b(anchorOriginal)
                                        - orientationHelper.e(anchor)
                            ).toFloat()
                                    / (Math.abs(
                                LayoutManager.C(anchor) - LayoutManager.C(anchorOriginal)
                            ) + 1)
                            ) + (orientationHelper.k() - orientationHelper.e(anchor))
                )
            }
        } else {
            return 0
        }
    }

    @JvmStatic
    fun computeScrollExtent(
        state: RecyclerState,
        orientationHelper: OrientationHelper,
        anchor: View?,
        anchorOriginal: View?,
        layoutManager: LayoutManager,
        reverseLayout: Boolean
    ): Int {
        if (layoutManager.u() != 0 && state.itemCount() != 0 && anchor != null && anchorOriginal != null) {
            if (!reverseLayout) {
                // Without reverseLayout, the extent is simply the item count.
                return state.itemCount()
            }
            // Reversed, the extent is the average size per item times the item count, truncated by
            // toInt. For example, 800/5*20 = 3200.
            return ((orientationHelper.b(anchorOriginal) - orientationHelper.e(anchor)).toFloat() /
                    (Math.abs(
                        LayoutManager.C(anchor) - LayoutManager.C(anchorOriginal)
                    ) + 1)
                    * state.itemCount()).toInt()
        }
        return 0
    }

    @JvmStatic
    fun parseCrashMeta(meta: JsonObject): Meta? {
        try {
            // Seven keys are read in the order Meta's constructor takes them. A key absent from
            // the object leaves its field null rather than failing.
            val codeType: String?
            val parentProcess: String?
            val incidentIdentifier: String?
            val process: String?
            val exceptionType: String?
            val exceptionCodes: String?
            val path: String?
            var z: JsonElement? = meta.get("code_type")
            if (z != null) {
                codeType = z.getAsString()
            } else {
                codeType = null
            }
            z = meta.get("parent_process")
            if (z != null) {
                parentProcess = z.getAsString()
            } else {
                parentProcess = null
            }
            z = meta.get("incident_identifier")
            if (z != null) {
                incidentIdentifier = z.getAsString()
            } else {
                incidentIdentifier = null
            }
            z = meta.get("process")
            if (z != null) {
                process = z.getAsString()
            } else {
                process = null
            }
            z = meta.get("exception_type")
            if (z != null) {
                exceptionType = z.getAsString()
            } else {
                exceptionType = null
            }
            z = meta.get("exception_codes")
            if (z != null) {
                exceptionCodes = z.getAsString()
            } else {
                exceptionCodes = null
            }
            z = meta.get("path")
            if (z != null) {
                path = z.getAsString()
            } else {
                path = null
            }
            return Meta(codeType, parentProcess, incidentIdentifier, process, exceptionType, exceptionCodes, path)
        } catch (e: IllegalStateException) {
            // IllegalStateException, NumberFormatException and NullPointerException are each
            // logged with the same message and lead to a null result.
            ErrorLogger.log("Unable to parse json into type Meta", e)
        } catch (e: NumberFormatException) {
            ErrorLogger.log("Unable to parse json into type Meta", e)
        } catch (e: NullPointerException) {
            ErrorLogger.log("Unable to parse json into type Meta", e)
        }
        return null
    }

    @JvmStatic
    fun mapTypeToSignature(
        type: KotlinType,
        signatureType: SignatureMode,
        signatureWriter: (KotlinType, Any?, SignatureMode) -> Unit
    ): Any? {
        // annotationParameter is read once. It later decides the array element mode and whether
        // KClass maps to java/lang/Class.
        val annotationParameter: Boolean = signatureType.annotationParameter
        // A suspend function type is rebuilt with an extra Continuation parameter wrapping its
        // last type argument, and a nullable Any return type. For example, suspend (Int) -> String
        // becomes (Int, Continuation<String>) -> Any?. The result is then mapped again, keeping
        // the original nullability.
        if (FunctionTypesKt.isSuspendFunctionType(type)) {
            FunctionTypesKt.isSuspendFunctionType(type)
            val builtIns = TypeHelpers.getBuiltIns(type)
            val annotations = type.annotations
            val receiverType = FunctionTypesKt.getReceiverTypeFromFunctionType(type)
            val contextReceivers = FunctionTypesKt.getContextReceiverTypesFromFunctionType(type)
            val parameterTypes = FunctionTypesKt.getValueParameterTypesFromFunctionType(type).map { (it as TypeProjection).type }
            val attributes = EmptyTypeAttributes.EMPTY
            val continuationConstructor = ContinuationDescriptors.descriptor.typeConstructor
            FunctionTypesKt.getReturnTypeFromFunctionType(type)
            val returnType = (type.arguments.last() as TypeProjection).type
            val arguments = parameterTypes + TypeArgs.simpleType(
                attributes, continuationConstructor, listOf(ProjectionImpl(Variance.INVARIANT, returnType)), false
            )
            val resultType = TypeHelpers.getBuiltIns(type).nullableAnyType
            return mapTypeToSignature(
                FunctionTypesKt.createFunctionType(
                    builtIns, annotations, receiverType, contextReceivers, arguments, null, resultType, false
                ).makeNullableAsSpecified(type.isMarkedNullable),
                signatureType,
                signatureWriter
            )
        }
        // A rigid type is used directly. For a flexible type, such as a platform type, its lower
        // bound is used instead.
        var simpleType = TypeSystem.INSTANCE.asRigidType(type)
        if (simpleType == null) {
            val flexibleType = TypeSystem.INSTANCE.asFlexibleType(type)
            if (flexibleType != null) {
                simpleType = TypeSystem.INSTANCE.lowerBound(flexibleType)
                if (simpleType == null) {
                    simpleType = TypeSystem.INSTANCE.asRigidType(type)!!
                }
            } else {
                simpleType = TypeSystem.INSTANCE.asRigidType(type)!!
            }
        }
        val constructor = TypeSystem.INSTANCE.typeConstructor(simpleType)
        // primitive, primitive array or platform class mapping, if the type has one
        val mapped: Any? = run {
            // Constructors that are not class constructors, such as those of type parameters, skip
            // the whole lookup and go to the descriptor-based branches below.
            if (!TypeSystem.INSTANCE.isClassTypeConstructor(constructor)) {
                return@run null
            }
            val primitiveType = if (constructor is TypeConstructor) {
                KotlinBuiltIns.getPrimitiveType(constructor.declarationDescriptor!! as ModelEntry)
            } else {
                Failures.raise("ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}")
                null
            }
            if (primitiveType != null) {
                // Ordinals 0 through 7 each pick one JvmPrimitiveType; any other ordinal throws
                // NoWhenBranchMatchedException.
                val jvmPrimitive = when (primitiveType.ordinal) {
                    0 -> JvmType.Primitive(JvmPrimitiveType.BOOLEAN)
                    1 -> JvmType.Primitive(JvmPrimitiveType.CHAR)
                    2 -> JvmType.Primitive(JvmPrimitiveType.BYTE)
                    3 -> JvmType.Primitive(JvmPrimitiveType.SHORT)
                    4 -> JvmType.Primitive(JvmPrimitiveType.INT)
                    5 -> JvmType.Primitive(JvmPrimitiveType.FLOAT)
                    6 -> JvmType.Primitive(JvmPrimitiveType.LONG)
                    7 -> JvmType.Primitive(JvmPrimitiveType.DOUBLE)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Int? or an enhanced-nullability annotation makes the flag passed to
                // Boxing.boxIfNeeded true.
                val nullable: Boolean = TypeSystem.INSTANCE.isNullableType(type) ||
                        TypeSystem.INSTANCE.hasAnnotation(type, AnnotationNames.ENHANCED_NULLABILITY_ANNOTATION)
                return@run Boxing.boxIfNeeded(jvmPrimitive, nullable)
            }
            val arrayType = if (constructor is TypeConstructor) {
                KotlinBuiltIns.getPrimitiveArrayType(constructor.declarationDescriptor!! as ModelEntry)
            } else {
                Failures.raise("ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}")
                null
            }
            if (arrayType != null) {
                // A primitive array such as IntArray maps to JvmType.Array wrapping the matching
                // primitive.
                val jvmPrimitive = JvmPrimitiveType.get(arrayType)
                return@run JvmType.Array(JvmType.Primitive(jvmPrimitive))
            }
            // Only classifiers under the kotlin package go on to the Kotlin-to-Java class lookup;
            // any other class yields null here.
            val builtIn: Boolean = if (constructor is TypeConstructor) {
                val classifier = constructor.declarationDescriptor
                classifier != null && KotlinBuiltIns.isUnderKotlinPackage(classifier)
            } else {
                Failures.raise("ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}")
                false
            }
            if (!builtIn) {
                return@run null
            }
            val fqName = if (constructor is TypeConstructor) {
                DescriptorNaming.getFqName(constructor.declarationDescriptor!! as ModelEntry)
            } else {
                Failures.raise("ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}")
                null
            }
            // For example, kotlin.String maps to java.lang.String and becomes
            // ObjectJvmType("java/lang/String"). A class with no Java counterpart yields null.
            val classId = fqName?.let { JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(it) } ?: return@run null
            // When collectionsToJava is false, a class that is the Java side of a mutability
            // mapping yields null. Such a collection then falls through to descriptor-based
            // mapping.
            if (!signatureType.collectionsToJava &&
                JavaToKotlinClassMap.INSTANCE.mutabilityMappings.any { (it as PlatformMutabilityMapping).getJavaClass() == classId }
            ) {
                return@run null
            }
            ObjectJvmType(JvmClassName.byClassId(classId).internalName)
        }
        if (mapped != null) {
            // Every direct mapping passes through boxIfNeeded with boxPrimitives, and the writer
            // is told about it before the result is returned.
            val boxed = Boxing.boxIfNeeded(mapped, signatureType.boxPrimitives)
            signatureWriter.invoke(type, boxed, signatureType)
            return boxed
        }
        val typeConstructor = type.constructor
        // An intersection type is mapped through its alternative type with star-projected
        // arguments. Without one, Failures.fail is called and null is returned.
        if (typeConstructor is IntersectionTypeConstructor) {
            val alternative = typeConstructor.alternativeType
            if (alternative != null) {
                return mapTypeToSignature(TypeHelpers.replaceArgumentsWithStarProjections(alternative), signatureType, signatureWriter)
            }
            val supertypes = typeConstructor.supertypes
            Failures.fail(
                "There should be no intersection type in existing descriptors, but found: " + supertypes.joinToString()
            )
            return null
        }
        val classifier = typeConstructor.declarationDescriptor
        if (classifier != null) {
            // Error classifiers map to the fixed name "error/NonExistentClass", and the writer is
            // not invoked.
            if (ErrorTypes.isError(classifier)) {
                val errorType = ObjectJvmType("error/NonExistentClass")
                classifier as ModelEntry
                return errorType
            }
            val isClass: Boolean = classifier is ModelEntry
            if (isClass && KotlinBuiltIns.isArray(type)) {
                // An array type must have exactly one type argument. Any other count fails
                // (Failures.fail throws).
                if (type.arguments.size == 1) {
                    val projection = type.arguments[0] as TypeProjection
                    val elementType = projection.type
                    val element: Any?
                    if (projection.projectionKind == Variance.IN_VARIANCE) {
                        element = ObjectJvmType("java/lang/Object")
                    } else {
                        val kind: Variance = projection.projectionKind
                        val argumentMode: SignatureMode
                        if (!annotationParameter) {
                            val variance: Int = kind.ordinal
                            if (variance != 0) {
                                if (variance != 1) {
                                    argumentMode = signatureType.argumentMode ?: signatureType
                                } else {
                                    argumentMode = signatureType.contravariantMode ?: signatureType
                                }
                            } else {
                                argumentMode = signatureType.invariantMode ?: signatureType
                            }
                        } else {
                            argumentMode = signatureType
                        }
                        element = mapTypeToSignature(elementType, argumentMode, signatureWriter)
                    }
                    // The recursive result is cast to JvmType, so Array<String> yields an array of
                    // java/lang/String.
                    return JvmType.Array(element as JvmType)
                }
                Failures.fail("arrays must have one type argument")
                return null
            }
            if (isClass) {
                // inline classes are mapped through their underlying type
                if (InlineClasses.isInlineClass(classifier) && !signatureType.inlineResolved) {
                    // If the expanded underlying type is null, mapping continues with the inline
                    // class's own name below.
                    val underlying = ExpandedTypeUtilsKt.computeExpandedTypeForInlineClass(TypeSystem.INSTANCE, type) as KotlinType?
                    if (underlying != null) {
                        // The mode is rebuilt with every setting copied except the second
                        // argument, which is forced to true, and mapStubTypes, left at false.
                        return mapTypeToSignature(
                            underlying,
                            SignatureMode(
                                signatureType.boxPrimitives,
                                true,
                                signatureType.annotationParameter,
                                signatureType.wildcardSkipping,
                                signatureType.wildcardSkippingIfPossible,
                                signatureType.argumentMode,
                                signatureType.collectionsToJava,
                                signatureType.contravariantMode,
                                signatureType.invariantMode
                            ),
                            signatureWriter
                        )
                    }
                }
                val objectType: ObjectJvmType
                // In annotation parameters a KClass becomes java/lang/Class. Any other class is
                // named from its original descriptor through getInternalName.
                if (annotationParameter && KotlinBuiltIns.isKClass(classifier as ModelEntry)) {
                    objectType = ObjectJvmType("java/lang/Class")
                } else {
                    var descriptor = classifier as ModelEntry
                    descriptor.original
                    // For an enum entry (kind code 4) the containing declaration is named instead of the entry
                    // itself.
                    if (descriptor.kind == ClassKind.ENUM_ENTRY) {
                        val container = descriptor.containingDeclaration
                        descriptor = container as ModelEntry
                    }
                    val original = descriptor.original
                    // The !! throws if getInternalName returns null for an unexpected container.
                    objectType = ObjectJvmType(getInternalName(original, TypeMappingConfigurationImpl.INSTANCE)!!)
                }
                signatureWriter.invoke(type, objectType, signatureType)
                return objectType
            }
            // A type parameter maps as its upper bound, made nullable when type.isMarkedNullable holds. The
            // no-op writer keeps the bound from being reported.
            if (classifier is TypeParameter) {
                val upperBound = TypeHelpers.getRepresentativeUpperBound(classifier)
                return mapTypeToSignature(
                    if (type.isMarkedNullable) Nullability.makeNullableAsSpecified(upperBound, true) else upperBound,
                    signatureType,
                    NoOpCallbacks.getDO_NOTHING_3()
                )
            }
            // A type alias is expanded only when mapStubTypes is set; otherwise it is reported as
            // an unknown type.
            if (classifier is StubClassifier && signatureType.mapStubTypes) {
                return mapTypeToSignature(classifier.expandedType, signatureType, signatureWriter)
            }
            Failures.raise(type, "Unknown type ")
            return null
        }
        // A constructor without a classifier is reported through Failures.raise, and null is
        // returned if that call comes back.
        Failures.raise(type, "no descriptor for type constructor of ")
        return null
    }

    @JvmStatic
    fun formatString(id: Int, context: Context, params: List<Pair<String, String>>): String {
        // Each pair replaces every "{key}" with its value, in list order. For example, "{count}
        // items" with ("count","3") gives "3 items". Because replacement is sequential, a value
        // containing a later pair's placeholder is replaced too.
        var raw: String = context.getString(id)
        val iterator: Iterator<*> = params.iterator()
        while (iterator.hasNext()) {
            val next: Any? = iterator.next()
            val pair: Pair<*, *> = next as Pair<*, *>
            raw = raw.replace(
                "{" + pair.first as String + "}", pair.second as String
            )
        }
        return raw
    }

    @JvmStatic
    fun isSimpleType(kType: KotlinType): Boolean {
        val classifier = kType.constructor.declarationDescriptor
        // An inline class other than kotlin.Result returns true at once. Anything else is true
        // only when it is a type parameter whose representative upper bound is itself true here,
        // checked recursively; plain classes and Result give false.
        if (classifier == null || !InlineClasses.isInlineClass(classifier) ||
            DescriptorFqNames.getFqNameSafe(classifier as ModelEntry) == BuiltInNames.RESULT_FQ_NAME
        ) {
            val class2 = kType.constructor.declarationDescriptor
            val typeParameter: TypeParameter? = class2 as? TypeParameter
            if (if (typeParameter == null) true else !isSimpleType(TypeHelpers.getRepresentativeUpperBound(typeParameter))) {
                return false
            }
        }
        return true
    }
}
