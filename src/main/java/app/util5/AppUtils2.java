/*
 * Static helpers for an Android app that size images, turn JSON into log, account and synthetics
 * models, check whether systrace is on, assemble a step spec into a Result, and format messages
 * without failing on bad arguments. No helper uses another's state; the only shared state is the
 * cached reflection fields read and written by isTraceEnabled. parseAccount and parseSynthetics
 * log a failed parse and return null, while parseSignal lets parse exceptions escape.
 * formatMessage passes every argument through safeToString, so one object whose toString throws
 * cannot abort the whole message.
 */
package app.util5;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.avatar2.StringHelpers;
import app.paywall2.ComposeFailure;
import kotlin.Unit;
import collect.ArrayUtils;
import compat.ContentCaptureCompat;
import format.ErrorFormatter;
import input.ResultInput;
import layout.ScaleMode;
import logging.ErrorLogger;
import mapping.Assertion;
import mapping.Request;
import mapping.ResultMapper;
import mapping.Variables;
import model.Account;
import model.Synthetics;
import callevan.CalleVanLog;
import result.Failure;
import result.Result;
import result.ResultError;
import result.Success;
import spec.StepSpec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AppUtils2 {

    public abstract JsonObject toJson();

    /**
     * Each axis ratio is destination over source; for a 100x200 source into 300x300, xScale is 3.0
     * and yScale is 1.5, so ordinal 0 returns 3.0 (covers, may crop) and ordinal 1 returns 1.5
     * (fits whole). The division is in double, so a zero source size gives Infinity or NaN instead
     * of throwing.
     */
    public static final double computeScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode dim) {
        double xScale = (double) dstWidth / (double) srcWidth;
        double yScale = (double) dstHeight / (double) srcHeight;
        double scale;

        // The branch is chosen by ordinal, so reordering the ScaleMode constants changes which
        // rule applies.
        switch (dim.ordinal()) {
            case 0:
                // Fill the container
                scale = Math.max(xScale, yScale);
                break;

            case 1:
                // Fit into the container
                scale = Math.min(xScale, yScale);
                break;

            default:
               control.ErrorReporter.unreachable();
               // Gives scale a definite value so the method compiles; 0 is returned only if
               // unreachable() comes back normally.
               scale = 0;
        }

        return scale;
    }

    /**
     * The input must be a JSON object; signal, timestamp, signal_name, message and stacktrace are
     * required, and a missing one makes get return null and throws here, since nothing is caught.
     * time_since_app_start_ms may be absent or JSON null, and either becomes a null field.
     */
    public static CalleVanLog parseSignal(String rawSignal) {
        JsonObject json = JsonParser.parseString(rawSignal).getAsJsonObject();

        return new CalleVanLog(
                json.get("signal").getAsInt(),
                json.get("timestamp").getAsLong(),
                (json.get("time_since_app_start_ms") == null || json.get("time_since_app_start_ms") instanceof JsonNull) ?
                        null :
                        json.get("time_since_app_start_ms").getAsLong(),

                json.get("signal_name").getAsString(),
                json.get("message").getAsString(),
                json.get("stacktrace").getAsString()
        );
    }

    /**
     * For {"id":"a","name":null,"x":1}, with x not listed in Account.KNOWN_KEYS, the result has id
     * "a", a null name and extras {x=1}, where x holds the raw JsonElement. A missing or mistyped
     * id is caught below, logged, and yields null.
     */
    public static Account parseAccount(JsonObject json) {
        try {
            String id = json.get("id").getAsString();
            JsonElement nameElement = json.get("name");
            String name = nameElement != null && !nameElement.isJsonNull() ? nameElement.getAsString() : null;

            //
            // Extra field data
            //
            Map<String, Object> extras = new LinkedHashMap<>();

            // LinkedHashMap keeps the unknown keys in the JSON object's own order.
            for (Map.Entry<String, JsonElement> extra : json.entrySet()) {
                if (!ArrayUtils.contains(extra.getKey(), Account.KNOWN_KEYS)) {
                    extras.put(extra.getKey(), extra.getValue());
                }
            }

            return new Account(Objects.requireNonNull(id), name, extras);
        } catch (IllegalStateException | NumberFormatException | NullPointerException | UnsupportedOperationException e) {
            ErrorLogger.logError("Unable to parse json into type Account", e);
        }

        return null;
    }

    /**
     * test_id and result_id are required strings; injected is optional and stays null when absent
     * or JSON null. Keys outside Synthetics.KNOWN_KEYS become extras, as in parseAccount.
     */
    public static Synthetics parseSynthetics(JsonObject json) {
        try {
            String testId = json.get("test_id").getAsString();
            String resultId = json.get("result_id").getAsString();
            JsonElement injectedElement = json.get("injected");
            Boolean injected = injectedElement != null && !injectedElement.isJsonNull() ? injectedElement.getAsBoolean() : null;

            //
            // Extra field data
            //
            Map<String, Object> extras = new LinkedHashMap<>();

            for (Map.Entry<String, JsonElement> extra : json.entrySet()) {
                if (!ArrayUtils.contains(extra.getKey(), Synthetics.KNOWN_KEYS)) {
                    extras.put(extra.getKey(), extra.getValue());
                }
            }

            return new Synthetics(
                    Objects.requireNonNull(testId),
                    Objects.requireNonNull(resultId),
                    injected,
                    extras
            );
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            ErrorLogger.logError("Unable to parse json into type Synthetics", e);
        }

        return null;
    }

    /**
     * Returns true if systrace is currently enabled for this process, or false otherwise.
     *
     * <p>Below API 29 the check is made through reflection on {@link Trace}.
     */
    public static final boolean isTraceEnabled() {
        // From API 29 the check goes through ContentCaptureCompat and no reflection is used.
        if (Build.VERSION.SDK_INT >= 29) {
            return ContentCaptureCompat.isTraceEnabled();
        }

        try {
            // The first call looks up the tag and method and caches them, so later calls skip the
            // field and method lookup.
            if (tagEnabledMethod == null) {
                appTraceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                tagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }

            if (tagEnabledMethod == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            return (Boolean) tagEnabledMethod.invoke(
                    null, appTraceTag
            );
        } catch (Exception e) {
            // A failure inside isTagEnabled is unwrapped: runtime exceptions are rethrown as they
            // are and other causes go to rethrow. Any other reflection error is logged at verbose
            // level and counts as tracing off.
            if (e instanceof InvocationTargetException) {
                Throwable cause = ((InvocationTargetException) e).getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }

                failures.ErrorReporter.rethrow(cause);
            } else {
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            }

            return false;
        }
    }

    /**
     * Filled lazily by isTraceEnabled below API 29 and null until that first lookup.
     */
    public static Method tagEnabledMethod;
    public static Method traceCounterMethod;
    public static Method traceEndMethod;
    public static long appTraceTag;

    /**
     * Request, assertion and variables are mapped with the same userAccounts; an absent assertion
     * or variables is passed to JsonUtils2.nullToSuccess as null. The last three slots are fixed
     * Success values, so only the first three can fail.
     */
    public static final Result buildSpec(StepSpec spec, Map userAccounts) {
        Result request = ResultMapper.mapRequest(spec.request, userAccounts);
        Result assertion = JsonUtils2.nullToSuccess(spec.assertion != null ? ResultMapper.mapAssertion(spec.assertion, userAccounts) : null);
        Result variables = JsonUtils2.nullToSuccess(spec.variables != null ? ResultMapper.mapVariables(spec.variables, userAccounts) : null);
        Result elementExtractor = new Success(Unit.INSTANCE);
        Result screenshot = new Success(Unit.INSTANCE);
        Result screenshotContext = new Success(Unit.INSTANCE);
        ResultError error = ComposeFailure.firstError(new Result[]{
                request,
                assertion,
                variables,
                elementExtractor,
                screenshot,
                screenshotContext
        });

        // The casts to Success depend on firstError returning null only when every Result is a
        // Success; the first error found is returned and the other errors are dropped.
        return error != null ?
                new Failure(error) :
                new Success(new ResultInput(
                        (Request) ((Success) request).getBody(),
                        spec.config,
                        (Assertion) ((Success) assertion).getBody(),
                        (Variables) ((Success) variables).getBody()
                ));
    }

    /**
     * Returns a string formed by substituting the {@code %s} placeholders that appear in {@code
     * template} with the corresponding {@code args}. Other {@code %} patterns are not supported.
     */
    public static String formatMessage(String template, Object... args) {
        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        // templateStart marks the end of the text already copied and i counts the arguments used.
        int templateStart = 0;
        int i = 0;
        // For ("x %s", 1, 2) the loop gives "x 1" and stops at i=1 when no %s is left; the tail
        // then gives "x 1 [2]". For ("a %s b %s", 1), the second %s is copied as literal text.
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(safeToString(args[i++]));
            // Skips the two characters of "%s" so the next search starts after it.
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(safeToString(args[i++]));
            while (i < args.length) {
                builder.append(", ");
                builder.append(safeToString(args[i++]));
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Returns the string representation of {@code o}, with safety for exceptional {@code
     * toString()} implementations.
     */
    public static String safeToString(Object o) {
        // String.valueOf turns null into "null"; an exception from toString falls to the catch
        // below.
        try {
            return String.valueOf(o);
        } catch (Exception e) {
            // Default toString() behavior - see Object.toString()
            String objectToString =
                    StringHelpers.concat3(o.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(o)));
            // logp names the logger class and method explicitly instead of inferring them from the
            // call stack.
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString),
                            e);
            // Joins "<", the identity string, " threw ", the exception's class name and ">" into
            // the text shown in place of the argument.
            return ErrorFormatter.join("<", objectToString, " threw ", e.getClass().getName(), ">");
        }
    }
}
