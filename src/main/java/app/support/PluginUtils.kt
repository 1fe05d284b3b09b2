/*
 * Holds unrelated helpers for a composer-driven UI slot, list index checks, reflection over Kotlin
 * inline classes, polymorphic serializer lookup, JSON parsing, notifications and event unwrapping.
 * Content calls rememberHolder and passes it the bits of its dirty mask that belong to the default
 * content. Both functions read and write composer slots through P and l0 in a fixed order. The
 * inline-class path runs from invokeUnbox through getExpectedType, getJavaClass and
 * getClassForDescriptor to findUnboxMethod.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.support

import app.config.e_2
import app.config.f_2
import app.config.g_2
import a2.q
import app.coroutine.r2_2
import kotlin.jvm.functions.Function1 as l_2
import android.app.Notification
import android.content.Context
import android.os.Build
import com.google.gson.JsonObject
import kotlin.reflect.jvm.internal.impl.types.KotlinType as v
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import app.backend.a1_2
import app.backend.m0_2
import app.backend.q0_2
import app.backend.t0_2
import app.backend.w0_2
import java.lang.reflect.Method
import k1.g0_2
import k1.h1_2
import k1.n1_2
import k1.p_2
import k1.y0_2
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError as l1_2
import kotlin.reflect.jvm.internal.toJavaClass
import oa.j0_2
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor as h0_2
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor as i_2
import rh.a2_2
import rh.h2_2
import rh.p6_2
import app.messaging3.AblyManager as m_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as x_2
import y0.h_2

// Provides the remembered content holder through [local] and renders [content] inside [modifier].
fun Content(modifier: q, local: n1_2, content: u1.c_2, composer: g0_2, changed: Int) {
    composer.d0(-714464401)
    // Each argument owns a bit field of changed: 6 for modifier, 0x30 for local, 0x180 for the
    // default content and 0xc00 for content. A field is filled in only when the caller left it at
    // zero, taking the higher value (4, 32, 256, 2048) when the check returns true.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(local)) 32 else 16)
    }
    val defaultContent: u1.c_2 = h_2.a
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(defaultContent)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(content)) 2048 else 1024)
    }
    // With changed 0 and every check false, dirty is 2|16|128|1024 = 1170, so the second argument
    // is false. If the modifier check alone is true, dirty is 1172, masking gives 1168, and the
    // argument becomes true.
    if (composer.S(dirty and 1, (dirty and 0x493) != 1170)) {
        var remembered = composer.P()
        // The h1_2 state is built only when P returns k1.j_2.a, so later passes reuse the stored
        // object.
        if (remembered === k1.j_2.a) {
            val state = h1_2(null, k1.c_2.d)
            composer.l0(state)
            remembered = state
        }
        val contentState = remembered as y0_2<*>
        // Shifting by 6 moves the 0x180 field into the low field that rememberHolder tests: 256
        // becomes 4 and 128 becomes 2.
        val holder = rememberHolder(defaultContent, composer, (dirty shr 6) and 0xe)
        p_2.a(local.a(holder), u1.d_2.d(274270255, f_2(modifier, contentState, content, holder), composer), composer, 56)
    } else {
        composer.V()
    }
    val scope = composer.t()
    // The g_2 stored in scope.d is built from the original changed value, not dirty.
    if (scope != null) {
        scope.d = g_2(changed, 0, modifier, local, content)
    }
}

/**
 * Keeps two slots: an a1.d_2 for content, and an e_2 built from that holder that is rebuilt
 * whenever composer.f reports the holder as changed.
 */
fun rememberHolder(content: u1.c_2, composer: g0_2, changed: Int): a1.d_2 {
    // For changed 4, (4 xor 6) is 2, so the first test fails, but (4 and 6) == 4 forces a new
    // holder. For changed 0, 6 > 4 lets composer.f decide. For changed 2, neither test passes, so
    // the stored holder is kept unless the slot is empty.
    val changedInstance = ((changed and 0xe) xor 6) > 4 && composer.f(content) || (changed and 6) == 4
    var rememberedValue = composer.P()
    val empty = k1.j_2.a
    if (changedInstance || rememberedValue === empty) {
        rememberedValue = a1.d_2(content)
        composer.l0(rememberedValue)
    }
    val holder = rememberedValue as a1.d_2
    val holderChanged = composer.f(holder)
    var rememberedEffect = composer.P()
    if (holderChanged || rememberedEffect === empty) {
        rememberedEffect = e_2(holder, 0)
        composer.l0(rememberedEffect)
    }
    p_2.c(holder, rememberedEffect as l_2<*, *>, composer)
    return holder
}

