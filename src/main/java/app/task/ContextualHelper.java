/*
 * Groups several unrelated helpers behind one class, using the constructor-set `kind` and the
 * untyped `target` and `flag` fields differently for each role. The roles are: price and frequency
 * labels for subscription packages, registering a broadcast receiver for auth results,
 * comma-separated int lists, and a key set that is frozen into a FlagSet. The other roles finish a
 * sign-in activity, count key-event handler callbacks, append numbers and quoted, escaped strings
 * to a VariantHolder char buffer, fail a ResultWaiter, and send billing events. Each method casts
 * `target` to the type its role expects, so calling a method meant for another role throws
 * ClassCastException. In most roles `flag` is a one-shot guard, and its meaning is fixed by the
 * constructor used.
 */
package app.task;

import ai.ixtalia.android.R;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.icu.text.MeasureFormat;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;

import activity.lifecycle.DispatchingCallbacks;
import gn.AuthUser;
import app.billing2.ServiceHelper;
import app.billing3.DeferredMessage;
import app.billing3.ProductDetails;
import app.billing3.TimeSpan;
import app.broadcast.BroadcastBus;
import app.callback.ContextHolder;
import billing.GeneralUtils;
import app.errors.ErrorReporter;
import app.credential.AssertionCredential;
import checks.Failures;
import app.events2.EventUtils;
import app.events2.EventUtils2;
import app.fields.FieldDescriptor;
import app.fields.IndexVisitor;
import app.flags.FlagSet;
import app.format.LogFormatter;
import app.input.ReceiverRegistration;
import app.json.JsonEscapes;
import app.loader.DataLoader;
import app.logging.model.PurchasePackage;
import app.logging.model.SubscriptionPeriod;
import app.sync.ResultWaiter;
import app.transport.EventTransport;
import app.transport.model.EventPriority;
import app.transport.model.TransportEvent;
import app.util5.JsonUtils;
import app.util5.OfferContent;
import app.util5.OfferSectionUi;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.firebase_auth_api.l2_2;
import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.play_billing.s3_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Locale;

public class ContextualHelper implements androidx.lifecycle.j0_2, IndexVisitor {

    /**
     * Shared instance that unregisterAuthReceiver works on; it must be assigned before that static
     * method is called.
     */
    public static ContextualHelper sInstance;
    /**
     * Set once by the constructor; only toString reads it, where kind 2 delegates to the callbacks
     * in target.
     */
    public final int kind;
    /**
     * Role-dependent object: ServiceHelper, receiver, StringBuilder, SparseBooleanArray,
     * DispatchingCallbacks, ReceiverRegistration, VariantHolder, ResultWaiter, EventTransport or a
     * stored error.
     */
    public Object target;
    /**
     * One-shot marker whose meaning depends on the role; see the constructor that built the
     * instance.
     */
    public boolean flag;

    /**
     * Kind 4 role used by frequencyLabel; getClass serves as a null check, so a null helper throws
     * NullPointerException here.
     */
    public ContextualHelper(ServiceHelper helper, boolean flag) {
        this.kind = 4;
        helper.getClass();
        this.target = helper;
        this.flag = flag;
    }

    /**
     * Formats only the package price, never the time span.
     */
    public static String formatPeriod(PurchasePackage pkg, Locale locale, boolean abbreviate) {
        pkg.getClass();
        locale.getClass();

        return EventUtils2.formatDate(pkg.details.getPrice(), locale, abbreviate);
    }

    /**
     * Splits the price across span.primaryCount() units; returns null when there is no span or the
     * conversion yields null. With abbreviate set, a whole converted amount drops its fraction
     * digits.
     */
    public static String formatPeriodPrimary(PurchasePackage pkg, Locale locale, boolean abbreviate) {
        pkg.getClass();

        ProductDetails details = pkg.details;
        details.getClass();

        TimeSpan span = details.getTimeSpan();
        if (span != null) {
            DeferredMessage price = details.getPrice();
            price.getClass();
            DeferredMessage converted = OfferSectionUi.formatConvertedPrice(price, span.primaryCount(), locale);
            if (converted != null) {
                if (abbreviate && JsonUtils.isWholeDollar(converted)) {
                    return JsonUtils.formatWholeCurrency(converted, locale);
                } else {
                    return JsonUtils.formatCurrency(converted, locale);
                }
            }
        }

        return null;
    }

