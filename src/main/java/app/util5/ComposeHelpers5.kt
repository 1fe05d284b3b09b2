package app.util5

import android.database.Cursor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.avatar.AvatarWrapper
import app.map.NumberLabel2
import com.google.gson.JsonObject
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource
import app.util5.TYPES_ELIGIBLE_FOR_SIMPLE_VISIT
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationVisitor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import app.util5.classId
import logging.catchErrorLogger
import model.ContextValue
import motion.AnimationSizing
import motion.AnimationType
import motion.AppearAnimation
import motion.EasingConfig
import motion.EasingType
import prefs.PreferenceKey
import schema.ForeignKeyInfo
import schema.IndexInfo
import sqlite.SupportDatabase
import sqlquery.SimpleQuery
import theme.LocalAppTypography
import values.ValueMap

@Composable
fun animateTransition(
    animation: AppearAnimation,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit)
{
    // Keyed on animation, so a new animation resets this to false. LaunchedEffect then sets it to
    // true after the first composition, so AnimatedVisibility goes from hidden to visible and
    // plays the enter transition instead of starting visible.
    var played by remember(animation) { mutableStateOf(false) }

    LaunchedEffect(animation) {
        played = true
    }

    val easing = animation.easing
    // Each branch uses a 300 ms duration and 0 delay when easing is null, and toEasing also
    // accepts null. SLIDE starts the content offset down by its own full height.
    val enter = when (animation.type) {
        AnimationType.FADE ->
            fadeIn(tween(easing?.duration ?: 300, easing?.delay ?: 0, easing.toEasing()))
        AnimationType.FADE_AND_SCALE ->
            fadeIn(tween(easing?.duration ?: 300, easing?.delay ?: 0, easing.toEasing())) +
                scaleIn(tween(easing?.duration ?: 300, easing?.delay ?: 0, easing.toEasing()))
        AnimationType.SCALE ->
            scaleIn(tween(easing?.duration ?: 300, easing?.delay ?: 0, easing.toEasing()))
        AnimationType.SLIDE ->
            slideIn(tween(easing?.duration ?: 300, easing?.delay ?: 0, easing.toEasing())) { IntOffset(0, it.height) }
    }

    AnimatedVisibility(
        visible = played,
        modifier = modifier,
        enter = enter
    ) {
        content()
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showEventLabel(modifier: Modifier, list: List<NumberLabel2>, avatar: AvatarWrapper)
{
    val typography = LocalAppTypography.current.eventLabel
    val minHeight = 20.dp
    val horizontalPadding = 16.dp
    // The empty separator joins each label's toString directly, so labels rendering "1" and "2"
    // give "Event: 12". An empty list gives "Event: ".
    val text = "Event: " + list.joinToString(separator = "") { it.toString() }

    FlowRow(
        modifier = modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.Top)
    ) {
        Text(text = text, style = typography, modifier = Modifier.heightIn(min = minHeight))
    }
}

@Composable
fun placeContent(animation: AppearAnimation?, modifier: Modifier, content: @Composable (Modifier) -> Unit)
{
    // Null means no animation: content gets the caller's modifier directly. In the other two
    // branches content receives a bare Modifier.
    if (animation == null) {
        content(modifier)
    } else if (animation.sizing == AnimationSizing.GREEDY) {
        // In GREEDY mode the outer Box takes its size from an invisible, measured copy of the
        // content. Its space is reserved from the first frame while the visible copy animates in
        // on top of it at the top-start corner. Content is composed twice here.
        Box(modifier) {
            // Measures the content to take up its space without placing anything visible
            Box(Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // The size is reported but the placement block is empty, so this copy takes up
                // space and draws nothing.
                layout(placeable.width, placeable.height) {}
            }) {
                content(Modifier)
            }
            animateTransition(animation) {
                content(Modifier)
            }
        }
    } else {
        animateTransition(animation, modifier) {
            content(Modifier)
        }
    }
}

fun String.toIdentifier(): PreferenceKey
{
    return PreferenceKey(this)
}

/**
 * Array layers are peeled off and counted first. For example, int[][] gives dimensions 2 with a
 * primitive int base. String[] gives dimensions 1 with a base of java.lang.String, which is mapped
 * to kotlin.String. A void base becomes Unit.
 */
