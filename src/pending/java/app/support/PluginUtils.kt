package app.support

import app.config.e_2
import app.config.f_2
import app.config.g_2
import app.layout.q
import app.coroutine.r2_2
import a30.l_2
import android.app.Notification
import android.content.Context
import android.os.Build
import com.google.gson.JsonObject
import e50.v
import h60.s0_2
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
import k30.l1_2
import k30.u1_2
import oa.j0_2
import q30.h0_2
import q30.i_2
import rh.a2_2
import rh.h2_2
import rh.p6_2
import app.messaging3.m_2
import t30.x_2
import y0.h_2

// Provides the remembered content holder through [local] and renders [content] inside [modifier].
fun Content(modifier: q, local: n1_2, content: u1.c_2, composer: g0_2, changed: Int) {
    composer.d0(-714464401)
    // Each parameter owns a 3-bit slot in changed (modifier bits 1-2, local 4-5, then 7-8, 10-11).
    // 4 marks changed, 2 unchanged, 0 not yet known.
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
    // 1170 = 2+16+128+1024, meaning all four slots unchanged. The body runs unless that holds with
    // bit 0 clear. Otherwise the group is skipped.
    if (composer.S(dirty and 1, (dirty and 0x493) != 1170)) {
        var remembered = composer.P()
        if (remembered === k1.j_2.a) {
            val state = h1_2(null, k1.c_2.d)
            composer.l0(state)
            remembered = state
        }
        val contentState = remembered as y0_2
        // Shifting by 6 moves the defaultContent slot (bits 7-8) into bits 1-2, the
        // first-parameter slot rememberHolder reads.
        val holder = rememberHolder(defaultContent, composer, (dirty shr 6) and 0xe)
        p_2.a(local.a(holder), u1.d_2.d(274270255, f_2(modifier, contentState, content, holder), composer), composer, 56)
    } else {
        composer.V()
    }
    // The restart lambda captures the caller's changed, not dirty.
    val scope = composer.t()
    if (scope != null) {
        scope.d = g_2(changed, 0, modifier, local, content)
    }
}

fun rememberHolder(content: u1.c_2, composer: g0_2, changed: Int): a1.d_2 {
    // A slot of 0 defers to the composer's comparison. A slot of exactly 4 forces a new holder.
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
    // The effect is rebuilt whenever the holder instance differs, so it never outlives its holder.
    if (holderChanged || rememberedEffect === empty) {
        rememberedEffect = e_2(holder, 0)
        composer.l0(rememberedEffect)
    }
    p_2.c(holder, rememberedEffect as l_2, composer)
    return holder
}

fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    c5.b_2.h(p6_2.f("index: ", index, size, ", size: "))
}