    /**
     * Same as formatPeriodPrimary, but divides by span.secondaryCount().
     */
    public static String formatPeriodSecondary(PurchasePackage pkg, Locale locale, boolean abbreviate) {
        pkg.getClass();
        locale.getClass();

        ProductDetails details = pkg.details;
        details.getClass();

        TimeSpan span = details.getTimeSpan();
        if (span != null) {
            DeferredMessage price = details.getPrice();
            price.getClass();
            DeferredMessage converted = OfferSectionUi.formatConvertedPrice(price, span.secondaryCount(), locale);
            if (converted != null) {
                if (abbreviate && JsonUtils.isWholeDollar(converted)) {
                    return JsonUtils.formatWholeCurrency(converted, locale);
                } else {
                    return JsonUtils.formatCurrency(converted, locale);
                }
            }
        }

        return null;
    }

    /**
     * With a span, the price and span are formatted together; without one, only the price is
     * formatted.
     */
    public static String formatPeriodWithSuffix(PurchasePackage source, Locale locale, boolean abbreviate) {
        locale.getClass();

        ProductDetails details = source.details;
        TimeSpan span = details.getTimeSpan();
        if (span != null) {
            return EventUtils2.formatDateAndTime(details.getPrice(), span, locale, abbreviate);
        } else {
            return EventUtils2.formatDate(details.getPrice(), locale, abbreviate);
        }
    }

    /**
     * Joins the price and the wide measure text of the span with '/'; without a span, only the
     * price is returned.
     */
    public static String formatPeriodWithSeparator(PurchasePackage source, Locale locale, boolean isWholeDollar) {
        locale.getClass();

        ProductDetails details = source.details;
        String amount = EventUtils2.formatDate(details.getPrice(), locale, isWholeDollar);
        TimeSpan span = details.getTimeSpan();
        if (span != null) {
            return LogFormatter.join('/', amount, EventUtils.formatMeasureWithoutOne(span, locale, MeasureFormat.FormatWidth.WIDE));
        } else {
            return amount;
        }
    }

    /**
     * Same as formatPeriodPrimary, but divides by span.tertiaryCount().
     */
    public static String formatPeriodTertiary(PurchasePackage pkg, Locale locale, boolean abbreviate) {
        pkg.getClass();
        locale.getClass();

        ProductDetails details = pkg.details;
        details.getClass();

        TimeSpan span = details.getTimeSpan();
        if (span != null) {
            DeferredMessage price = details.getPrice();
            price.getClass();
            DeferredMessage converted = OfferSectionUi.formatConvertedPrice(price, span.tertiaryCount(), locale);
            if (converted != null) {
                if (abbreviate && JsonUtils.isWholeDollar(converted)) {
                    return JsonUtils.formatWholeCurrency(converted, locale);
                } else {
                    return JsonUtils.formatCurrency(converted, locale);
                }
            }
        }

        return null;
    }

    /**
     * Same as formatPeriodPrimary, but divides by span.quaternaryCount().
     */
    public static String formatPeriodQuaternary(PurchasePackage pkg, Locale locale, boolean abbreviate) {
        pkg.getClass();

        ProductDetails details = pkg.details;
        TimeSpan span = details.getTimeSpan();
        if (span != null) {
            DeferredMessage price = details.getPrice();
            price.getClass();
            DeferredMessage converted = OfferSectionUi.formatConvertedPrice(price, span.quaternaryCount(), locale);
            if (converted != null) {
                if (abbreviate && JsonUtils.isWholeDollar(converted)) {
                    return JsonUtils.formatWholeCurrency(converted, locale);
                } else {
                    return JsonUtils.formatCurrency(converted, locale);
                }
            }
        }

        return null;
    }

