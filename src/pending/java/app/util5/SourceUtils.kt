package app.util5

import ai.ixtalia.android.R
import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import annotations.AnnotationNames
import builtins.BuiltInFqNames
import builtins.BuiltInNames
import builtins.ContinuationDescriptors
import builtins.KotlinBuiltIns
import callbacks.NoOpCallbacks
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import u1.ComposableLambdaFactory
import crash.Meta
import descriptorimpl.ModelEntry
import descriptorimpl.PackageFragmentBase
import descriptors.Package2
import descriptors.TypeParameter
import descriptorutil.DescriptorFqNames
import enums.EnumOrdinals
import errors.ErrorMessages
import errortypes.ErrorTypes
import failures.Failures
import jvmnames.JvmClassName
import jvmnames.JvmPrimitiveType
import jvmtypes.JvmType
import jvmtypes.JvmTypeFactoryImpl
import jvmtypes.ObjectJvmType
import jvmtypes.SignatureMode
import layout.AspectRatioModifiers
import layout.BoxAlignment
import layout.ColumnSpecProvider
import layout.SizeModifier
import logging.ErrorLogger
import mapping.JavaToKotlinClassMap
import mapping.PlatformMutabilityMapping
import material.ColorScheme
import app.ui4.ComposeLocalConfiguration
import app.ui4.Surface2
import app.ui4.SurfaceCard
import names.SpecialNames
import node.ComposeLayoutNode
import app.restore.OfferPosition
import offers.OfferPositionContent
import offers.OfferPositionScopeUpdate
import orientation.OrientationHelper
import recycler.LayoutManager
import recycler.RecyclerState
import resolve.DescriptorNaming
import resolve.InlineClasses
import restart.SourcesRestart
import runtime.Composer
import k1.ComposerCompanion
import runtime.ComposerKt
import settings.SettingsState
import shape.ShapeFactory
import sources.SourcesLambda
import stubs.StubClassifier
import style.AppTheme
import app.intercom.theme.Typography
import app.intercom.theme.TypographyLocals
import support.ShapeTokens
import typeerrors.TypeErrors
import app.filter.EmptyResult3
import types.IntersectionTypeConstructor
import types.KotlinType
import types.Nullability
import types.ProjectionImpl
import types.TypeArgs
import types.TypeConstructor
import types.TypeProjection
import typesystem.TypeSystem
import typeutil.TypeHelpers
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
        // Skips only when bit 0 of changed is clear, bit 1 is set (titles yielded 2 or the caller
        // passed it) and bit 4 is set (sources yielded 16). 2 + 16 = 18.
        if (((changed or (if (composer.h(titles)) 4 else 2) or (if (composer.h(sources)) 32 else 16)) and 0x13) == 18
            && composer.E()
        ) {
            composer.V()
        } else {
            val modifierCompanion = ModifierCompanion.instance
            // Full width, with height capped at half the screen: 800 dp gives at most 400 dp.
            val columnModifier = SizeModifier.heightIn(
                SizeModifier.fillWidth(modifierCompanion, 1.0f),
                0.0f,
                (composer.j(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp * 0.5f,
                1
            )
            val measurePolicy = BoxAlignment.measurePolicy(ColumnSpecProvider.top, Alignment.m, composer, 0)
            val keyHash: Int = composer.T.hashCode()
            val localMap = composer.l()
            val modifier2 = ModifierLayout.materialize(columnModifier, composer)
            val factory = ComposeLayoutNode.constructorFactory
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            ComposerKt.D(ComposeLayoutNode.measurePolicySetter, measurePolicy, composer)
            ComposerKt.D(ComposeLayoutNode.localMapSetter, localMap, composer)
            ComposerKt.D(ComposeLayoutNode.keyHashSetter, keyHash, composer)
            ComposerKt.z(ComposeLayoutNode.keyHashUpdater, composer)
            ComposerKt.D(ComposeLayoutNode.modifierSetter, modifier2, composer)
            val modifier3 = AspectRatioModifiers.paddingEach(
                AspectRatioModifiers.paddingSymmetric(
                    SizeModifier.fillWidth(modifierCompanion, 1.0f),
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
            // Exactly one source uses the singular string. Zero or several use the plural.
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
            val intercomTheme = composer.j(TypographyLocals.localTypography) as Typography
            composer.p(false)
            Surface2.showText(
                title, modifier3, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                intercomTheme.d, composer, 48, 0, 131068
            )
            composer.b0(-953536926)
            val listsChanged: Boolean = composer.h(sources) or composer.h(titles)
            var fnSourcesContent: Any? = composer.P()
            // The content lambda is recreated only when either list reports a change or the stored
            // value equals ComposerCompanion.empty. Otherwise the earlier instance is reused.
            if (listsChanged || fnSourcesContent == ComposerCompanion.empty) {
                fnSourcesContent = SourcesLambda(0, sources, titles)
                composer.l0(fnSourcesContent)
            }
            val sourcesContent = fnSourcesContent as Function1<*, *>
            composer.p(false)
            StreakHelpers.streakCardContent(
                null, null, null, null, null, null, false, null, sourcesContent, composer, 0, 511
            )
            composer.p(true)
        }
        // Runs on both the skipped and the drawn path. The restart block captures the same
        // arguments, including changed.
        val scope = composer.t()
        if (scope != null) {
            scope.block = SourcesRestart(titles, sources, modifier, changed, 11)
        }
    }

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
        // Each slot is queried only when the caller left its bits at zero. Otherwise the caller's
        // bits are kept as they are.
        if ((changed and 6) == 0) {
            dirty = (if (composer.h(settings)) 4 else 2) or changed
        } else {
            dirty = changed
        }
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
        // Skips only when bit 0 of dirty is clear and every parameter slot holds its lower flag:
        // settings 2, theme 16, modifier 128, position 1024, enabled 8192, onClick 65536. Those
        // add up to 74898.
        if ((0x12493 and dirty) == 74898 && composer.E()) {
            composer.V()
        } else {
            // corner radii follow the card's place in the group
            val shapeTokens = when (position) {
                // SINGLE uses the outer radius on every corner and MIDDLE the inner one. FIRST
                // gives its first two arguments the outer radius and LAST gives its last two.
                OfferPosition.SINGLE -> ShapeFactory.uniform(ShapeTokens.outer)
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
            val colorsLocal = ComposeLocalConfiguration.localColors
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
        // The scope block replays the call with the caller's original changed value, not the
        // computed dirty.
        val scope = composer.t()
        if (scope != null) {
            scope.block = OfferPositionScopeUpdate(settings, theme, modifier, position, enabled, onClick, changed)
        }
    }

    @JvmStatic
    fun getInternalName(offers: ModelEntry, typeMappingMode: JvmTypeFactoryImpl): String? {
        val name = offers.containingDeclaration()
        var inferred = offers.getName()
        // A missing name, or one with b set, is replaced by SpecialNames.c.
        if (inferred != null) {
            if (inferred.b) {
                inferred = SpecialNames.c
            }
        } else {
            inferred = SpecialNames.c
        }
        val name2: String = inferred.c()
        if (name is Package2) {
            val notNull8 = (name as PackageFragmentBase).fqName
            // When d() holds the bare name is returned with no package prefix.
            if (notNull8.d()) {
                return name2
            }
            // Package "a.b" with name "C" gives "a/b/C".
            val internalName: String = notNull8.b().replace('.', '/')
            return "$internalName/$name2"
        }
        val modelEntry: ModelEntry? = name as? ModelEntry
        if (modelEntry != null) {
            // Nested entries recurse and join with '$', for example "a/b/Outer$Inner".
            return getInternalName(modelEntry, typeMappingMode) + '$' + name2
        }
        // Any other kind of container fails and yields null.
        ErrorMessages.fail("Unexpected container: ", name, " for ", offers)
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
        // Any empty count or missing anchor makes the range 0.
        if (layoutManager.u() != 0 && state.itemCount() != 0 && anchor != null && anchorOriginal != null) {
            if (!reverseLayout) {
                // Number of positions spanned, both ends included: anchors at 3 and 7 give 5.
                return Math.abs(LayoutManager.C(anchor) - LayoutManager.C(anchorOriginal)) + 1
            }
            // Pixel span between the two anchors, capped at orientationHelper.l().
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
        // Same guard as the range: an empty count or a missing anchor gives 0.
        if (layoutManager.u() != 0 && state.itemCount() != 0 && anchor != null && anchorOriginal != null) {
            val orderFirst: Int = Math.min(LayoutManager.C(anchor), LayoutManager.C(anchorOriginal))
            val orderEnd: Int = Math.max(LayoutManager.C(anchor), LayoutManager.C(anchorOriginal))
            // Counts the items after the later anchor: 20 items with orderEnd 7 gives 12. The
            // other branch counts those before the earlier anchor. Both are clamped at 0.
            if (boostToBottom) {
                offset = Math.max(0, state.itemCount() - orderEnd - 1)
            } else {
                offset = Math.max(0, orderFirst)
            }
            if (!reverseLayout) {
                return offset
            } else {
                // Converts the item offset to pixels using the average pixels per item in the
                // anchored span, then adds k() minus e(anchor). For example, 400 px over 5 items
                // is 80 px each, so an offset of 3 gives 240 plus that remainder.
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
        // Same guard again: an empty count or a missing anchor gives 0.
        if (layoutManager.u() != 0 && state.itemCount() != 0 && anchor != null && anchorOriginal != null) {
            if (!reverseLayout) {
                return state.itemCount()
            }
            // Average pixels per anchored item times the item count: 400 px over 5 items with 20
            // items gives 1600. The float result is truncated toward zero.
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
            val codeType: String?
            val parentProcess: String?
            val incidentIdentifier: String?
            val process: String?
            val exceptionType: String?
            val exceptionCodes: String?
            val path: String?
            var z: JsonElement? = meta.get("code_type")
            // An absent key leaves its field null. Only the three caught exception types are
            // logged and turned into a null result; any other exception propagates.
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
        val annotationParameter: Boolean = signatureType.annotationParameter
        // A suspend function type is rewritten as a plain function type. A Continuation of the old
        // return type is appended to the parameters, the result comes from builtIns.o(), and the
        // rewritten type is mapped instead.
        if (TypeUtils.isSuspendFunction(type)) {
            TypeUtils.isSuspendFunction(type)
            val builtIns = TypeHelpers.builtIns(type)
            val annotations = type.getAnnotations()
            val receiverType = TypeUtils.receiverType(type)
            val contextReceivers = TypeUtils.contextReceivers(type)
            val parameterTypes = TypeUtils.parameterProjections(type).map { (it as TypeProjection).b() }
            val attributes = EmptyResult3.empty
            val continuationConstructor = ContinuationDescriptors.descriptor.typeConstructor()
            TypeUtils.returnTypeOf(type)
            // The return type is read as the last type argument of the function type.
            val returnType = (type.c0().last() as TypeProjection).b()
            val arguments = parameterTypes + TypeArgs.simpleType(
                attributes, continuationConstructor, listOf(ProjectionImpl(1, returnType)), false
            )
            val resultType = TypeHelpers.builtIns(type).o()
            return mapTypeToSignature(
                TypeUtils.createFunctionType(
                    builtIns, annotations, receiverType, contextReceivers, arguments, resultType, false
                ).p0_3(type.j0()),
                signatureType,
                signatureWriter
            )
        }
        // A flexible type is mapped through its lower bound. A type that is neither simple nor
        // flexible fails the non-null assertion here.
        var simpleType = TypeSystem.asSimpleType(type)
        if (simpleType == null) {
            val flexibleType = TypeSystem.asFlexibleType(type)
            if (flexibleType != null) {
                simpleType = TypeSystem.lowerBound(flexibleType)
                if (simpleType == null) {
                    simpleType = TypeSystem.asSimpleType(type)!!
                }
            } else {
                simpleType = TypeSystem.asSimpleType(type)!!
            }
        }
        val constructor = TypeSystem.constructorOf(simpleType)
        // primitive, primitive array or platform class mapping, if the type has one
        val mapped: Any? = run {
            if (!TypeSystem.isClassConstructor(constructor)) {
                return@run null
            }
            val primitiveType = if (constructor is TypeConstructor) {
                KotlinBuiltIns.t(constructor.h()!! as ModelEntry)
            } else {
                Failures.raise("ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}")
                null
            }
            if (primitiveType != null) {
                // Mapping is by ordinal position, so reordering the primitive enum changes which
                // JvmType each primitive gets.
                val jvmPrimitive = when (primitiveType.ordinal) {
                    0 -> JvmType.a
                    1 -> JvmType.b
                    2 -> JvmType.c
                    3 -> JvmType.d
                    4 -> JvmType.e
                    5 -> JvmType.f
                    6 -> JvmType.g
                    7 -> JvmType.h
                    else -> throw NoWhenBranchMatchedException()
                }
                // A nullable primitive, or one carrying the enhanced-nullability annotation, is
                // passed on as needing boxing.
                val nullable: Boolean = TypeSystem.isNullable(type) ||
                        TypeSystem.hasAnnotation(type, AnnotationNames.enhancedNullability)
                return@run Boxing.boxIfNeeded(jvmPrimitive, nullable)
            }
            val arrayType = if (constructor is TypeConstructor) {
                KotlinBuiltIns.r(constructor.h()!! as ModelEntry)
            } else {
                Failures.raise("ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}")
                null
            }
            if (arrayType != null) {
                val jvmPrimitive = JvmPrimitiveType.o[arrayType] as JvmPrimitiveType
                // Array descriptors are the element descriptor prefixed with '['.
                return@run JvmTypeFactoryImpl.b("[" + jvmPrimitive.c)
            }
            val builtIn: Boolean = if (constructor is TypeConstructor) {
                val classifier = constructor.h()
                classifier != null && KotlinBuiltIns.I(classifier)
            } else {
                Failures.raise("ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}")
                false
            }
            if (!builtIn) {
                return@run null
            }
            val fqName = if (constructor is TypeConstructor) {
                DescriptorNaming.fqNameUnsafe(constructor.h()!! as ModelEntry)
            } else {
                Failures.raise("ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}")
                null
            }
            val classId = JavaToKotlinClassMap.g(fqName) ?: return@run null
            // Unless collectionsToJava is set, classes that appear in the mutability mapping list
            // are not mapped here. They fall through to ordinary class mapping.
            if (!signatureType.collectionsToJava &&
                JavaToKotlinClassMap.n.any { (it as PlatformMutabilityMapping).a == classId }
            ) {
                return@run null
            }
            ObjectJvmType(JvmClassName.b(classId).e())
        }
        if (mapped != null) {
            // A mapped type is boxed per boxPrimitives, reported to the writer once, and returned.
            val boxed = Boxing.boxIfNeeded(mapped, signatureType.boxPrimitives)
            signatureWriter.invoke(type, boxed, signatureType)
            return boxed
        }
        val typeConstructor = type.i0()
        // An intersection type maps through its alternative when it has one. Otherwise mapping
        // fails and returns null.
        if (typeConstructor is IntersectionTypeConstructor) {
            val alternative = typeConstructor.a
            if (alternative != null) {
                return mapTypeToSignature(TypeHelpers.normalize(alternative), signatureType, signatureWriter)
            }
            val supertypes = typeConstructor.b
            Failures.fail(
                "There should be no intersection type in existing descriptors, but found: " + supertypes.joinToString()
            )
            return null
        }
        val classifier = typeConstructor.h()
        if (classifier != null) {
            if (ErrorTypes.isError(classifier)) {
                // Error classes always map to this fixed placeholder name.
                val errorType = ObjectJvmType("error/NonExistentClass")
                classifier as ModelEntry
                return errorType
            }
            val isClass: Boolean = classifier is ModelEntry
            if (isClass && KotlinBuiltIns.y(type)) {
                // An array type must have exactly one type argument. Any other count logs a
                // failure and returns null.
                if (type.c0().size == 1) {
                    val projection = type.c0()[0] as TypeProjection
                    val elementType = projection.b()
                    val element: Any?
                    if (projection.a() == 2) {
                        element = ObjectJvmType("java/lang/Object")
                    } else {
                        val kind: Int = projection.a()
                        val argumentMode: SignatureMode
                        // Annotation parameters keep the current mode. Otherwise the mode is
                        // chosen by the variance ordinal, falling back to signatureType when the
                        // chosen field is null.
                        if (!annotationParameter) {
                            val variance: Int = EnumOrdinals.ordinalOf(kind)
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
                    return JvmTypeFactoryImpl.b("[" + JvmTypeFactoryImpl.g(element as JvmType))
                }
                ErrorLogger.fail("arrays must have one type argument")
                return null
            }
            if (isClass) {
                // inline classes are mapped through their underlying type
                if (InlineClasses.isInline(classifier) && !signatureType.inlineResolved) {
                    val underlying = TypeArgs.inlineUnderlyingType(type, HashSet<Any?>()) as KotlinType?
                    if (underlying != null) {
                        // The mode is rebuilt with every setting copied except the second
                        // argument, which is forced to true.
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
                                signatureType.invariantMode,
                                512
                            ),
                            signatureWriter
                        )
                    }
                }
                val objectType: ObjectJvmType
                // In an annotation parameter, a KClass becomes java/lang/Class.
                if (annotationParameter && KotlinBuiltIns.b(classifier as ModelEntry, BuiltInFqNames.kClass)) {
                    objectType = ObjectJvmType("java/lang/Class")
                } else {
                    var descriptor = classifier as ModelEntry
                    descriptor.original()
                    // For kind code 4 the containing declaration is named instead of the entry
                    // itself.
                    if (descriptor.kindCode() == 4) {
                        val container = descriptor.containingDeclaration()
                        descriptor = container as ModelEntry
                    }
                    val original = descriptor.original()
                    objectType = ObjectJvmType(getInternalName(original, JvmTypeFactoryImpl.d))
                }
                signatureWriter.invoke(type, objectType, signatureType)
                return objectType
            }
            // A type parameter maps as its upper bound, made nullable when type.j0() holds. The
            // no-op writer keeps the bound from being reported.
            if (classifier is TypeParameter) {
                val upperBound = TypeHelpers.upperBound(classifier)
                return mapTypeToSignature(
                    if (type.j0()) Nullability.withNullability(upperBound, true) else upperBound,
                    signatureType,
                    NoOpCallbacks.doNothing
                )
            }
            // Stub types are mapped through their upper type only when mapStubTypes is set.
            if (classifier is StubClassifier && signatureType.mapStubTypes) {
                return mapTypeToSignature(classifier.upperType(), signatureType, signatureWriter)
            }
            TypeErrors.unsupported(type, "Unknown type ")
            return null
        }
        TypeErrors.unsupported(type, "no descriptor for type constructor of ")
        return null
    }

    @JvmStatic
    fun formatString(id: Int, context: Context, params: List<Pair<String, String>>): String {
        var raw: String = context.getString(id)
        val iterator: Iterator<*> = params.iterator()
        while (iterator.hasNext()) {
            val next: Any? = iterator.next()
            val pair: Pair<*, *> = next as Pair<*, *>
            // Replaces every "{key}" with its value: "Hi {name}" with ("name", "Ann") becomes "Hi
            // Ann". Pairs apply in list order, so a value containing a later key is replaced
            // again. Placeholders with no matching pair stay as written.
            raw = raw.replace(
                "{" + pair.first as String + "}", pair.second as String
            )
        }
        return raw
    }

    @JvmStatic
    fun isSimpleType(kType: KotlinType): Boolean {
        val classifier = kType.i0().h()
        // Inline classes other than Result are simple. Any other classifier is simple only when it
        // is a type parameter whose upper bound is simple.
        if (classifier == null || !InlineClasses.isInline(classifier) ||
            DescriptorFqNames.safeFqName(classifier as ModelEntry) == BuiltInNames.result
        ) {
            val class2 = kType.i0().h()
            val typeParameter: TypeParameter? = class2 as? TypeParameter
            if (if (typeParameter == null) true else !isSimpleType(TypeHelpers.upperBound(typeParameter))) {
                return false
            }
        }
        return true
    }
}
