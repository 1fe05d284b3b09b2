/*
 * Collects unrelated static helpers: a composable icon mirrored in right-to-left layouts, an
 * adapter from a coroutine Deferred to a ListenableFutureImpl, a Gson-based parser that turns a
 * JSON object into a Resource or null, and lenient string formatting. The period-description
 * methods share one path. Each checks isLifetime, then the billing TimeSpan, then looks text up
 * through getLocalizedString, which logs a missing key and returns null, so a missing period or
 * translation comes back as null rather than an exception. Smaller helpers read a Boolean with a
 * default, filter flag maps and fill defaults for a MapBuilder call.
 */
package app.util5;

import ai.ixtalia.android.R;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.actions.ActionLambda;
import app.billing3.BillingPeriod;
import app.billing3.TimeSpan;
import kotlin.collections.SetsKt;
import app.compose2.DetailHolder;
import app.concurrent.Completer;
import app.concurrent.ListenableFutureImpl;
import app.concurrent.Resolver;
import kotlinx.coroutines.Deferred;
import app.diagnostics.ErrorLogger;
import app.errors.ErrorReporter;
import timing.Connect;
import app.events.Dns;
import app.events.Download;
import model.FirstByte;
import events.GraphqlOperation;
import rh.y3_2;
import app.events.Redirect;
import app.events.Request;
import app.events.Resource;
import app.events.Response;
import app.events.SessionTypeNames;
import app.events.Ssl;
import app.events.Worker;
import app.flags.FlagState;
import kotlin.jvm.functions.Function1;
import app.painter.PainterBase;
import app.lambdas.BorderModifiers;
import app.layout.Modifier2;
import app.logging.model.PurchasePackage;
import app.logging.model.SubscriptionPeriod;
import app.mapping.MapBuilder;
import app.paywall.LocalizedStrings;
import app.paywall.TimeUnitLabel;
import app.platform.DensityKt;
import k1.Composer;
import composition.ScopeUpdate;
import enums.IntHash;
import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeDefaults;
import app.ui4.IconBox;
import units.DensityHolder;
import app.text.StringUtils;