    /**
     * Rebuilds the parcelled request stored as a byte-array extra and wraps it as an
     * AssertionCredential.
     */
    public static AssertionCredential fromVerifyAssertionIntent(Intent intent) {
        Parcelable.Creator<l2_2> creator = l2_2.CREATOR;
        byte[] byteArray = intent.getByteArrayExtra("com.google.firebase.auth.internal.VERIFY_ASSERTION_REQUEST");
        l2_2 request = (l2_2) (byteArray == null ? null : OfferContent.INSTANCE.unmarshallParcelable(byteArray, creator));
        request.i = true;
        return AssertionCredential.fromRequest(request);
    }

    /**
     * Clears the registered flag so registerAuthReceiver can register again, and unregisters the
     * held receiver, if any, before dropping it.
     */
    public static void unregisterAuthReceiver(Context context) {
        sInstance.flag = false;
        if ((BroadcastReceiver) sInstance.target != null) {
            BroadcastBus.getInstance(context).unregister((BroadcastReceiver) sInstance.target);
        }

        sInstance.target = null;
    }

    /**
     * Registers at most one receiver at a time: returns true when a new one is registered and
     * false while flag shows one is already registered.
     */
    public boolean registerAuthReceiver(Activity activity, TaskCompletionSource source, FirebaseAuth firebaseAuth, AuthUser authUser) {
        if (!this.flag) {
            fa_2 receiver = new fa_2(this, activity, source, firebaseAuth, authUser);
            this.target = receiver;
            BroadcastBus.getInstance(activity).register(receiver, new IntentFilter("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT"));
            this.flag = true;
            return true;
        }

        return false;
    }

    /**
     * flag true means the next value is the first one, so no separator is written; starting with
     * flag true, appending 3 then 5 gives "3, 5".
     */
    @Override
    public void appendInt(FieldDescriptor descriptor, int value) {
        StringBuilder builder = (StringBuilder) this.target;
        if (this.flag) {
            this.flag = false;
        } else {
            builder.append(", ");
        }

        builder.append(value);
    }

    /**
     * Allowed only before freeze; afterwards the state check fails. Each key is stored with the
     * value true.
     */
    public void putKey(int key) {
        GeneralUtils.checkStateWithoutMessage(!this.flag);
        ((SparseBooleanArray) this.target).append(key, true);
    }

    /**
     * Marks the set frozen and wraps the array in a FlagSet; a second call fails the state check.
     */
    public FlagSet freeze() {
        GeneralUtils.checkStateWithoutMessage(!this.flag);
        this.flag = true;
        return new FlagSet((SparseBooleanArray) this.target);
    }

    /**
     * Sets flag, then sets the result on the SignInHubActivity held by the callbacks and finishes
     * it.
     */
    @Override
    public void d(Object result) {
        this.flag = true;

        DispatchingCallbacks callbacks = (DispatchingCallbacks) this.target;
        Void voidResult = (Void) result;

        SignInHubActivity activity = (SignInHubActivity) callbacks.target;
        activity.setResult(activity.D, activity.E);
        activity.finish();
    }

    public void reset() {
        this.flag = false;
    }

    /**
     * Each instance may report only once; a second call fails. All callbacks share the
     * registration's pendingCount and handled state. Example: pendingCount 2, with both callbacks
     * reporting false, gives 1 then 0, handled stays false, and the event is then sent to input.
     */
    public void onKeyHandled(boolean handled) {
        if (!this.flag) {
            this.flag = true;

            ReceiverRegistration registration = (ReceiverRegistration) this.target;
            int count = --registration.pendingCount;
            boolean finished = count == 0;
            // handled accumulates with OR, so one true from any handler suppresses forwarding.
            boolean handledAny = registration.handled |= handled;

            if (finished && !handledAny) {
                ServiceHelper helper = (ServiceHelper) registration.handler;
                KeyEvent event = (KeyEvent) registration.event;
                helper.sendKeyEventToInput(event);
            }
        } else {
            Failures.fail("The onKeyEventHandledCallback should be called exactly once.");
        }
    }

