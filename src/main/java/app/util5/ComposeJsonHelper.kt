/*
 * Holds Compose pieces and helpers built on the Intercom SDK and Gson. It provides a content
 * chooser and a labelled divider for the UI, and JSON parsers that turn Gson objects into event
 * models. It also has builders that make or start conversation intents, and a converter that
 * clamps padding to non-negative floats. Each parser reads fields by key, and every caught parse
 * exception becomes a log through c5.b_2.k and a null result, so callers must handle null. The
 * abstract decode checks the input's buffer and then hands it to the subclass's decodeBuffer.
 */
package app.util5

import ai.ixtalia.android.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.gson.JsonObject
import io.intercom.android.sdk.m5.IntercomRootActivity
import java.nio.ByteBuffer
import java.util.Objects

/**
 * Abstract base whose static helpers live in the companion; a subclass only supplies decodeBuffer,
 * which decode calls after its buffer check.
 */
abstract class ComposeJsonHelper {
    companion object {
        @Composable
        @JvmStatic
        fun ThemeAwareContent(style: nt.v, state: du.f_2, onAction: Function2<*, *, *>, modifier: Modifier, options: ju.h_2) {
            // Falls back to c when the flag is off or d is missing
            val content = if (a6_2.g(style.a).b) style.d ?: style.c else style.c
            // The chosen content goes to q7_2.d together with state, onAction, modifier and
            // options; the four remaining arguments are passed as null or false.
            q7_2.d(content, state, onAction, modifier, null, false, null, null, options)
        }

        @Composable
        @JvmStatic
        fun NewDivider(modifier: Modifier) {
            // Lays out a short 36 dp line, then the label, then a divider that takes whatever
            // width is left, all centred vertically inside 16 dp side padding.
            Row(
                modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // All three children read the same color, E, from the current value of v10.g_2.a,
                // so the lines and the label always match.
                HorizontalDivider(modifier = Modifier.width(36.dp), color = v10.g_2.a.current.E)
                Text(
                    text = k5_2.u(R.string.intercom_new),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = v10.g_2.a.current.E
                )
                HorizontalDivider(color = v10.g_2.a.current.E)
            }
        }

        @JvmStatic
        fun parseActionEventView(json: JsonObject): rh.f_2? {
            try {
                // id and url are required: a missing key makes get return null, and the asString
                // call then throws NullPointerException, which is caught below. referrer, name and
                // in_foreground use safe calls, so a missing key gives a null field instead.
                val asString = json.get("id").asString
                return rh.f_2(
                    Objects.requireNonNull(asString),
                    json.get("referrer")?.asString,
                    Objects.requireNonNull(json.get("url").asString),
                    json.get("name")?.asString,
                    json.get("in_foreground")?.asBoolean
                )
            } catch (e: IllegalStateException) {
                // Each catch logs the same message with the exception and then falls through to
                // the null return.
                c5.b_2.k("Unable to parse json into type ActionEventView", e)
            } catch (e: NumberFormatException) {
                c5.b_2.k("Unable to parse json into type ActionEventView", e)
            } catch (e: NullPointerException) {
                c5.b_2.k("Unable to parse json into type ActionEventView", e)
            }
            return null
        }

        @JvmStatic
        fun parseSession(json: JsonObject): app.events.DdSession? {
            try {
                // plan must equal the jsonValue text of one SessionPlan entry. An unknown value
                // makes first throw NoSuchElementException, which discards the whole session,
                // while a missing key just leaves plan null.
                val plan = json.get("plan")?.asString?.let { value ->
                    app.events.SessionPlan.values().first { it.jsonValue.toString() == value }
                }
                // session_precondition is matched the same way, against
                // PreconditionNames.jsonValue over EnumValues.ordinals(7), and a missing key gives
                // 0. For example, JSON with neither key yields DdSession(null, 0).
                val sessionPrecondition = json.get("session_precondition")?.asString?.let { value ->
                    app.enums.EnumValues.ordinals(7).first { app.declarations.PreconditionNames.jsonValue(it) == value }
                } ?: 0
                return app.events.DdSession(plan, sessionPrecondition)
            } catch (e: IllegalStateException) {
                c5.b_2.k("Unable to parse json into type DdSession", e)
            } catch (e: NumberFormatException) {
                c5.b_2.k("Unable to parse json into type DdSession", e)
            } catch (e: NullPointerException) {
                c5.b_2.k("Unable to parse json into type DdSession", e)
            } catch (e: NoSuchElementException) {
                c5.b_2.k("Unable to parse json into type DdSession", e)
            }
            return null
        }

        /**
         * Returns the intent without starting it. The conversation arguments go into an h00.r_2,
         * with metadata's a and b passed as null when metadata is null. h00.b0_2.e then builds the
         * intent for activityClass with the given flags.
         */
        @JvmStatic
        fun createConversationIntent(
            context: Context,
            initialMessage: String = "",
            launchedProgrammatically: Boolean,
            metadata: hy.g_2?,
            conversationId: String?,
            activityClass: Class<*> = IntercomRootActivity::class.java,
            flags: Int? = 268435456
        ): Intent {
            return h00.b0_2.e(
                context,
                h00.r_2(conversationId, initialMessage, launchedProgrammatically, metadata?.a, metadata?.b),
                activityClass,
                flags
            )
        }

        /**
         * Uses the four-argument h00.r_2 with an empty message, false and null, then h00.b0_2.f,
         * so no activity class or flags are passed.
         */
        @JvmStatic
        fun createIntentForActivity(activity: Activity, conversationId: String): Intent {
            return h00.b0_2.f(activity, h00.r_2(conversationId, "", false, null))
        }

        @JvmStatic
        fun startConversation(
            context: Context,
            initialMessage: String = "",
            launchedProgrammatically: Boolean = false,
            metadata: hy.g_2? = null,
            conversationId: String? = null,
            flags: Int? = 268435456
        ) {
            // flags has to be passed by name because activityClass sits before it in
            // createConversationIntent's parameter list; this leaves activityClass at its
            // IntercomRootActivity default.
            context.startActivity(
                createConversationIntent(
                    context,
                    initialMessage,
                    launchedProgrammatically,
                    metadata,
                    conversationId,
                    flags = flags
                )
            )
        }

        @JvmStatic
        fun toPaddingValues(padding: ns.g2_2, warnOnNegative: Boolean): j0.u1_2 {
            val trailing = padding.d
            val leading = padding.c
            val bottom = padding.b
            val top = padding.a
            // The flag only controls the warning, which is logged once when the smallest of the
            // four sides is below zero. The clamping below happens either way.
            if (warnOnNegative) {
                val others = doubleArrayOf(bottom, leading, trailing)
                var lowest = top
                for (value in others) {
                    lowest = Math.min(lowest, value)
                }
                if (lowest < 0.0) {
                    Log.w(
                        "[Purchases]",
                        "Received negative padding/margin value(s) (top=$top, bottom=$bottom, leading=$leading, trailing=$trailing). Negative padding/margin is not supported on Android; clamping to 0."
                    )
                }
            }
            // Output order is leading, top, trailing, bottom, unlike the input fields a to d,
            // which are top, bottom, leading, trailing. Example: top -4, bottom 8, leading 2 and
            // trailing -1 give lowest -4, one warning, and the values 2, 0, 0, 8.
            return j0.u1_2(
                (if (leading < 0.0) 0.0 else leading).toFloat(),
                (if (top < 0.0) 0.0 else top).toFloat(),
                (if (trailing < 0.0) 0.0 else trailing).toFloat(),
                (if (bottom < 0.0) 0.0 else bottom).toFloat()
            )
        }
    }

    /**
     * input.e must be non-null, or the !! throws NullPointerException. Before decodeBuffer runs,
     * oi.k_2.h receives the condition that the buffer is at position 0 and is backed by an array
     * starting at offset 0.
     */
    fun decode(input: v8.a_2): g7.h0_2? {
        val buffer = input.e!!
        oi.k_2.h(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decodeBuffer(input, buffer)
    }

    /**
     * Implemented by subclasses; it receives the same buffer that decode read from input.e.
     */
    abstract fun decodeBuffer(input: v8.a_2, buffer: ByteBuffer): g7.h0_2?
}
