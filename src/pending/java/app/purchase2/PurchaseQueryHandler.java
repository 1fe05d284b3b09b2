/*
 * Acts as a callback for two separate jobs, and the five Object fields are cast to different types
 * depending on which method runs. As a purchases listener, it records a diagnostics event and
 * forwards the first result to a TaggedCallback; any later result seen with the same AtomicBoolean
 * is only logged. As a failure listener, $r8$classId chooses between handing the failure to
 * CredentialProviderPlayServicesImpl and sending the credential request down one of two other
 * paths. The constructor only stores its arguments, so callers must pass objects that match the
 * casts of the method that will run, or a ClassCastException follows.
 */
package app.purchase2;

import app.task.BillingResult;
import app.task.KeyEventHandler;

import android.content.Context;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.OnFailureListener;

import app.callbacks.TaggedCallback;

import app.logging.ErrorSource;
import app.logging.ErrorSourceMappings;
import app.logging.ErrorLogger;
import app.logging.LogConfig;
import app.logging.model.LogLevel;
import app.logging.model.Logger2;

import app.lambda.DiagnosticsEventName;
import app.lambda.DiagnosticsTracker;

import formatting.LogFormatter;

import messages.LogMessageLambda;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PurchaseQueryHandler implements KeyEventHandler, OnFailureListener {
    /**
     * Read only by onFailure: 1 selects the CredentialProviderPlayServicesImpl path and any other
     * value selects the retry path.
     */
    public final int $r8$classId;
    /**
     * In onPurchasesUpdated, an AtomicBoolean that marks whether a result was already handled; in
     * onFailure, the h5.l_2 request or the CredentialProviderPlayServicesImpl.
     */
    public final Object flag;
    /**
     * In onPurchasesUpdated, a PurchaseQueryTask; in onFailure, an r5.a_2 whose d field gives the
     * Context, or an h5.a_2.
     */
    public final Object owner;
    /**
     * The queried product type reported in diagnostics; in onFailure, the h5.e_2 callback or the
     * CancellationSignal.
     */
    public final Object productType;
    /**
     * The moment the query started, used for response_time_millis; in onFailure, the Executor on
     * both paths.
     */
    public final Object queryDate;
    /**
     * The TaggedCallback that receives the first result; in onFailure, the CancellationSignal or
     * the h5.e_2 callback.
     */
    public final Object callback;

    public PurchaseQueryHandler(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.$r8$classId = i;
        this.flag = obj;
        this.owner = obj2;
        this.productType = obj3;
        this.queryDate = obj4;
        this.callback = obj5;
    }

    @Override // app.task.KeyEventHandler
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // All five casts run before the flag is tested, so a wrongly typed field fails even on a
        // repeated delivery.
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.flag;
        PurchaseQueryTask purchaseQueryTask = (PurchaseQueryTask) this.owner;
        String queriedProductType = (String) this.productType;
        Date date = (Date) this.queryDate;
        TaggedCallback taggedCallback = (TaggedCallback) this.callback;
        // getAndSet returns the old value and sets true in one atomic step, so at most one call
        // sees false and forwards. Every later call, even one from another thread, comes here and
        // is only logged.
        if (atomicBoolean.getAndSet(true)) {
            // The source is fixed, so only the case that ErrorSourceMappings assigns to
            // GOOGLE_ERROR can run here.
            ErrorSource errorSource = ErrorSource.GOOGLE_ERROR;
            // invoke is called only inside branches that actually log.
            LogMessageLambda messageLambda = new LogMessageLambda(errorSource, billingResult, 6);
            // Each error source logs at its own level
            switch (ErrorSourceMappings.$SwitchMap$app$logging$ErrorSource[errorSource.ordinal()]) {
                // DEBUG is used by cases 1, 5, 8 and 9, INFO by 4 and 7, WARN by 3, 10, 11 and 13,
                // and ERROR by 2, 6, 12 and 14. A non-error case logs only when LogConfig.logLevel
                // compares at or below its level in LogLevel's declared order.
                case 1: {
                    Logger2 logger = ErrorLogger.logger;
                    LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("[Purchases] - ");
                        // The builder starts with "[Purchases] - " and is passed with the level to
                        // LogFormatter.formatTag, whose return value is used as the tag.
                        String tag = LogFormatter.formatTag(level, sb);
                        String message = (String) messageLambda.invoke();
                        logger.debug(tag, message);
                        return;
                    }
                    return;
                }
                // Error cases skip the level check and always log, using a fixed "[Purchases] -
                // ERROR" tag and no throwable.
                case 2:
                    ErrorLogger.logger.error("[Purchases] - ERROR", (String) messageLambda.invoke(), null);
                    return;
                case 3: {
                    Logger2 logger = ErrorLogger.logger;
                    LogLevel level = LogLevel.WARN;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("[Purchases] - ");
                        String tag = LogFormatter.formatTag(level, sb);
                        String message = (String) messageLambda.invoke();
                        logger.warn(tag, message);
                        return;
                    }
                    return;
                }
                case 4: {
                    Logger2 logger = ErrorLogger.logger;
                    LogLevel level = LogLevel.INFO;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("[Purchases] - ");
                        String tag = LogFormatter.formatTag(level, sb);
                        String message = (String) messageLambda.invoke();
                        logger.info(tag, message);
                        return;
                    }
                    return;
                }
                case 5: {
                    Logger2 logger = ErrorLogger.logger;
                    LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("[Purchases] - ");
                        String tag = LogFormatter.formatTag(level, sb);
                        String message = (String) messageLambda.invoke();
                        logger.debug(tag, message);
                        return;
                    }
                    return;
                }
                case 6:
                    ErrorLogger.logger.error("[Purchases] - ERROR", (String) messageLambda.invoke(), null);
                    return;
                case 7: {
                    Logger2 logger = ErrorLogger.logger;
                    LogLevel level = LogLevel.INFO;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("[Purchases] - ");
                        String tag = LogFormatter.formatTag(level, sb);
                        String message = (String) messageLambda.invoke();
                        logger.info(tag, message);
                        return;
                    }
                    return;
                }
                case 8: {
                    Logger2 logger = ErrorLogger.logger;
                    LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("[Purchases] - ");
                        String tag = LogFormatter.formatTag(level, sb);
                        String message = (String) messageLambda.invoke();
                        logger.debug(tag, message);
                        return;
                    }
                    return;
                }
                case 9: {
                    Logger2 logger = ErrorLogger.logger;
                    LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("[Purchases] - ");
                        String tag = LogFormatter.formatTag(level, sb);
                        String message = (String) messageLambda.invoke();
                        logger.debug(tag, message);
                        return;
                    }
                    return;
                }
                case 10: {
                    Logger2 logger = ErrorLogger.logger;
                    LogLevel level = LogLevel.WARN;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("[Purchases] - ");
                        String tag = LogFormatter.formatTag(level, sb);
                        String message = (String) messageLambda.invoke();
                        logger.warn(tag, message);
                        return;
                    }
                    return;
                }
                case 11: {
                    Logger2 logger = ErrorLogger.logger;
                    LogLevel level = LogLevel.WARN;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("[Purchases] - ");
                        String tag = LogFormatter.formatTag(level, sb);
                        String message = (String) messageLambda.invoke();
                        logger.warn(tag, message);
                        return;
                    }
                    return;
                }
                case 12:
                    ErrorLogger.logger.error("[Purchases] - ERROR", (String) messageLambda.invoke(), null);
                    return;
                case 13: {
                    Logger2 logger = ErrorLogger.logger;
                    LogLevel level = LogLevel.WARN;
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("[Purchases] - ");
                        String tag = LogFormatter.formatTag(level, sb);
                        String message = (String) messageLambda.invoke();
                        logger.warn(tag, message);
                        return;
                    }
                    return;
                }
                case 14:
                    ErrorLogger.logger.error("[Purchases] - ERROR", (String) messageLambda.invoke(), null);
                    return;
                // A table entry outside 1 to 14 reaches this point and nothing is logged; the
                // repeated result is still dropped.
                default:
                    return;
            }
        } else {
            // First delivery: collect product ids for the event. list must be non-null here; an
            // empty list leaves arrayList empty and still forwards.
            List<String> arrayList = new ArrayList();
            for (Purchase purchase : list) {
                List<String> products = purchase.b();
                // Each purchase's b() list is passed with arrayList to n20.r_2.D, and arrayList is
                // later reported as found_product_ids.
                n20.r_2.D(arrayList, products);
            }
            // Throws ClassCastException if the task holds any other params type.
            QueryPurchasesByTypeParams queryPurchasesByTypeParams = (QueryPurchasesByTypeParams) purchaseQueryTask.params;
            DiagnosticsTracker diagnosticsTracker = queryPurchasesByTypeParams.diagnosticsTracker;
            // With no tracker the event is skipped, but the callback is still forwarded below.
            if (diagnosticsTracker != null) {
                // response_time_millis is the span from queryDate to now, taken from
                // ErrorLogger.durationBetween and passed through q50.a_2.d. For example, a query
                // started 250 ms before this call yields a 250 ms span.
                diagnosticsTracker.trackEvent(DiagnosticsEventName.GOOGLE_QUERY_PURCHASES_REQUEST, n20.a0_2.j(new m20.k_2[]{new m20.k_2("product_type_queried", queriedProductType), new m20.k_2("billing_response_code", Integer.valueOf(billingResult.responseCode)), new m20.k_2("billing_debug_message", billingResult.debugMessage), new m20.k_2("response_time_millis", q50.a_2.d(ErrorLogger.durationBetween(date, new Date()))), new m20.k_2("found_product_ids", arrayList)}));
            }
            // The callback runs after the event is tracked, so time spent in it never counts
            // toward response_time_millis. It receives billingResult and list exactly as they
            // arrived.
            taggedCallback.onPurchasesUpdated(billingResult, list);
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        if (this.$r8$classId != 1) {
            h5.l_2 request = (h5.l_2) this.flag;
            Context context = ((r5.a_2) this.owner).d;
            h5.e_2 resultCallback = (h5.e_2) this.productType;
            Executor executor = (Executor) this.queryDate;
            CancellationSignal cancellationSignal = (CancellationSignal) this.callback;
            // Checks request.a for an em.b_2 element; the loop stops at the first match, and an
            // empty list leaves hasSignInOption false.
            List<h5.n_2> list = request.a;
            boolean hasSignInOption = false;
            Iterator<h5.n_2> it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next() instanceof em.b_2) {
                        hasSignInOption = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            // When an em.b_2 is present, a new q5.b_2 built from the owner's context receives g
            // with the same request, signal, executor and callback.
            if (hasSignInOption) {
                Log.w("GetCredentialController", "Pre-u credman get flow failed for get sign in intent; retrying with gis flow");
                new q5.b_2(context).g(request, cancellationSignal, executor, resultCallback);
                return;
            }
            // With no em.b_2, a new o5.b_2 receives f with those same arguments.
            Log.w("GetCredentialController", "Pre-u credman get flow failed; retrying with gis flow");
            new o5.b_2(context).f(request, cancellationSignal, executor, resultCallback);
        } else {
            // For $r8$classId 1, flag is passed as the instance, followed by the h5.a_2, signal,
            // executor, h5.e_2 callback and the exception, to a static method on
            // CredentialProviderPlayServicesImpl.
            CredentialProviderPlayServicesImpl.$r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w((CredentialProviderPlayServicesImpl) this.flag, (h5.a_2) this.owner, (CancellationSignal) this.productType, (Executor) this.queryDate, (h5.e_2) this.callback, exc);
        }
    }
}