public abstract class PurchasesUtils {
    // Draws the icon rotated by 180 degrees in right-to-left layouts.
    public static final void MirroredIcon(Modifier2 modifier, Composer composer, int changed) {
        // The restart group opened here is closed by endRestartGroup on both branches, so the skip
        // path and the drawing path both leave the group stack balanced.
        composer.startRestartGroup(467059601);
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        // For example, changed = 6 gives 6 & 3 = 2, while changed = 7 gives 3 and forces the body
        // to run.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier2 rotated = BorderModifiers.rotate(modifier, composer.consume(DensityKt.modifierLocalLayoutDirection) == DensityHolder.Rtl ? 180.0f : 0.0f);
            PainterBase painter = IconResolverKt.loadPainterResource(R.drawable.intercom_ic_send_arrow, 0, (app.runtime.UiComposer) composer);
            // Reading the theme colors is wrapped in its own replaceable group, which endGroup
            // closes immediately after the read.
            composer.startReplaceableGroup(159743073);
            LocalConfig config = (LocalConfig) composer.consume(ThemeDefaults.colorsLocal);
            composer.endGroup(false);
            IconBox.icon(painter, null, rotated, config.iconColors.defaultColor, composer, 56, 0);
        }
        // A null scope means nothing can restart this group. Otherwise a DetailHolder built from
        // the same modifier and changed value is installed as the scope's block.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DetailHolder(modifier, changed, 0);
        }
    }

    /**
     * Adapts a Deferred to a ListenableFutureImpl that shares one Completer. The future is
     * returned even when registering the handler fails.
     */
    public static ListenableFutureImpl toListenableFuture(Deferred deferred) {
        // The completer and the future refer to each other: the future is built around the
        // completer and then stored back into it, so whatever the completion handler does through
        // the completer lands on this future.
        Completer completer = new Completer();
        completer.cancellationFuture = new Resolver();
        ListenableFutureImpl future = new ListenableFutureImpl(completer);
        completer.future = future;
        // The tag is first set to the StringUtils class and switches to the descriptive string
        // only after the handler is attached, so a failed registration leaves the class as the
        // tag.
        completer.tag = StringUtils.class;
        try {
            deferred.invokeOnCompletion((Function1) new ActionLambda(10, completer, deferred));
            completer.tag = "Deferred.asListenableFuture";
        } catch (Exception e) {
            // Only Exception subclasses are caught and reported through the future's delegate; an
            // Error thrown during registration still propagates to the caller.
            future.delegate.setException(e);
        }
        return future;
    }

    public PurchasesUtils() {
    }

    /**
     * Returns null and logs when a required field is missing or a value has the wrong JSON shape.
     * An unmatched type, method, status or delivery name throws NoSuchElementException, which is
     * logged the same way.
     */
    public static Resource parseResource(JsonObject jsonObject) {
        // All parsing sits in one try block, so the first failing field aborts the whole Resource.
        // Only the four caught exception types become a null result; any other exception type
        // propagates.
        try {
            JsonElement idElement = jsonObject.get("id");
            String id = idElement != null ? idElement.getAsString() : null;
            JsonElement typeElement = jsonObject.get("type");
            // type is required: a missing key leaves typeElement null, this call throws
            // NullPointerException, and the catch turns it into a logged null.
            String typeName = typeElement.getAsString();
            // The first code from IntHash.values(11) whose SessionTypeNames name equals the JSON
            // string is used, and the rest of the object is parsed inside this loop. If none
            // matches, control reaches the throw after the loop.
            for (int type : IntHash.values(11)) {
                if (SessionTypeNames.resourceTypeName(type).equals(typeName)) {
                    JsonElement methodElement = jsonObject.get("method");
                    int method;
                    // The labeled block lets a match break out with method already set. A missing
                    // method key falls through to 0, while a present name that matches no code
                    // from IntHash.values(9) throws.
                    methodLookup:
                    {
                        if (methodElement != null) {
                            String methodName = methodElement.getAsString();
                            if (methodName != null) {
                                for (int candidate : IntHash.values(9)) {
                                    if (SessionTypeNames.methodName(candidate).equals(methodName)) {
                                        method = candidate;
                                        break methodLookup;
                                    }
                                }
                                throw new NoSuchElementException("Array contains no element matching the predicate.");
                            }
                        }
                        method = 0;
                    }
                    // url is required: a missing key throws NullPointerException on this line.
                    String url = jsonObject.get("url").getAsString();
                    JsonElement statusCodeElement = jsonObject.get("status_code");
                    // The numeric fields are optional and boxed. An absent key stays null, and a
                    // value Gson cannot read as a long, such as the string "abc", throws
                    // NumberFormatException, which is caught below.
                    Long statusCode = statusCodeElement != null ? Long.valueOf(statusCodeElement.getAsLong()) : null;
                    JsonElement durationElement = jsonObject.get("duration");
                    Long duration = durationElement != null ? Long.valueOf(durationElement.getAsLong()) : null;
                    JsonElement sizeElement = jsonObject.get("size");
                    Long size = sizeElement != null ? Long.valueOf(sizeElement.getAsLong()) : null;
                    JsonElement encodedBodySizeElement = jsonObject.get("encoded_body_size");
                    Long encodedBodySize = encodedBodySizeElement != null ? Long.valueOf(encodedBodySizeElement.getAsLong()) : null;
                    JsonElement decodedBodySizeElement = jsonObject.get("decoded_body_size");
                    Long decodedBodySize = decodedBodySizeElement != null ? Long.valueOf(decodedBodySizeElement.getAsLong()) : null;
                    JsonElement transferSizeElement = jsonObject.get("transfer_size");
                    Long transferSize = transferSizeElement != null ? Long.valueOf(transferSizeElement.getAsLong()) : null;
                    JsonElement renderBlockingElement = jsonObject.get("render_blocking_status");
                    int renderBlockingStatus;
                    renderBlockingLookup:
                    {
                        if (renderBlockingElement != null) {
                            String statusName = renderBlockingElement.getAsString();
                            if (statusName != null) {
                                for (int candidate : IntHash.values(2)) {
                                    if (SessionTypeNames.renderBlockingStatusName(candidate).equals(statusName)) {
                                        renderBlockingStatus = candidate;
                                        break renderBlockingLookup;
                                    }
                                }
                                throw new NoSuchElementException("Array contains no element matching the predicate.");
                            }
                        }
                        renderBlockingStatus = 0;
                    }
                    JsonElement workerElement = jsonObject.get("worker");
                    JsonObject workerObject;
                    // Each nested object is optional and goes to its own parser only when present.
                    // A present key holding a non-object value makes getAsJsonObject throw
                    // IllegalStateException, which is caught below.
                    Worker worker = (workerElement == null || (workerObject = workerElement.getAsJsonObject()) == null) ? null : WorkerParser.parseWorker(workerObject);
                    JsonElement redirectElement = jsonObject.get("redirect");
                    JsonObject redirectObject;
                    Redirect redirect = (redirectElement == null || (redirectObject = redirectElement.getAsJsonObject()) == null) ? null : RedirectParser.parseRedirect(redirectObject);
                    JsonElement dnsElement = jsonObject.get("dns");
                    JsonObject dnsObject;
                    Dns dns = (dnsElement == null || (dnsObject = dnsElement.getAsJsonObject()) == null) ? null : DnsParser.parseDns(dnsObject);
                    JsonElement connectElement = jsonObject.get("connect");
                    JsonObject connectObject;
                    Connect connect = (connectElement == null || (connectObject = connectElement.getAsJsonObject()) == null) ? null : ConnectParser.parseConnect(connectObject);
                    JsonElement sslElement = jsonObject.get("ssl");
                    JsonObject sslObject;
                    Ssl ssl = (sslElement == null || (sslObject = sslElement.getAsJsonObject()) == null) ? null : SslParser.parseSsl(sslObject);
                    JsonElement firstByteElement = jsonObject.get("first_byte");
                    JsonObject firstByteObject;
                    FirstByte firstByte = (firstByteElement == null || (firstByteObject = firstByteElement.getAsJsonObject()) == null) ? null : FirstByteParser.parseFirstByte(firstByteObject);
                    JsonElement downloadElement = jsonObject.get("download");
                    JsonObject downloadObject;
                    Download download = (downloadElement == null || (downloadObject = downloadElement.getAsJsonObject()) == null) ? null : DownloadParser.parseDownload(downloadObject);
                    JsonElement protocolElement = jsonObject.get("protocol");
                    String protocol = protocolElement != null ? protocolElement.getAsString() : null;
                    JsonElement deliveryTypeElement = jsonObject.get("delivery_type");
                    int deliveryType;
                    // delivery_type uses the same lookup over IntHash.values(3): an absent key
                    // gives 0 and an unmatched name throws. render_blocking_status above follows
                    // the same rule.
                    deliveryTypeLookup:
                    {
                        if (deliveryTypeElement != null) {
                            String deliveryTypeName = deliveryTypeElement.getAsString();
                            if (deliveryTypeName != null) {
                                for (int candidate : IntHash.values(3)) {
                                    if (SessionTypeNames.deliveryTypeName(candidate).equals(deliveryTypeName)) {
                                        deliveryType = candidate;
                                        break deliveryTypeLookup;
                                    }
                                }
                                throw new NoSuchElementException("Array contains no element matching the predicate.");
                            }
                        }
                        deliveryType = 0;
                    }
                    JsonElement providerElement = jsonObject.get("provider");
                    JsonObject providerObject;
                    y3_2 provider = (providerElement == null || (providerObject = providerElement.getAsJsonObject()) == null) ? null : TypeUtils.parseProvider(providerObject);
                    JsonElement requestElement = jsonObject.get("request");
                    JsonObject requestObject;
                    Request request = (requestElement == null || (requestObject = requestElement.getAsJsonObject()) == null) ? null : RequestParser.parseRequest(requestObject);
                    JsonElement responseElement = jsonObject.get("response");
                    JsonObject responseObject;
                    Response response = (responseElement == null || (responseObject = responseElement.getAsJsonObject()) == null) ? null : ResponseParser.parseResponse(responseObject);
                    JsonElement graphqlElement = jsonObject.get("graphql");
                    JsonObject graphqlObject;
                    GraphqlOperation graphql = (graphqlElement == null || (graphqlObject = graphqlElement.getAsJsonObject()) == null) ? null : AppUtils4.parseGraphqlOperation(graphqlObject);
                    // For example, an object holding only a matching type and a url yields a
                    // Resource with that type code, method 0, render blocking status 0, delivery
                    // type 0 and every other field null.
                    return new Resource(id, type, method, Objects.requireNonNull(url), statusCode, duration, size, encodedBodySize, decodedBodySize, transferSize, renderBlockingStatus, worker, redirect, dns, connect, ssl, firstByte, download, protocol, deliveryType, provider, request, response, graphql);
                }
            }
            // An unknown type name ends here and is logged and returned as null, like any other
            // parse failure.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        } catch (IllegalStateException | NullPointerException | NumberFormatException | NoSuchElementException e) {
            ErrorLogger.logError("Unable to parse json into type Resource", e);
            return null;
        }
    }

    /**
     * Uses the stored value only when it is a Boolean. A missing key, a null value or a value of
     * another type, such as the string "true", returns the default z.
     */
    public static final boolean getBooleanOrDefault(String str, Map map, boolean z) {
        Boolean bool;
        Object obj = map.get(str);
        if (obj instanceof Boolean) {
            bool = (Boolean) obj;
        } else {
            bool = null;
        }
        return bool != null ? bool.booleanValue() : z;
    }

    /**
     * A package whose billing period reports no TimeSpan is treated as having no expiry;
     * billingPeriod itself must not be null.
     */
    public static final boolean hasNoExpiry(PurchasePackage purchasePackage) {
        return purchasePackage.billingPeriod.getPeriod() == null;
    }

    /**
     * A missing key or null value is logged under the [Purchases] tag and returned as null, so
     * every caller must accept null. A non-String value makes the cast throw ClassCastException.
     */
    public static final String getLocalizedString(Map map, TimeUnitLabel key) {
        String localized = (String) map.get(key);
        if (localized == null) {
            Log.e("[Purchases]", "Could not find localized string for variable key: " + key);
        }
        return localized;
    }

    /**
     * Compares the package type by reference with SubscriptionPeriod.LIFETIME; the description
     * methods below test this before they look at the billing period.
     */
    public static final boolean isLifetime(PurchasePackage purchasePackage) {
        return purchasePackage.type == SubscriptionPeriod.LIFETIME;
    }

    /**
     * Works in two passes. First, entries whose FlagState is neither disabled nor hidden are
     * copied into a LinkedHashMap in the source map's iteration order. Then each surviving key is
     * cast to String and kept when function1 returns Boolean true. For example, {a: enabled, b:
     * hidden, c: enabled} with a predicate accepting only c returns [c].
     */
    public static final ArrayList filterEnabledKeys(Map map, Function1 function1) {
        LinkedHashMap enabled = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            FlagState value = (FlagState) entry.getValue();
            Boolean bool;
            if (value != null) {
                bool = value.disabled;
            } else {
                bool = null;
            }
            if (!bool.booleanValue() && !value.hidden) {
                enabled.put(entry.getKey(), entry.getValue());
            }
        }
        Set keys = enabled.keySet();
        ArrayList object = new ArrayList();
        for (Object obj : keys) {
            if (((Boolean) function1.invoke((String) obj)).booleanValue()) {
                object.add(obj);
            }
        }
        return object;
    }

    /**
     * Lifetime packages return the LIFETIME text even without a period; otherwise a missing period
     * gives null. A span of 1 or less, 0 and negatives included, returns the singular label text
     * unformatted. Larger spans format the plural template with the count, so a 3-unit span passes
     * Integer 3 to String.format.
     */
    public static final String getPeriodDescription(PurchasePackage purchasePackage, LocalizedStrings strings) {
        BillingPeriod billingPeriod = purchasePackage.billingPeriod;
        TimeSpan timeSpan = billingPeriod.getPeriod();
        if (isLifetime(purchasePackage)) {
            return getLocalizedString(strings, TimeUnitLabel.LIFETIME);
        }
        if (timeSpan == null) {
            return null;
        }
        if (timeSpan.getValue() <= 1) {
            TimeUnitLabel label;
            if (isLifetime(purchasePackage)) {
                label = TimeUnitLabel.LIFETIME;
            } else {
                TimeSpan timeSpan2 = billingPeriod.getPeriod();
                label = timeSpan2 != null ? TimeUnitLabelHelper.singularLabel(timeSpan2) : null;
            }
            if (label == null) {
                return null;
            }
            return getLocalizedString(strings, label);
        }
        String localizedString = getLocalizedString(strings, TimeUnitLabelHelper.pluralLabel(timeSpan));
        if (localizedString != null) {
            // String.format throws if the localized template holds a specifier that cannot take an
            // Integer, such as %f. A template without any specifier comes back unchanged.
            return String.format(localizedString, Arrays.copyOf(new Object[]{Integer.valueOf(timeSpan.getValue())}, 1));
        }
        return null;
    }

    /**
     * Follows the same order as getPeriodDescription but uses the short singular labels and, above
     * 1, picks the short plural label from the unit name. For example, a 6-unit MONTH span formats
     * NUM_MONTHS_SHORT with 6.
     */
    public static final String getShortPeriodDescription(PurchasePackage purchasePackage, LocalizedStrings strings) {
        String format;
        BillingPeriod billingPeriod = purchasePackage.billingPeriod;
        TimeSpan timeSpan = billingPeriod.getPeriod();
        if (isLifetime(purchasePackage)) {
            return getLocalizedString(strings, TimeUnitLabel.LIFETIME);
        }
        if (timeSpan == null) {
            return null;
        }
        if (timeSpan.getValue() <= 1) {
            TimeUnitLabel label;
            if (isLifetime(purchasePackage)) {
                label = TimeUnitLabel.LIFETIME;
            } else {
                TimeSpan timeSpan2 = billingPeriod.getPeriod();
                label = timeSpan2 != null ? TimeUnitLabelHelper.singularShortLabel(timeSpan2) : null;
            }
            if (label == null) {
                return null;
            }
            return getLocalizedString(strings, label);
        }
        TimeUnitLabel timeLabelShort;
        // getUnit must not return null, since switching on a null String throws
        // NullPointerException. UNKNOWN quietly gives null, while any other unlisted unit is
        // reported through ErrorReporter.reportUnexpected before returning null.
        switch (timeSpan.getUnit()) {
            case "DAY":
                timeLabelShort = TimeUnitLabel.NUM_DAYS_SHORT;
                break;
            case "WEEK":
                timeLabelShort = TimeUnitLabel.NUM_WEEKS_SHORT;
                break;
            case "MONTH":
                timeLabelShort = TimeUnitLabel.NUM_MONTHS_SHORT;
                break;
            case "YEAR":
                timeLabelShort = TimeUnitLabel.NUM_YEARS_SHORT;
                break;
            case "UNKNOWN":
                timeLabelShort = null;
                break;
            default:
                ErrorReporter.reportUnexpected();
                return null;
        }
        if (timeLabelShort != null) {
            String localizedString = getLocalizedString(strings, timeLabelShort);
            if (localizedString != null) {
                format = String.format(localizedString, Arrays.copyOf(new Object[]{Integer.valueOf(timeSpan.getValue())}, 1));
                return format;
            }
        }
        format = null;
        return format;
    }

    /**
     * Unlike the two methods above, this one has no singular branch: every period, including a
     * 1-unit one, formats the plural template with its count.
     */
    public static final String getDurationDescription(PurchasePackage purchasePackage, LocalizedStrings strings) {
        if (isLifetime(purchasePackage)) {
            return getLocalizedString(strings, TimeUnitLabel.LIFETIME);
        }
        TimeSpan timeSpan = purchasePackage.billingPeriod.getPeriod();
        if (timeSpan == null) {
            return null;
        }
        String localizedString = getLocalizedString(strings, TimeUnitLabelHelper.pluralLabel(timeSpan));
        if (localizedString != null) {
            return String.format(localizedString, Arrays.copyOf(new Object[]{Integer.valueOf(timeSpan.getValue())}, 1));
        }
        return null;
    }

    // Bits set in the last argument select the default for the matching parameter.
    public static LinkedHashMap buildMap(MapBuilder mapBuilder, Map key, String fragmentTag, String file, Set objects, int fileNameIndex) {
        // Bit 2 clears fragmentTag, bit 4 clears file and bit 8 swaps objects for an empty set,
        // while key is never replaced. For example, mask 10 (8 | 2) passes key, a null
        // fragmentTag, the given file and an empty set.
        if ((fileNameIndex & 2) != 0) {
            fragmentTag = null;
        }
        if ((fileNameIndex & 4) != 0) {
            file = null;
        }
        if ((fileNameIndex & 8) != 0) {
            objects = SetsKt.emptySet();
        }
        return mapBuilder.build(key, fragmentTag, file, objects);
    }

    /**
     * Replaces each %s in order with the next argument as rendered by lenientToString, and copies
     * every other character as is, including other format specifiers. Spare %s placeholders stay
     * literal and spare arguments are appended in brackets: ("a %s b %s", 1) gives "a 1 b %s", and
     * ("x %s", 1, 2, 3) gives "x 1 [2, 3]".
     */
    public static String lenientFormat(String template, Object... args) {
        int argIndex;
        int argCount;
        int indexOf;
        int length2 = args.length;
        StringBuilder builder = new StringBuilder(template.length() + (length2 * 16));
        argIndex = 0;
        int templateStart = 0;
        // The loop stops at whichever runs out first: the arguments, or the %s occurrences
        // searched from templateStart.
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            if ((indexOf = template.indexOf("%s", templateStart)) == -1) {
                break;
            }
            builder.append(template, templateStart, indexOf);
            builder.append(PurchasesUtils.lenientToString(args[argIndex]));
            templateStart = indexOf + 2;
            argIndex++;
        }
        builder.append(template, templateStart, template.length());
        // argCount holds args.length from the final loop check, so this is true exactly when every
        // argument was consumed.
        if (argIndex >= argCount) {
            return builder.toString();
        }
        // Leftover arguments, starting at the first unconsumed one, are joined with a comma and a
        // space inside a bracket pair preceded by a space.
        StringBuilder remaining = new StringBuilder(" [");
        remaining.append(PurchasesUtils.lenientToString(args[argIndex]));
        argIndex++;
        while (argIndex < args.length) {
            remaining.append(", ");
            remaining.append(PurchasesUtils.lenientToString(args[argIndex]));
            argIndex++;
        }
        remaining.append(']');
        builder.append(remaining.toString());
        return builder.toString();
    }

    /**
     * null renders as the word null. When toString throws an Exception subclass, the failure is
     * logged at WARNING and replaced by the class name, @, the identity hash in hex and the
     * exception class, e.g. <Foo@1f threw java.lang.IllegalStateException>. An Error from toString
     * propagates.
     */
    public static String lenientToString(Object object) {
        if (object == null) {
            return "null";
        }
        try {
            return object.toString();
        } catch (Exception e) {
            String objectToString = object.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(object));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }
}
