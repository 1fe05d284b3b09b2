/*
 * Checks JSON primitives against a declared value type, converts dimension resources to dp,
 * formats time spans with ICU, parses a JSON view record, walks and rewrites trees of child nodes,
 * and stores events in one app-private file. Most helpers stand alone. loadPersistedEvents and
 * savePersistedEvents share that file: the load deletes it after every read attempt, so stored
 * events are handed out once, and the save deletes it when a write fails. formatMeasureWithoutOne
 * builds on formatMeasure, which maps the span's unit name through toTimeUnit, and
 * ensureDefaultChildren and mapTree both recurse depth first through nested groups.
 */
package app.events2

import android.content.res.Resources
import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.icu.util.TimeUnit
import android.util.Log
import app.billing3.TimeSpan
import app.billing3.TimeUnit2
import app.bridge.ValueType
import app.utils.ErrorLogger
import app.utils.ErrorReporter
import app.utils.Logger2
import com.google.gson.JsonObject
import l6.b0_2
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Locale

object EventUtils {


    /**
     * Returns true only when the primitive's JSON form fits the type, so quoted text never passes
     * as a boolean or a number.
     */
    fun isValueOfType(value: kotlinx.serialization.json.JsonPrimitive, type: ValueType): Boolean
    {
        when (type)
        {
            ValueType.BOOLEAN -> {
                // A quoted "true" is a string primitive, so it is rejected here even though its
                // content would parse as a boolean.
                if (value.isString) return false
                return value.booleanOrNull != null
            }

            ValueType.STRING -> {
                return value.isString
            }

            ValueType.INTEGER -> {
                if (value.isString) return false
                if (value.longOrNull != null) return true

                // Whole-valued numbers written in decimal form still count as integers
                val number = value.content.toDoubleOrNull()
                // For example, 3.0 gives a fraction of 0.0 and passes, while 3.5 gives 0.5 and
                // fails. Non-numeric content makes number null, and null never equals 0.0.
                val fraction = number?.rem(1)
                return fraction == 0.0
            }

            ValueType.DOUBLE -> {
                if (value.isString) return false
                // (a static field of the json element helpers was read here, with no effect)
                return value.content.toDoubleOrNull() != null
            }

            ValueType.UNKNOWN -> {
                return false
            }

            else -> {
                ErrorReporter.fail()
            }
        }
        return false
    }


    /**
     * Each item is a dimension resource id; getDimension yields pixels, and dividing by density
     * turns them back into dp. For example, a 16dp resource at density 2 reads as 32px and adds
     * 16. An empty list gives 0.
     */
    fun sumDimensionsDp(list: List<Number>, resources: Resources): Float
    {
        var f = 0f

        for (item in list)
        {
            f += resources.getDimension(item.toInt()) / resources.displayMetrics.density
        }

        return f

    }


    /**
     * NaN is tested first and reported with its own message; a finite value reports nothing.
     */
    fun checkFinite(s: String, f: Float)
    {
        if (f.isNaN())
        {
            Logger2.error(s + " must not be NaN")
        } else if (f.isInfinite())
        {
            Logger2.error(s + " must not be infinite")
        }

    }


    fun checkNotNull(o: Any?, s: String)
    {
        if (o == null)
        {
            ErrorLogger.reportNull(s)
        }
    }


    /**
     * A null closeable is ignored, and any Exception thrown by close is swallowed so cleanup in a
     * finally block cannot replace an earlier result.
     */
    fun closeQuietly(closeable: Closeable?)
    {
        if (closeable != null)
        {
            try
            {
                closeable.close()
            } catch (e: Exception)
            {
            }
        }
    }


    /**
     * The suppression lets this call reach the standard library's array-based enumEntries, which
     * is not visible to ordinary callers.
     */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun <T : Enum<T>> enumEntries(values: Array<T>): kotlin.enums.EnumEntries<T>
    {
        return kotlin.enums.enumEntries(values)
    }

    fun parseLongTaskEventView(json: JsonObject): rh.l2_2?
    {
        try
        {
            // id and url are required: if either key is missing, get returns null and the
            // resulting NullPointerException is caught below, so the method returns null.
            val id = json.get("id").asString
            val referrerElement = json.get("referrer")
            // referrer and name are optional and become null when their keys are absent.
            val referrer = if (referrerElement != null) referrerElement.asString else null
            val url = json.get("url").asString
            val nameElement = json.get("name")
            val name = if (nameElement != null) nameElement.asString else null
            return rh.l2_2(id, referrer, url, name)
        } catch (e: IllegalStateException)
        {
            ErrorLogger.log("Unable to parse json into type LongTaskEventView", e)
        } catch (e: NumberFormatException)
        {
            ErrorLogger.log("Unable to parse json into type LongTaskEventView", e)
        } catch (e: NullPointerException)
        {
            ErrorLogger.log("Unable to parse json into type LongTaskEventView", e)
        }

        return null
    }

    /**
     * UNKNOWN maps to null; any other unmatched constant is reported through ErrorReporter and
     * also yields null.
     */
    fun toTimeUnit(unit: TimeUnit2): TimeUnit?
    {
        return when (unit)
        {
            TimeUnit2.DAY -> MeasureUnit.DAY
            TimeUnit2.WEEK -> MeasureUnit.WEEK
            TimeUnit2.MONTH -> MeasureUnit.MONTH
            TimeUnit2.YEAR -> MeasureUnit.YEAR
            TimeUnit2.UNKNOWN -> null
            else -> {
                ErrorReporter.fail()
                null
            }
        }
    }