/**
 * Unlike element checks, index == size passes: size 3 accepts 0..3.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index >= 0 && index <= size) {
        return
    }
    c5.b_2.h(p6_2.f("index: ", index, size, ", size: "))
}

fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    // With size 5, (0, 6) fails the bounds branch, while (2, 1) passes bounds and fails the
    // ordering check.
    if (fromIndex >= 0 && toIndex <= size) {
        if (fromIndex <= toIndex) {
            return
        }
        la.d_2.n(p6_2.f("fromIndex: ", fromIndex, toIndex, " > toIndex: "))
        return
    }
    j0_2.d(size, e.j_2.l("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "))
}

fun invokeUnbox(receiver: Any?, descriptor: q30.c_2): Any? {
    var result = receiver
    if (descriptor !is h0_2 || !r40.f_2.c(descriptor as q30.p0_2)) {
        val expectedType = getExpectedType(descriptor)
        if (expectedType != null) {
            val javaClass = getJavaClass(expectedType)
            if (javaClass != null) {
                // A null from findUnboxMethod makes !! throw NullPointerException.
                result = findUnboxMethod(javaClass, descriptor)!!.invoke(receiver)
            }
        }
    }
    return result
}

fun wrapForInlineClass(createDefaultValueArgument: l30.f_2, containingClass: q30.c_2, expectedNullable: Boolean): l30.f_2 {
    if (containingClass is t30.h0_2 && r40.f_2.c(containingClass.D0())) {
        return l30.v(createDefaultValueArgument, containingClass, expectedNullable)
    }
    // Any inline-class parameter forces wrapping, before the return type is considered.
    for (parameter in containingClass.J()) {
        if (r40.f_2.b(parameter.getType())) {
            return l30.v(createDefaultValueArgument, containingClass, expectedNullable)
        }
    }
    val returnType = containingClass.getReturnType()
    if (returnType == null || !r40.f_2.b(returnType)) {
        // An l30.e_2 argument is returned unwrapped unless the return type is inline.
        if (createDefaultValueArgument is l30.e_2) {
            return createDefaultValueArgument
        }
        val expectedType = getExpectedType(containingClass)
        if (expectedType == null || !r40.f_2.b(expectedType)) {
            return createDefaultValueArgument
        }
    }
    return l30.v(createDefaultValueArgument, containingClass, expectedNullable)
}

fun requireDescriptor(serializer: h60.b_2, type: g60.a_2, actualName: String?): d60.a_2 {
    val resolved = serializer.f(type, actualName)
    if (resolved == null) {
        // This reports the missing serializer. The throw afterwards guarantees callers never
        // receive null.
        s0_2.j(serializer.h(), actualName)
        throw NullPointerException()
    }
    return resolved
}

fun requireDescriptorForValue(serializer: h60.b_2, expected: g60.d_2, value: Any): d60.a_2 {
    val resolved = serializer.g(expected, value)
    if (resolved == null) {
        val valueClass: h30.d_2 = kotlin.jvm.internal.z_2.a.b(value.javaClass)
        val baseClass: h30.d_2 = serializer.h()
        val simpleName = valueClass.d()
        s0_2.j(baseClass, simpleName ?: valueClass.toString())
        throw NullPointerException()
    }
    return resolved
}

fun parseContainer(jsonObject: JsonObject): a2_2? {
    try {
        // A missing "view" or "source" ends in NullPointerException, and a wrong JSON kind in
        // IllegalStateException. Both yield null.
        val view = dj.a_2.i(jsonObject.get("view").asJsonObject)
        val source = jsonObject.get("source").asString
        // Sources match by the string from h2_2.y. No match throws NoSuchElementException, which
        // the catches below do not cover.
        for (sourceType in d4.l_2.e(11)) {
            if (h2_2.y(sourceType) == source) {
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
    }
    return null
}

fun getExpectedType(descriptor: q30.c_2): v? {
    val getter = descriptor.R()
    val setter = descriptor.N()
    // The getter's type wins over the setter's when both exist.
    if (getter != null) {
        return getter.getType()
    }
    if (setter != null) {
        if (descriptor is i_2) {
            return setter.getType()
        }
        val container = descriptor.h_3()
        val classDescriptor = if (container is x_2) container else null
        if (classDescriptor != null) {
            return classDescriptor.V()
        }
    }
    return null
}

fun findUnboxMethod(cls: Class<*>, descriptor: q30.c_2): Method? {
    try {
        // Only methods declared on cls itself are searched.
        return cls.getDeclaredMethod("unbox-impl")
    } catch (exception: NoSuchMethodException) {
        `in`.f_2.i("No unbox method found in inline class: ", cls, " (calling ", descriptor)
        return null
    }
}

suspend fun launchSuspending(appStateStore: qz.d_2, ablyManager: m_2): Nothing {
    appStateStore.r.l(r2_2(ablyManager, 19))
}

fun showNotifications(context: Context, notifications: Map<Int, Notification>, logger: vp.a_2) {
    try {
        val notificationManager = q4.p0_2(context)
        // Below API 33 no runtime grant is needed. A result of 0 means granted. When denied, every
        // notification is skipped silently.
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
    // Event types not listed fall through to uc.h_2.d() and null.
    uc.h_2.d()
    return null
}

fun getJavaClass(type: v): Class<*>? {
    val clazz = getClassForDescriptor(type.i0().h()) ?: return null
    if (e50.w0_2.e(type)) {
        val underlyingType = r40.f_2.d(type)
        if (underlyingType == null || e50.w0_2.e(underlyingType) || n30.h_2.F(underlyingType)) {
            return null
        }
    }
    return clazz
}

fun getClassForDescriptor(descriptor: q30.j_2?): Class<*>? {
    if (descriptor is x_2 && r40.f_2.a(descriptor)) {
        val clazz = u1_2.j(descriptor)
        if (clazz == null) {
            throw l1_2("Class object for the class " + descriptor.getName() + " cannot be found (classId="
                    + v40.d_2.f(descriptor as q30.g_2) + ")")
        }
        return clazz
    }
    return null
}
