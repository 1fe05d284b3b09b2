/*
 * Groups unrelated static helpers. They turn plain values and primitive arrays into reflection
 * constant values, parse an OS version from a Gson object and read keys from a ValueReader. Others
 * derive a duration from a DeltaCallback, format a DeferredMessage amount as currency, save
 * drained event queues to persisted storage, merge filter sets by name and render Glance elements
 * into RemoteViews. The persistence helpers lock on the class object and stop once ErrorReporter
 * has disabled it. applyGlanceElement recurses through containers and single-child boxes, and
 * gives each child a dispatcher derived for its slot.
 */
package app.events2

import android.icu.text.MeasureFormat
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import app.billing3.DeferredMessage
import app.billing3.DeltaCallback
import app.conversation2.MessengerFlowCollector
import app.core.ReviewPrompt
import app.multi.ValueReader
import app.store.AppStateStore
import app.widget.util.ViewUtils
import blanks.BlankElement
import com.google.gson.JsonObject
import common.joinWith
import common.OsVersion
import kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.NullValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import elements.ContainerElement
import containers.HeightSpec
import containers.WidthSpec
import elements.Element as GlanceElement
import elements.UnsupportedElement
import errors.ErrorReporter
import failures.Failures
import filters.FilterSet
import app.util5.JsonUtils
import java.util.Locale
import java.util.Objects
import keys.BindingKey
import keys.StringKey
import logging.ErrorLogger
import storage.EventStore
import app.messaging3.RealtimeClient
import reporting.TypeErrorReporter
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import widgets.ContainerKey
import widgets.ContainerKind
import widget.WidgetRenderContext as Dispatchers
import widgets.GeneratedIds
import widget.LayoutIndexProvider
import widgets.ParentSize
import widget.RemoteViewsConfig
import widget.SingleViewItem
import app.billing3.TimeSpan