    @JvmStatic
    fun formatMeasureWithoutOne(span: TimeSpan, locale: Locale, width: MeasureFormat.FormatWidth): String
    {
        val s = EventUtils.formatMeasure(span, locale, width)
        // For a single unit the leading "1" is dropped
        if (span.value == 1 && s.startsWith("1", false))
        {
            return s.substring(1).trim().toString()
        }
        return s
    }


    fun formatMeasure(span: TimeSpan, locale: Locale, width: MeasureFormat.FormatWidth): String
    {
        // span.unit holds a constant name, and valueOf throws IllegalArgumentException if it
        // matches no TimeUnit2 constant.
        val s = MeasureFormat.getInstance(locale, width).format(Measure(span.value, EventUtils.toTimeUnit(TimeUnit2.valueOf(span.unit))))

        return s
    }


    /**
     * Children are processed before the parent, so a nested group already has its own additions by
     * the time its parent checks it.
     */
    fun ensureDefaultChildren(group: j6.f_2)
    {
        val children = group.b
        for (child in children)
        {
            if (child is j6.f_2)
            {
                EventUtils.ensureDefaultChildren(child)
            }
        }
        val modifier = group.a()
        val firstOwn = modifier.a(null, b0_2.k) as p6.e_2?
        val presentValue = s6.c_2.a
        val absentValue = s6.d_2.a
        // The group takes over a modifier that one of its children carries when it has none of its own
        if ((if (firstOwn != null) presentValue else absentValue) is s6.d_2 && (children == null || children.isNotEmpty())) {
            val found = children.any{
                val childModifier = it.a()
                childModifier.a(null, b0_2.m) as p6.e_2? != null
            }
            if (found) {
                group.b(group.a().d(p6.e_2()))

            }
        }
        val secondModifier = group.a()
        val secondOwn = secondModifier.a(null, b0_2.l) as p6.g_2?
        if ((if (secondOwn != null) presentValue else absentValue) is s6.d_2 && (children == null || children.isNotEmpty())) {
            val found =  children.any{
                val childModifier = it.a()
                childModifier.a(null, b0_2.n) as p6.g_2? != null
            }
            if (found) {
                group.b(group.a().d(p6.g_2()))

            }
        }

    }


    /**
     * Synchronized on the object, so two loads never read and delete the file at the same time.
     */
    @Synchronized
    fun loadPersistedEvents(): CallbackRegistry
    {
        val context = hi.t_2.a()
        var events: CallbackRegistry? = null
        var stream: ObjectInputStream? = null
        try
        {
            stream = ii.g_2(BufferedInputStream(context.openFileInput("AppEventsLogger.persistedevents")), 0)
            val o = stream.readObject()
                ?: throw NullPointerException("null cannot be cast to non-null type com.facebook.appevents.PersistedEvents")
            events = o as CallbackRegistry
        } catch (faile: FileNotFoundException)
        {
        } catch (e: Exception)
        {
            Log.w("ii.h", "Got unexpected exception while reading events: ", e)
        } finally
        {
            // The file is deleted whatever happened during the read, including a corrupt or partly
            // read file, so the same events are never loaded twice.
            closeQuietly(stream)
            try
            {
                context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
            } catch (e: Exception)
            {
                Log.w("ii.h", "Got unexpected exception when removing events file: ", e)
            }
        }
        // A missing file or a failed read yields an empty registry rather than null.
        return events ?: CallbackRegistry()
    }


    /**
     * If the file cannot be deleted now, deletion is scheduled for when the JVM exits; exceptions
     * are swallowed.
     */
    fun deleteFile(file: File)
    {
        try
        {
            if (!file.delete())
            {
                file.deleteOnExit()
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Overwrites the file with a single serialized object on each call.
     */
    fun savePersistedEvents(events: CallbackRegistry)
    {
        val context = hi.t_2.a()
        var stream: ObjectOutputStream? = null
        try
        {
            stream = ObjectOutputStream(BufferedOutputStream(context.openFileOutput("AppEventsLogger.persistedevents", 0)))
            stream.writeObject(events)
        } catch (e: Throwable)
        {
            Log.w("ii.h", "Got unexpected exception while persisting events: ", e)
            try
            {
                // A failed write removes the file so that a later load does not read a partly
                // written object.
                context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
            } catch (e: Exception) {
            }
        } finally
        {
            closeQuietly(stream)
        }

    }

    /**
     * Replaces each child in place with the transform's result, then recurses into the
     * replacement, not the original, whenever it is itself a group.
     */
    fun mapTree(group: j6.f_2, transform: Function1<j6.d_2, *>)
    {
        val children = group.b
        var i = 0

        for (child in children)
        {
            val nextIndex = i + 1
            // The index check throws ArithmeticException if the counter wraps past Int.MAX_VALUE
            // and turns negative.
            if (i < 0)
            {
                throw ArithmeticException("Index overflow has happened.")
            }
            // The transform must return a j6.d_2, or the cast throws ClassCastException.
            val item = transform.invoke(child) as j6.d_2
            children.set(i, item)
            if (item is j6.f_2)
            {
                mapTree(item, transform)
            }
            i = nextIndex
        }

    }
}