    /**
     * CUSTOM and UNKNOWN return the raw identifier; other periods map to a string resource, which
     * is resolved through the ServiceHelper in target.
     */
    public String frequencyLabel(PurchasePackage pkg) {
        pkg.getClass();

        SubscriptionPeriod period = pkg.type;
        if (period == SubscriptionPeriod.CUSTOM || period == SubscriptionPeriod.UNKNOWN) {
            return pkg.identifier;
        }

        Number words;
        switch (period) {
            case WEEKLY -> words = R.string.weekly;
            case MONTHLY -> words = R.string.monthly;
            case TWO_MONTH -> words = R.string.bimonthly;
            case THREE_MONTH -> words = R.string.quarter;
            case SIX_MONTH -> words = R.string.semester;
            case ANNUAL -> words = R.string.annual;
            case LIFETIME -> words = R.string.lifetime;
            case UNKNOWN, CUSTOM -> words = null;
            // A period with no case reports an unexpected branch and yields null.
            default -> {
                ErrorReporter.unexpectedBranch();
                return null;
            }
        }

        if (words != null) {
            return ((ServiceHelper) this.target).getString(words.intValue(), new Object[0]);
        }

        return null;
    }

    /**
     * Widens to long and appends the decimal text; appendIntValue and appendShort do the same.
     */
    public void appendByte(byte value) {
        ((VariantHolder) this.target).append(String.valueOf((long) value));
    }

    /**
     * Reserves one slot at count, then writes the char and advances count.
     */
    public void appendChar(char value) {
        VariantHolder holder = (VariantHolder) this.target;
        holder.ensureCapacity(holder.count, 1);
        ((char[]) holder.value)[holder.count++] = value;
    }

    public void appendIntValue(int value) {
        ((VariantHolder) this.target).append(String.valueOf((long) value));
    }

    public void appendLong(long value) {
        ((VariantHolder) this.target).append(String.valueOf(value));
    }

    public void appendShort(short value) {
        ((VariantHolder) this.target).append(String.valueOf((long) value));
    }

    public void appendJsonString(String value) {
        value.getClass();
        VariantHolder holder = (VariantHolder) this.target;

        // Writes the string in quotes; characters flagged in the escape table are escaped
        int str_len = value.length();
        // Reserves room for the raw text plus two quotes; this is enough only when nothing needs
        // escaping.
        holder.ensureCapacity(holder.count, str_len + 2);

        char[] dst = (char[]) holder.value;
        int start = holder.count;
        int newCount = start + 1;
        dst[start] = '"';
        // Copies the raw text first, so the common case needs no per-char work.
        value.getChars(0, str_len, dst, newCount);

        int end = str_len + newCount;
        for (int j = newCount; j < end; j++) {
            char ch = dst[j];
            // The first flagged char switches to the slow path, which rewrites the buffer from
            // this position.
            if (ch < JsonEscapes.escapeKinds.length && JsonEscapes.escapeKinds[ch] != 0) {
                int len = value.length();

                // Restarts from the matching index in the source string, because the buffer from j
                // onward will be overwritten with escaped output.
                for (int i = j - newCount; i < len; i++) {
                    // Reserves room for a backslash pair; longer replacements reserve again below.
                    holder.ensureCapacity(j, 2);

                    char ch2 = value.charAt(i);
                    if (ch2 < JsonEscapes.escapeKinds.length) {
                        byte v5 = JsonEscapes.escapeKinds[ch2];
                        if (v5 != 0) {
                            if (v5 == 1) {
                                // Kind 1 copies a whole replacement string from the table.
                                String str = JsonEscapes.replacements[ch2];
                                str.getClass();
                                holder.ensureCapacity(j, str.length());
                                str.getChars(0, str.length(), (char[]) holder.value, j);

                                j = str.length() + j;
                                holder.count = j;
                            } else {
                                // Re-reads holder.value, because ensureCapacity may have replaced
                                // the array, leaving dst stale.
                                char[] data = (char[]) holder.value;
                                data[j] = '\\';

                                // Any other nonzero kind is written as a backslash followed by
                                // that kind value as a char.
                                data[j + 1] = (char) v5;
                                j += 2;
                                holder.count = j;
                            }
                        } else {
                            ((char[]) holder.value)[j++] = ch2;
                        }
                    } else {
                        ((char[]) holder.value)[j++] = ch2;
                    }
                }

                // Closes the quote after the escaped text and sets count just past it.
                holder.ensureCapacity(j, 1);
                ((char[]) holder.value)[j] = '"';
                holder.count = j + 1;
                return;
            }
        }

        // Fast path: no flagged chars, so the closing quote follows the copied text. Example: "ab"
        // at count 0 gives quote, a, b, quote, and count 4.
        dst[end] = '"';
        holder.count = end + 1;
    }

