/*
 * Holds static drawing, file, JSON, font-XML and crash-reporting helpers in the companion of an
 * abstract class whose subclasses only supply a duration. The helpers share no state. The drawing
 * helper instead hands its outline back to the caller, who passes it in again on the next frame to
 * skip rebuilding it. The JSON helpers turn the parse failures they catch into a logged error and
 * a null result. The font helper reads the parser through to the end of the document.
 */
package app.util5

import android.content.res.XmlResourceParser
import android.util.Log

import com.google.gson.JsonObject

import io.flutter.plugins.firebase.crashlytics.FlutterError

import java.io.File
import java.io.IOException
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import app.sntp.BrushStyle
import app.sntp.ColorFactory
import app.sntp.Painter
import crashlytics.CrashlyticsHolder
import reporting.CrashlyticsTask
import model.Action
import model.Tab
import logging.Logger2
import diagnostics.ErrorLogger
import fonts.FontFamily
import fonts.FontWeight
import app.browser.ParsedFont
import geometry.PainterCacheKey
import shimmer.Shimmer
import layout.DensityHolder
import drawing.DrawScope

abstract class AppHelpers2 {
    abstract fun getDuration(): Long

    companion object {
        /**
         * Fills the shape with [color] and draws the shimmer brush over it. Returns the outline that was
         * drawn so it can be reused while size and direction stay the same, or null for the empty shape.
         */
        @JvmStatic
        fun DrawScope.drawPainterTransition(
            brushStyle: BrushStyle,
            color: Long,
            shimmer: Shimmer,
            progress: Float,
            cachedPainter: Painter?,
            density: DensityHolder,
            cacheKey: PainterCacheKey?,
        ): Painter? {
            return if (brushStyle === ColorFactory.emptyPainter) {
                drawRect(color)
                drawRect(
                    brush = shimmer.createBrush(progress, size),
                    alpha = if (progress <= 0.6f) {
                        // The alpha rises over progress 0 to 0.6 and falls over 0.6 to 1. For
                        // example, progress 0.3 passes fraction 0.5 between 0f and 1f, and
                        // progress 0.6 passes fraction 1.
                        lerpFloat(0f, 1f, progress / 0.6f)
                    } else {
                        // Shifting by 0.6 and dividing by 0.4 maps the second part back onto a
                        // 0..1 fraction. For example, progress 0.8 gives p = 0.2 and a fraction of
                        // 0.5 between 1f and 0f.
                        val p = progress - 0.6f
                        lerpFloat(1f, 0f, p / (1f - 0.6f))
                    },
                )
                null
            } else {
                // The cached painter is reused only when the current size equals cacheKey and the
                // layout direction equals density. If either differs, or nothing was cached,
                // brushStyle builds a new painter from size, direction and this scope.
                val c = (if (size == cacheKey && layoutDirection == density) {
                    cachedPainter
                } else {
                    null
                }) ?: brushStyle.createPainter(
                    size,
                    layoutDirection,
                    this,
                )
                // The flat fill is drawn before the brush so that the shimmer lands on top of it
                // and not under it.
                ColorFactory.drawCachedPainter(this, c, color)
                ColorFactory.drawPainterBrush(
                    this,
                    painter = c,
                    brush = shimmer.createBrush(progress, size),
                    alpha = if (progress <= 0.6f) {
                        lerpFloat(0f, 1f, progress / 0.6f)
                    } else {
                        val p = progress - 0.6f
                        lerpFloat(1f, 0f, p / (1f - 0.6f))
                    },
                )
                // The painter actually used is returned so the caller can pass it back as
                // cachedPainter with a matching cacheKey on the next call.
                c
            }
        }
        @JvmStatic
        fun ensureDirectory(dir: File) {
            // mkdirs can return false when the directory appeared between the checks, so
            // isDirectory is tested last and a log is written only if no directory exists in the
            // end. No exception is thrown either way.
            if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory) {
                Logger2.log(dir, "Could not create directory at ")
            }
        }
        @JvmStatic
        fun parseAction(json: JsonObject): Action? {
            return try {
                // "id" must hold an array. A missing key yields null and the call throws
                // NullPointerException, and a non-array throws IllegalStateException. Both are
                // caught below.
                val actJson = json["id"].asJsonArray
                val actContent: MutableList<String> = ArrayList(actJson.size())
                for (e in actJson) {
                    // Each element must be readable as a single string. A nested array or object
                    // throws one of the caught exceptions, and the whole action is then dropped
                    // rather than partly built.
                    val content = e.asString
                    actContent.add(content)
                }
                Action(actContent)
            } catch (e : IllegalStateException) {
                ErrorLogger.logError("Unable to parse json into type Action", e)
                null
            } catch (e : NumberFormatException) {
                ErrorLogger.logError("Unable to parse json into type Action", e)
                null
            } catch (e : NullPointerException) {
                ErrorLogger.logError("Unable to parse json into type Action", e)
                null
            } catch (e : UnsupportedOperationException) {
                ErrorLogger.logError("Unable to parse json into type Action", e)
                null
            }
        }
        @JvmStatic
        fun parseTab(json: JsonObject): Tab? {
            return try {
                // A missing "id" or a non-primitive value throws one of the caught exceptions, so
                // the method returns null after logging. Exceptions of other types propagate.
                val id = json["id"].asString
                Tab(Objects.requireNonNull(id))
            } catch (e : IllegalStateException) {
                ErrorLogger.logError("Unable to parse json into type Tab", e)
                null
            } catch (e : NumberFormatException) {
                ErrorLogger.logError("Unable to parse json into type Tab", e)
                null
            } catch (e : NullPointerException) {
                ErrorLogger.logError("Unable to parse json into type Tab", e)
                null
            } catch (e : UnsupportedOperationException) {
                ErrorLogger.logError("Unable to parse json into type Tab", e)
                null
            }
        }