fun Class<*>.getClassId(): ClassLiteralValue
{
    var clazz = this
    var dimensions = 0

    while (clazz.isArray)
    {
        ++dimensions
        clazz = clazz.componentType
    }

    return if (clazz.isPrimitive)
    {
        if (clazz == Void.TYPE)
            ClassLiteralValue(ClassId.topLevel(StandardNames.FqNames.unit.toSafe()), dimensions)
        else
        {
            val primitiveType = JvmPrimitiveType.get(clazz.name).primitiveType

            // For primitive arrays the innermost array level becomes the primitive array type. For
            // int[][] that is IntArray with one remaining dimension.
            if (dimensions > 0)
                ClassLiteralValue(ClassId.topLevel(primitiveType.arrayTypeFqName), dimensions - 1)
            else
                ClassLiteralValue(ClassId.topLevel(primitiveType.typeFqName), dimensions)
        }
    }
    else
    {
        val id = clazz.classId
        // mapJavaToKotlin gives null for classes that have no Kotlin counterpart, and then the
        // Java ClassId is kept.
        ClassLiteralValue(JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(id.asSingleFqName()) ?: id, dimensions)
    }
}

fun EasingConfig?.toEasing(): Easing
{
    // A null config or a null type falls back to FastOutSlowInEasing, the same easing as
    // EASE_IN_OUT.
    return (this?.type?.run {
        when (this) {
            EasingType.EASE_IN -> FastOutLinearInEasing
            EasingType.EASE_OUT -> LinearOutSlowInEasing
            EasingType.EASE_IN_OUT -> FastOutSlowInEasing
            EasingType.LINEAR -> LinearEasing
        }
    } ?: FastOutSlowInEasing)
}

fun parseJsonContext(obj: JsonObject): ContextValue?
{
    return try {
        // Each top-level entry is copied with its JsonElement value unchanged. Only the three
        // exception types caught below are logged and turned into null. Any other exception
        // propagates.
        ContextValue(obj.entrySet().associate { entry -> entry.key to entry.value })
    }
    catch (e: IllegalStateException)
    {
        catchErrorLogger("Unable to parse json into type Context", e)
        null
    }
    catch (e: NumberFormatException)
    {
        catchErrorLogger("Unable to parse json into type Context", e)
        null
    } catch (e: NullPointerException) {
        catchErrorLogger("Unable to parse json into type Context", e)
        null
    }
}

infix fun Map<String, Any?>.with(entry: Pair<String, Any?>)
    = ValueMap(this, entry)

/**
 * p0 is kept apart from the rest. With several pairs in p1, toMap keeps the last value for a
 * duplicate key.
 */
fun mapOfPairs(p0: Pair<String, Any?>, vararg p1: Pair<String, Any?>): ValueMap
{
    val map =
        when (p1.size)
        {
            0 -> emptyMap<String, Any?>()
            1 -> mapOf(p1[0])
            else -> p1.toMap()
        }

    return ValueMap(map, p0)
}

fun AnnotationVisitor.writeAnnotation(annotation: Annotation)
{
    val annotationId = annotation.annotationClass.java

    // A null visitor means this annotation's arguments are not walked.
    val annotationVisitor = visitAnnotation(annotationId.classId, ReflectAnnotationSource(annotation))

    if (annotationVisitor != null)
        annotationVisitor.visitAnnotationArguments(annotation, annotationId)
}