/**
 * Accepts 0 through size - 1, while checkPositionIndex also accepts size itself. For size 3, index
 * 3 fails here but passes there.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    c5.b_2.h(p6_2.f("index: ", index, size, ", size: "))
}

fun checkPositionIndex(index: Int, size: Int) {
    if (index >= 0 && index <= size) {
        return
    }
    c5.b_2.h(p6_2.f("index: ", index, size, ", size: "))
}

/**
 * A negative fromIndex or a toIndex past size reaches j0_2.d. Bounds that are in range but
 * reversed, such as 2 and 1 with size 5, reach la.d_2.n. Equal indexes pass as an empty range.
 */
fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex >= 0 && toIndex <= size) {
        if (fromIndex <= toIndex) {
            return
        }
        la.d_2.n(p6_2.f("fromIndex: ", fromIndex, toIndex, " > toIndex: "))
        return
    }
    j0_2.d(size, e.j_2.l("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "))
}

/**
 * The receiver is returned unchanged for the underlying property of an inline class, or when no
 * expected type or inline Java class is found. Otherwise the receiver is passed to that class's
 * unbox-impl.
 */
fun invokeUnbox(receiver: Any?, descriptor: kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor): Any? {
    var result = receiver
    if (descriptor !is h0_2 || !InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(descriptor as kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor)) {
        val expectedType = getExpectedType(descriptor)
        if (expectedType != null) {
            val javaClass = getJavaClass(expectedType)
            if (javaClass != null) {
                result = findUnboxMethod(javaClass, descriptor)!!.invoke(receiver)
            }
        }
    }
    return result
}

/**
 * Wraps the caller when the descriptor constructs an inline class, when any parameter or the
 * return type is an inline class type, or, for callers other than BoundStatic, when
 * getExpectedType gives an inline type.
 */
fun wrapForInlineClass(createDefaultValueArgument: kotlin.reflect.jvm.internal.calls.Caller<*>, containingClass: kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor, expectedNullable: Boolean): kotlin.reflect.jvm.internal.calls.Caller<*> {
    if (containingClass is i_2 && InlineClassesUtilsKt.isInlineClass(containingClass.constructedClass)) {
        return kotlin.reflect.jvm.internal.calls.ValueClassAwareCaller(containingClass, createDefaultValueArgument, expectedNullable)
    }
    for (parameter in containingClass.valueParameters) {
        if (InlineClassesUtilsKt.isInlineClassType(parameter.type)) {
            return kotlin.reflect.jvm.internal.calls.ValueClassAwareCaller(containingClass, createDefaultValueArgument, expectedNullable)
        }
    }
    val returnType = containingClass.returnType
    if (returnType == null || !InlineClassesUtilsKt.isInlineClassType(returnType)) {
        // A bound static caller is returned unwrapped unless the return type is inline.
        if (createDefaultValueArgument is kotlin.reflect.jvm.internal.calls.CallerImpl.Method.BoundStatic) {
            return createDefaultValueArgument
        }
        val expectedType = getExpectedType(containingClass)
        if (expectedType == null || !InlineClassesUtilsKt.isInlineClassType(expectedType)) {
            return createDefaultValueArgument
        }
    }
    return kotlin.reflect.jvm.internal.calls.ValueClassAwareCaller(containingClass, createDefaultValueArgument, expectedNullable)
}

/**
 * A subtype with no registered serializer for actualName ends in throwSubtypeNotRegistered, which
 * names the base class.
 */
fun requireDescriptor(serializer: kotlinx.serialization.internal.AbstractPolymorphicSerializer<Any>, type: kotlinx.serialization.encoding.CompositeDecoder, actualName: String?): kotlinx.serialization.DeserializationStrategy<Any> {
    val resolved = serializer.findPolymorphicSerializerOrNull(type, actualName)
    if (resolved == null) {
        throwSubtypeNotRegistered(actualName, serializer.baseClass)
        throw NullPointerException()
    }
    return resolved
}

fun requireDescriptorForValue(serializer: kotlinx.serialization.internal.AbstractPolymorphicSerializer<Any>, expected: kotlinx.serialization.encoding.Encoder, value: Any): kotlinx.serialization.SerializationStrategy<Any> {
    val resolved = serializer.findPolymorphicSerializerOrNull(expected, value)
    if (resolved == null) {
        val valueClass: kotlin.reflect.KClass<*> = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(value.javaClass)
        val baseClass: kotlin.reflect.KClass<*> = serializer.baseClass
        // simpleName is null for classes without one, such as anonymous classes, so toString is
        // used instead.
        val simpleName = valueClass.simpleName
        throwSubtypeNotRegistered(simpleName ?: valueClass.toString(), baseClass)
        throw NullPointerException()
    }
    return resolved
}

/**
 * A missing member, a wrong JSON kind or an unmatched source is caught, logged through c5.b_2.k
 * and turned into null.
 */