abstract class EventUtils2 {
    companion object {
        @JvmStatic
        fun toValueList(list: List<*>, type: PrimitiveType): ArrayValue {
            // Each element goes through toValue and null results are dropped, so an unsupported
            // element shortens the list; the array type is resolved lazily from the module's
            // built-ins for the given primitive type.
            return ArrayValue(list.toList().mapNotNull { toValue(it) }, { module -> module.builtIns.getPrimitiveArrayKotlinType(type) })
        }

        @JvmStatic
        fun toValue(obj: Any?): ConstantValue<*>? {
            if (obj is Byte) {
                return ByteValue(obj)
            }
            if (obj is Short) {
                return ShortValue(obj)
            }
            if (obj is Int) {
                return IntValue(obj)
            }
            if (obj is Long) {
                return LongValue(obj)
            }
            if (obj is Char) {
                return CharValue(obj)
            }
            if (obj is Float) {
                return FloatValue(obj)
            }
            if (obj is Double) {
                return DoubleValue(obj)
            }
            if (obj is Boolean) {
                return BooleanValue(obj)
            }
            if (obj is String) {
                return StringValue(obj)
            }
            if (obj is ByteArray) {
                return toValueList(obj.toList(), PrimitiveType.BYTE)
            }
            if (obj is ShortArray) {
                return toValueList(obj.toList(), PrimitiveType.SHORT)
            }
            if (obj is IntArray) {
                return toValueList(obj.toList(), PrimitiveType.INT)
            }
            if (obj is LongArray) {
                return toValueList(obj.toList(), PrimitiveType.LONG)
            }
            if (obj is CharArray) {
                return toValueList(obj.toList(), PrimitiveType.CHAR)
            }
            if (obj is FloatArray) {
                return toValueList(obj.toList(), PrimitiveType.FLOAT)
            }
            if (obj is DoubleArray) {
                return toValueList(obj.toList(), PrimitiveType.DOUBLE)
            }
            if (obj is BooleanArray) {
                return toValueList(obj.toList(), PrimitiveType.BOOLEAN)
            }
            if (obj == null) {
                return NullValue()
            }
            return null
        }

        @JvmStatic
        fun parseOsVersion(jsonObject: JsonObject): OsVersion? {
            val errorMessage = "Unable to parse json into type Os"
            try {
                val name = jsonObject.get("name").asString
                val version = jsonObject.get("version").asString
                val build = jsonObject.get("build")
                // build is kept only when present and not JSON null, so it may be null in the
                // result.
                return OsVersion(Objects.requireNonNull(name), Objects.requireNonNull(version), build?.takeUnless { it.isJsonNull }?.asString, Objects.requireNonNull(jsonObject.get("version_major").asString))
            } catch (e: IllegalStateException) {
                ErrorLogger.logError(errorMessage, e)
                return null
            } catch (e: NumberFormatException) {
                ErrorLogger.logError(errorMessage, e)
                return null
            } catch (e: NullPointerException) {
                ErrorLogger.logError(errorMessage, e)
                return null
            }
        }

        @JvmStatic
        fun readPair(valueReader: ValueReader, index: Int): BindingKey {
            // Key and value are both read at the same index.
            return BindingKey.of(valueReader.readKey(index), valueReader.readValue(index))
        }

        @JvmStatic
        fun readString(valueReader: ValueReader, index: Int): StringKey {
            return StringKey.of(valueReader.getString(index))
        }

        /**
         * Returns null when the callback has no time span. Without divide, it returns the
         * timestamp of the deferred entry that DeltaCallback.findDeferred finds, or null if there
         * is none.
         */
        @JvmStatic
        fun computeDuration(callback: DeltaCallback, divide: Boolean): Long? {
            val timeSpan: TimeSpan? = callback.timeSpan()
            if (timeSpan != null) {
                val duration = callback.duration().value
                if (divide) {
                    val months = timeSpan.months()
                    // The divisor steps with months: 30 from 12, 15 from 6, 10 from 3, else 5;
                    // long division truncates, e.g. 100 over 7 months gives 100 / 15 = 6.
                    return duration / (if (months >= 12.0) 30L else if (months >= 6.0) 15L else if (months >= 3.0) 10L else 5L)
                }
                val deferred = DeltaCallback.findDeferred(callback)
                if (deferred != null) {
                    return deferred.timestamp
                }
            }
            return null
        }

        @JvmStatic
        @Suppress("EXPOSED_PARAMETER_TYPE")
        suspend fun resumeCoroutine(store: AppStateStore, client: RealtimeClient) {
            // collect suspends until the flow completes, so ReviewPrompt.show runs only after
            // collection ends and not at all if collecting throws.
            store.eventsFlow.collect(MessengerFlowCollector(20, client, store))
            ReviewPrompt.show()
        }

        @JvmStatic
        fun formatDate(message: DeferredMessage, locale: Locale, wholeOnly: Boolean): String {
            // Formats the message's amount in its currency code; the whole-currency format is used
            // only when wholeOnly is set and JsonUtils.isWholeDollar accepts the price.
            val price = billing.ProductPrice(message.currencyCode, message.amount)
            if (wholeOnly && JsonUtils.isWholeDollar(price)) {
                return JsonUtils.formatWholeCurrency(price, locale)
            }
            return JsonUtils.formatCurrency(price, locale)
        }

        @JvmStatic
        fun formatDateAndTime(message: DeferredMessage, timeSpan: TimeSpan, locale: Locale, wholeOnly: Boolean): String {
            // Joins the formatted amount and the short time span measure with a slash.
            return joinWith('/', formatDate(message, locale, wholeOnly), EventUtils.formatMeasureWithoutOne(timeSpan, locale, MeasureFormat.FormatWidth.SHORT))
        }

        @JvmStatic
        fun recordEvent(appEventKey: appevents.AppIdKey, queue: AppEventQueue) {
            // Locking on the class object serialises this with recordAllEvents, so their load,
            // modify and save cycles on the persisted store cannot interleave.
            synchronized(EventUtils2::class.java) {
                // Skipped once this class has been disabled after a crash
                if (ErrorReporter.ignored.contains(EventUtils2::class.java)) {
                    return
                }
                try {
                    val persistedEvents = EventUtils.loadPersistedEvents()
                    // drainBuffered empties the queue's buffer and returns null once that queue is
                    // disabled; the result is passed to addCallbacks as it is.
                    persistedEvents.addCallbacks(appEventKey, queue.drainBuffered())
                    EventUtils.savePersistedEvents(persistedEvents)
                } catch (th: Throwable) {
                    ErrorReporter.report(EventUtils2::class.java, th)
                }
            }
        }

        @JvmStatic
        fun recordAllEvents(eventMap: EventStore) {
            synchronized(EventUtils2::class.java) {
                // Skipped once this class has been disabled after a crash
                if (ErrorReporter.ignored.contains(EventUtils2::class.java)) {
                    return
                }
                try {
                    val persistedEvents = EventUtils.loadPersistedEvents()
                    for (key in eventMap.keys()) {
                        // eventMap is locked only for each lookup; a null queue makes checkNotNull
                        // throw, which is caught below, so nothing is saved for any key.
                        val queue = synchronized(eventMap) {
                            eventMap.queues[key]
                        }
                        checkNotNull(queue)
                        persistedEvents.addCallbacks(key, queue.drainBuffered())
                    }
                    EventUtils.savePersistedEvents(persistedEvents)
                } catch (th: Throwable) {
                    ErrorReporter.report(EventUtils2::class.java, th)
                }
            }
        }

        @JvmStatic
        fun mergeFilters(filters: FilterSet?, names: Array<String>?, map: Map<String, FilterSet>): FilterSet? {
            if (filters != null) {
                if (names != null && names.size == 1) {
                    filters.add(map[names[0]])
                    return filters
                }
                if (names != null && names.size > 1) {
                    for (name in names) {
                        filters.add(map[name])
                    }
                    return filters
                }
                return filters
            }
            if (names == null) {
                return null
            }
            if (names.size == 1) {
                return map[names[0]]
            }
            if (names.size > 1) {
                val merged = FilterSet()
                for (name in names) {
                    merged.add(map[name])
                }
                return merged
            }
            return null
        }

        @JvmStatic
        fun applyGlanceElement(views: RemoteViews, dispatchers: Dispatchers, element: GlanceElement) {
            // Containers render as a Box with at most 10 children; e.g. 13 children logs the
            // truncation error, looks up a generated layout for 10 and draws only the first 10.
            if (element is ContainerElement) {
                val children = element.children
                val size = children.size
                val modifier = element.modifier
                val boxSize = element.size
                val widthSpec = WidthSpec(boxSize.width)
                val heightSpec = HeightSpec(boxSize.height)
                val kind = ContainerKind.Box
                if (size > 10) {
                    Log.e("GlanceAppWidget", "Truncated " + kind + " container from " + size + " to 10 elements", IllegalArgumentException(kind.toString() + " container cannot have more than 10 elements"))
                }
                val count = if (size > 10) 10 else size
                val layoutId: Int
                // A layout that findSpecificLayout returns for the modifier takes precedence;
                // otherwise the generated container for kind, count and size specs is used.
                val specificLayout = LayoutIndexProvider.findSpecificLayout(kind, modifier)
                if (specificLayout != null) {
                    layoutId = specificLayout
                } else {
                    val id = GeneratedIds.containers[ContainerKey(kind, count, widthSpec, heightSpec)]?.id
                    if (id == null) {
                        // The failure message reports the original child count, not the truncated
                        // one.
                        Failures.failWith("Cannot find container ", kind, " with ", size, " children")
                        return
                    }
                    layoutId = id
                }
                val generatedChildren = GeneratedIds.children[kind]
                if (generatedChildren == null) {
                    ErrorLogger.logWarning(kind, "Cannot find generated children for ")
                    return
                }
                // insertContainer returns the main view id, which holds the layout and children,
                // and a complex view id that is passed on in the config.
                val inserted = LayoutIndexProvider.insertContainer(views, dispatchers, layoutId, modifier)
                val viewId = inserted.mainViewId
                val remoteViewsConfig = RemoteViewsConfig(viewId, inserted.complexViewId, generatedChildren)
                // From Android 13 the container's existing child views are removed before the
                // children are rendered again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    views.removeAllViews(viewId)
                }
                ViewUtils.applyWidgetLayout(dispatchers, views, element.modifier, remoteViewsConfig)
                // Every child, including any beyond the tenth, is attached with a size resolved
                // from this container's size.
                for (child in children) {
                    child.attach(child.provider().resolve(ParentSize(element.size)))
                }
                // At most 10 children are laid out
                children.take(10).forEachIndexed { index, child ->
                    applyGlanceElement(views, dispatchers.child(remoteViewsConfig, index), child)
                }
                return
            }
            if (element is BlankElement) {
                // A blank element becomes a text view with no text and a maximum of zero lines.
                val inserted = LayoutIndexProvider.insertView(views, dispatchers, ContainerKind.Text, null)
                val viewId = inserted.mainViewId
                views.setInt(viewId, "setMaxLines", 0)
                views.setTextViewText(viewId, null)
                ViewUtils.applyWidgetLayout(dispatchers, views, j6.g_2.a, inserted)
                return
            }
            if (element is UnsupportedElement) {
                throw NullPointerException()
            }
            // Accepts zero or one child: one child is rendered with the same dispatcher, no child
            // renders nothing, and more than one throws.
            if (element is SingleViewItem) {
                val children = element.children
                if (children.size > 1) {
                    throw IllegalArgumentException("Size boxes can only have at most one child " + children.size + ". The normalization of the composition tree failed.")
                }
                val child = children.firstOrNull()
                if (child != null) {
                    applyGlanceElement(views, dispatchers, child)
                }
                return
            }
            // Any other element type is reported to TypeErrorReporter with its class name, and
            // nothing is rendered.
            TypeErrorReporter.reportUnknown(element.javaClass.canonicalName, "Unknown element type ")
        }
    }
}