fun AnnotationArgumentVisitor.visitAnnotationArguments(annotation: Annotation, annotationId: Class<*>)
{
    // Each declared method of the annotation type is one annotation member, and invoke reads its
    // value. Members that throw IllegalAccessException are skipped. The !! throws if invoke
    // returns null.
    annotationId.declaredMethods.forEach { method ->
        val value = try { method.invoke(annotation)!! } catch (e: IllegalAccessException) { return@forEach }

        val name = Name.identifier(method.name)
        val clazz = value::class.java
        when {
            // The branch order matters. Class literals are handled before simple values. The Enum
            // check also catches constants that have bodies: their runtime class is an anonymous
            // subclass where isEnum is false, so the enclosing class supplies the enum's ClassId.
            clazz == Class::class.java -> visitClassLiteral(name, (value as Class<*>).getClassId())
            clazz in TYPES_ELIGIBLE_FOR_SIMPLE_VISIT -> visit(name, value)
            Enum::class.java.isAssignableFrom(clazz) -> {
                val element = value as Enum<*>
                visitEnum(name, (if (clazz.isEnum) clazz else clazz.enclosingClass).classId, Name.identifier(element.name))
            }
            Annotation::class.java.isAssignableFrom(clazz) -> {
                // A nested annotation value's runtime class implements the annotation interface.
                // Its first interface gives both the ClassId and the type whose members are walked
                // recursively.
                val annoInterface = clazz.interfaces.first()
                val av = visitAnnotation(name, (annoInterface).classId)
                av?.run { visitAnnotationArguments(value as Annotation, annoInterface) }
            }
            clazz.isArray ->
            {
                // A null array visitor skips the whole array. Otherwise the elements are reported
                // by component type: enums, class literals, nested annotations (each walked
                // recursively), or plain values. The array visitor is closed with visitEnd after
                // its last element.
                visitArray(name)?.let { av ->
                    val componentType = clazz.componentType
                    when
                    {
                        componentType.isEnum -> {
                            val id = componentType.classId
                            (value as Array<*>).forEach { av.visitEnum(id, Name.identifier((it as Enum<*>).name)) }
                        }
                        componentType == Class::class.java -> (value as Array<*>).forEach { av.visitClassLiteral((it as Class<*>).getClassId()) }
                        Annotation::class.java.isAssignableFrom(componentType) -> {
                            (value as Array<*>).forEach {
                                val id2 = componentType.classId
                                val av2 = av.visitAnnotation(id2)
                                av2?.run { visitAnnotationArguments(it as Annotation, componentType) }
                            }
                        }
                        else -> (value as Array<*>).forEach { av.visit(it) }
                    }
                    av.visitEnd()
                }
            }
            else -> throw UnsupportedOperationException("Unsupported annotation argument value (${clazz}): $value")
        }
    }

    // Called once every member has been visited. Nested annotation walks close their own visitors
    // through their own recursive call.
    visitEnd()
}

/**
 * Reads rows from the cursor's current position to the end, expecting id, seq, from and to
 * columns. The result is sorted by ForeignKeyInfo's natural ordering. The cursor is not closed
 * here.
 */
fun Cursor.readForeignKeyList(): List<ForeignKeyInfo>
{
    val idColumn = getColumnIndex("id")
    val seqColumn = getColumnIndex("seq")
    val fromColumn = getColumnIndex("from")
    val toColumn = getColumnIndex("to")

    return buildList {
        while (moveToNext()) {
            add(ForeignKeyInfo(getString(fromColumn), getInt(idColumn), getInt(seqColumn), getString(toColumn)))
        }
    }.sorted()
}

@Throws(java.io.IOException::class)
fun SupportDatabase.readIndexInfo(name: String, unique: Boolean): IndexInfo?
{
    query(SimpleQuery("PRAGMA index_xinfo(`$name`)", 3)).use {
        val seqnoColumn = it.getColumnIndex("seqno")
        val cidColumn = it.getColumnIndex("cid")
        val nameColumn = it.getColumnIndex("name")
        val descColumn = it.getColumnIndex("desc")

        return when
        {
            // If any of the four expected columns is missing, null is returned without reading any
            // row.
            seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1 -> null

            else -> {
                // Both maps are keyed by seqno, so columns and orders come out in index order
                // whatever the row order, and they stay aligned by position. For example, rows
                // (seqno 1, "b", desc 1) and (seqno 0, "a", desc 0) give ["a","b"] and
                // ["ASC","DESC"].
                val columns = java.util.TreeMap<Int, String>()
                val orders = java.util.TreeMap<Int, String>()
                while (it.moveToNext()) {
                    val cid = it.getInt(cidColumn)
                    // Rows with a negative cid are left out of both lists.
                    if (cid >= 0) {
                        val seqno = it.getInt(seqnoColumn)
                        val columnName = it.getString(nameColumn)
                        val order = if (it.getInt(descColumn) > 0) "DESC" else "ASC"
                        columns[seqno] = columnName
                        orders[seqno] = order
                    }
                }
                IndexInfo(name, unique, columns.values.toList(), orders.values.toList())
            }
        }
    }
}

fun String.toName(): PreferenceKey
{
    return PreferenceKey(this)
}

fun String.toLabel(): PreferenceKey
{
    return PreferenceKey(this)
}

/**
 * The first entry in iteration order becomes the separate pair. The remaining entries are copied
 * in order into a LinkedHashMap. An empty map returns null, so the capacity size - 1 is never
 * negative.
 */
fun Map<String, Any?>.split1st(): ValueMap? {
    val iterator = entries.iterator()
    if (!iterator.hasNext()) return null
    val entry = iterator.next()
    val map = LinkedHashMap<String, Any?>(size - 1)
    iterator.forEachRemaining { map[it.key] = it.value }
    return ValueMap(map, entry.key to entry.value)
}