fun parseContainer(jsonObject: JsonObject): a2_2? {
    try {
        val view = dj.a_2.i(jsonObject.get("view").asJsonObject)
        val source = jsonObject.get("source").asString
        // Sources match by the string from AppendUtils.sourceName. No match throws NoSuchElementException, which
        // also yields null.
        for (sourceType in enums.IntHash.values(11)) {
            if (app.append.AppendUtils.sourceName(sourceType) == source) {
                return a2_2(view, sourceType)
            }
        }
        throw NoSuchElementException("Array contains no element matching the predicate.")
    } catch (exception: IllegalStateException) {
        c5.b_2.k("Unable to parse json into type Container", exception)
    } catch (exception: NumberFormatException) {
        c5.b_2.k("Unable to parse json into type Container", exception)
    } catch (exception: NullPointerException) {
        c5.b_2.k("Unable to parse json into type Container", exception)
    } catch (exception: NoSuchElementException) {
        c5.b_2.k("Unable to parse json into type Container", exception)
    } catch (exception: UnsupportedOperationException) {
        c5.b_2.k("Unable to parse json into type Container", exception)
    }
    return null
}

/**
 * Prefers the extension receiver type. Without one, a constructor uses its dispatch receiver type
 * and other members use their containing class's default type. A member with neither receiver
 * yields null.
 */
fun getExpectedType(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor): v? {
    val getter = descriptor.extensionReceiverParameter
    val setter = descriptor.dispatchReceiverParameter
    if (getter != null) {
        return getter.type
    }
    if (setter != null) {
        if (descriptor is i_2) {
            return setter.type
        }
        val container = descriptor.containingDeclaration
        val classDescriptor = if (container is x_2) container else null
        if (classDescriptor != null) {
            return classDescriptor.defaultType
        }
    }
    return null
}

fun findUnboxMethod(cls: Class<*>, descriptor: kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor): Method? {
    try {
        // getDeclaredMethod ignores inherited methods. A miss is reported through in.f_2.i and
        // gives null.
        return cls.getDeclaredMethod("unbox-impl")
    } catch (exception: NoSuchMethodException) {
        `in`.f_2.i("No unbox method found in inline class: ", cls, " (calling ", descriptor)
        return null
    }
}

/**
 * The return type is Nothing, so this ends only by exception or cancellation. Each event goes to
 * the r2_2 collector built around ablyManager.
 */
suspend fun launchSuspending(appStateStore: app.store.AppStateStore, ablyManager: m_2): Nothing {
    appStateStore.eventsFlow.collect(r2_2(ablyManager, 19))
}

fun showNotifications(context: Context, notifications: Map<Int, Notification>, logger: vp.a_2) {
    try {
        val notificationManager = q4.p0_2(context)
        // From API 33 on, posting happens only when the POST_NOTIFICATIONS check returns 0,
        // Android's PERMISSION_GRANTED. Otherwise every notification is skipped without a log
        // entry.
        if (Build.VERSION.SDK_INT < 33 || d3.b_2.d(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            for ((id, notification) in notifications) {
                notificationManager.c(null, id, notification)
            }
        }
    } catch (exception: NullPointerException) {
        logger.e("Failed to show notifications due to unavailable NotificationManager service.", exception)
    } catch (exception: Exception) {
        logger.e("Failed to show notifications due to unexpected error.", exception)
    }
}

fun unwrapBody(event: a1_2): hr.g0_2? {
    if (event is w0_2) {
        return event.b
    }
    if (event is t0_2) {
        return event.b
    }
    if (event is hr.j0_2) {
        return event.b
    }
    if (event is q0_2) {
        return event.b
    }
    if (event is m0_2) {
        return event.b
    }
    if (event is hr.z0_2) {
        return event.b
    }
    // Event types not listed end in NoWhenBranchMatchedException.
    throw NoWhenBranchMatchedException()
}

/**
 * Returns a class only for inline class types. For a nullable inline type over a missing, nullable
 * or primitive underlying type it gives null, so invokeUnbox leaves such receivers unchanged.
 */
fun getJavaClass(type: v): Class<*>? {
    val clazz = getClassForDescriptor(type.constructor.declarationDescriptor) ?: return null
    if (kotlin.reflect.jvm.internal.impl.types.TypeUtils.isNullableType(type)) {
        val underlyingType = InlineClassesUtilsKt.unsubstitutedUnderlyingType(type)
        if (underlyingType == null || kotlin.reflect.jvm.internal.impl.types.TypeUtils.isNullableType(underlyingType) || kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.isPrimitiveType(underlyingType)) {
            return null
        }
    }
    return clazz
}

/**
 * Non-class and non-inline descriptors give null. An inline class whose Java class cannot be
 * loaded throws l1_2, naming the class and its classId.
 */
fun getClassForDescriptor(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor?): Class<*>? {
    if (descriptor is x_2 && InlineClassesUtilsKt.isInlineClass(descriptor)) {
        val clazz = descriptor.toJavaClass()
        if (clazz == null) {
            throw l1_2("Class object for the class " + descriptor.getName() + " cannot be found (classId="
                    + DescriptorUtilsKt.getClassId(descriptor) + ")")
        }
        return clazz
    }
    return null
}