    /**
     * Only kind 2 delegates to its callbacks; other kinds use Object's text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return ((DispatchingCallbacks) this.target).toString();
        }

        return super.toString();
    }

    public void onPause() {
    }

    /**
     * This instance acts at most once. The waiter's completion object is then set under its own
     * monitor, and its flag ensures only the first error is stored and waiters are woken via
     * notifyAll.
     */
    public void failWith(IllegalStateException error) {
        if (!this.flag) {
            this.flag = true;

            ContextualHelper holder = ((ResultWaiter) this.target).completion;
            synchronized (holder) {
                if (!holder.flag) {
                    holder.flag = true;
                    holder.target = error;
                    holder.notifyAll();
                }
            }
        }
    }

    public void onResume() {
    }

    /**
     * flag true means initialization failed, so nothing is sent.
     */
    public void logBillingEvent(s3_2 event) {
        if (this.flag) {
            u_2.h("BillingLogger", "Skipping logging since initialization failed.");

            return;
        }

        try {
            EventTransport logger = (EventTransport) this.target;
            // The event is sent at default priority; any Throwable is caught, so logging never
            // fails the caller.
            TransportEvent eventObj = new TransportEvent(event, EventPriority.DEFAULT, null);
            ContextHolder callback = new ContextHolder(1);
            logger.send(eventObj, callback);
            return;
        } catch (Throwable e) {
            u_2.h("BillingLogger", "logging failed.");
            return;
        }
    }

    /**
     * Starts with flag true, which for appendInt means the first value gets no separator.
     */
    public ContextualHelper(Object o, int kind) {
        this.kind = kind;
        this.target = o;
        this.flag = true;
    }

    public ContextualHelper(Object o, boolean flag, int kind) {
        this.kind = kind;
        this.target = o;
        this.flag = flag;
    }

    /**
     * Leaves target null and flag false.
     */
    public ContextualHelper(int i) {
        this.kind = i;
    }

    /**
     * Kind 7 key-set role with an empty array; flag false keeps putKey open until freeze.
     */
    public ContextualHelper() {
        this.kind = 7;
        this.target = new SparseBooleanArray();
    }

    /**
     * Kind 13; flag starts false, so failWith acts on its first call.
     */
    public ContextualHelper(ResultWaiter holder) {
        this.kind = 13;
        this.target = holder;
    }

    /**
     * Kind 9 key-event role; flag false allows exactly one onKeyHandled call.
     */
    public ContextualHelper(ReceiverRegistration registration) {
        this.kind = 9;
        this.target = registration;
        this.flag = false;
    }

    /**
     * Kind 2; only the callbacks are kept, and toString delegates to them.
     */
    public ContextualHelper(DataLoader config, DispatchingCallbacks dispatchingCallbacks) {
        this.kind = 2;
        this.flag = false;
        this.target = dispatchingCallbacks;
    }
}