        /**
         * Parses the `font` entries of a font-family XML into a [FontFamily], or null when there are none.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseFontFamily(parser: XmlResourceParser): FontFamily? {
            val elements = mutableListOf<ParsedFont>()
            // Parsing starts from wherever the parser currently stands, not from a fresh document,
            // and the loop consumes events up to END_DOCUMENT.
            var event = parser.eventType

            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && parser.name == "font") {
                    // The res-auto namespace is checked first and the android namespace second,
                    // with -1 meaning the attribute is absent in both.
                    var resId = parser.getAttributeResourceValue(
                        "http://schemas.android.com/apk/res-auto",
                        "font",
                        -1
                    )
                    if (resId == -1) {
                        resId = parser.getAttributeResourceValue(
                            "http://schemas.android.com/apk/res/android",
                            "font",
                            -1
                        )
                    }

                    // A font tag with no resource in either namespace is skipped entirely.
                    if (resId != -1) {
                        var weight = parser.getAttributeIntValue(
                            "http://schemas.android.com/apk/res-auto",
                            "fontWeight",
                            -1
                        )
                        if (weight == -1) {
                            // The android lookup already defaults to 400, so the check below
                            // matters only when an attribute explicitly holds -1. With no
                            // fontWeight anywhere, the weight ends up 400.
                            weight = parser.getAttributeIntValue(
                                "http://schemas.android.com/apk/res/android",
                                "fontWeight",
                                400
                            )
                        }
                        if (weight == -1) {
                            weight = 400
                        }

                        var style = parser.getAttributeValue(
                            "http://schemas.android.com/apk/res-auto",
                            "fontStyle"
                        )
                        if (style == null) {
                            style = parser.getAttributeValue(
                                "http://schemas.android.com/apk/res/android",
                                "fontStyle"
                            )
                        }
                        elements.add(
                            ParsedFont(
                                resId = resId,
                                weight = weight,
                                style = if (style == "italic") {
                                    1
                                } else {
                                    0
                                },
                            )
                        )
                    }
                }
                event = parser.next()
            }
            // With no usable font tags the result is null, not an empty family. Otherwise the
            // entries keep their document order.
            return if (elements.isNotEmpty()) {
                FontFamily(elements.map {
                    newFontFamilyResolver(it.resId, FontWeight(it.weight), it.style)
                })
            } else {
                null
            }
        }
        @JvmStatic
        fun logOnDemandFatalCounts(error: FlutterError) {
            val core = CrashlyticsHolder.get().core
            val bridge = core.bridge
            // The counters are read once each, so they show the totals before this error's task
            // runs.
            val primaryCountString =
                "Recorded on-demand fatal events: " + (bridge.primary as AtomicInteger).get()
            // Each message checks the debug level separately, and nothing is built into the log
            // unless the tag allows DEBUG.
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", primaryCountString, null)
            }
            val secondaryCountString =
                "Dropped on-demand fatal events: " + (bridge.secondary as AtomicInteger).get()
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", secondaryCountString, null)
            }
            // The report is handed to the background executor and the method returns without
            // waiting for it. The error is passed with the value 1.
            core.backgroundTasks.executor.submit(CrashlyticsTask(core, error, 1))
        }
    }
}
