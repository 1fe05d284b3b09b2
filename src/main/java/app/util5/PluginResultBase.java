/*
 * Base for a method-call result that forwards success and error to a delegate ResultSink and reads
 * its sql, arguments and noResult values through getArgument. Typeface creation is left to
 * subclass hooks. The kind value fixed at construction only changes how toString renders the call.
 * Alongside sit independent static helpers: a preview Intent builder, a guarded JSON-to-FirstByte
 * parser, a converter that flattens CustomerInfo into nested maps of strings, longs and booleans
 * and hands them to a SuspendTaskRunner, a range adjuster over packed longs, and a Compose
 * function that returns an activity-result launcher created through the composer.
 */
package app.util5;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.gson.JsonObject;

import io.intercom.android.sdk.m5.preview.ui.IntercomPreviewActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.billing3.Transaction;
import app.logging.model.CustomerInfo;
import app.logging.model.EntitlementInfo;
import app.logging.model.Entitlements;
import app.logging.model.SubscriptionInfo;
import app.offers.SuspendTaskRunner;
import callbacks.RegisterCallback;
import checks.Preconditions;
import dates.DateFormats;
import formatting.DateFormatter;
import logging.ErrorLogger;
import kotlin.Pair;
import model.FirstByte;
import preview.PreviewArgs;
import credentials.DefaultProvider;
import results.ResultSink;
import sql.SqlQuery;

public abstract class PluginResultBase implements ResultSink {
   /**
    * Selects the toString form: 1 prints method name, sql and arguments, and every other value
    * falls back to Object.toString. The no-argument constructor sets 7.
    */
   public final int kind;

   /**
    * Subclass hooks for typeface creation; only the fallback variant below has a default body.
    */
   public abstract Typeface createFromResourcesFontFile(Context context, t4.e_2 entry, Resources resources, int style);

   public abstract Typeface createFromFontFamily(Context context, y4.g_2[] fonts, int style);

   public abstract Typeface createFromAssetFont(Context context, Resources resources, int id, String path);

   /**
    * The default throws IllegalStateException whatever the arguments, so a subclass that can reach
    * this path must override it.
    */
   public Typeface createTypefaceFallback(int style, Context context, List fonts) {
      throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
   }

   public abstract Object getArgument(String name);

   public abstract ResultSink getDelegate();

   public abstract String getMethodName();

   public boolean hasNoResult() {
      // Only a Boolean.TRUE value counts: null, false or the string "true" all give false.
      return Boolean.TRUE.equals(this.getArgument("noResult"));
   }

   public abstract boolean isNullable();

   public abstract boolean isAvailable();

   public SqlQuery buildQuery() {
      // A non-String sql or a non-List arguments value throws ClassCastException here; null values
      // pass the casts and reach SqlQuery as null.
      String sql = (String)this.getArgument("sql");
      List arguments = (List)this.getArgument("arguments");
      return new SqlQuery(sql, arguments);
   }

   @Override
   public void error(Object result, String message) {
      // Both callbacks call getDelegate() each time instead of holding a reference, so it must
      // return a non-null sink whenever a result arrives.
      this.getDelegate().error(result, message);
   }

   @Override
   public void success(Object result) {
      this.getDelegate().success(result);
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 1:
            // Example: method name "query", sql "SELECT 1" and arguments [1] print "query SELECT 1
            // [1]"; a null sql or list prints as null.
            return this.getMethodName() + " " + (String)this.getArgument("sql") + " " + (List)this.getArgument("arguments");
         default:
            return super.toString();
      }
   }

   public static Intent createPreviewIntent(Context context, PreviewArgs args) {
      // Explicit Intent for the preview activity, with args stored under a fixed extra key that
      // the reading side has to use as well.
      Intent intent = new Intent(context, IntercomPreviewActivity.class);
      intent.putExtra("INTERCOM_PREVIEW_ARGS", args);
      return intent;
   }

   public static FirstByte parseFirstByte(JsonObject jsonObject) {
      try {
         // duration is read before start; an absent member makes get return null, so that case
         // ends in the NullPointerException branch.
         long duration = jsonObject.get("duration").getAsLong();
         long start = jsonObject.get("start").getAsLong();
         return new FirstByte(duration, start);
      } catch (IllegalStateException e) {
         // The three caught exception types log the same message and fall through to return null;
         // any other exception type propagates to the caller.
         ErrorLogger.report("Unable to parse json into type FirstByte", e);
      } catch (NumberFormatException e) {
         ErrorLogger.report("Unable to parse json into type FirstByte", e);
      } catch (NullPointerException e) {
         ErrorLogger.report("Unable to parse json into type FirstByte", e);
      }

      return null;
   }

   public static final Map buildCustomerInfoMap(CustomerInfo customerInfo) {
      // latestExpirationDate is a lazy value read twice below, once for the text and once for the
      // millis form; the first getValue computes it and the second reuses it.
      kotlin.Lazy latestExpirationDate = customerInfo.latestExpirationDate;
      Date originalPurchaseDate = customerInfo.originalPurchaseDate;
      Object purchaseDates = customerInfo.allPurchaseDates;
      Object expirationDates = customerInfo.allExpirationDates;
      Date requestDate = customerInfo.requestDate;
      Date firstSeen = customerInfo.firstSeen;
      Entitlements entitlements = customerInfo.entitlements;
      Iterable allEntries = (Iterable)entitlements.all.entrySet();
      // collectionSizeOrDefault gives the real size for collections and 10 otherwise; mapCapacity
      // turns that into a hash capacity, and anything under 16 is raised to 16, so a handful of
      // entitlements still gets a 16-slot map.
      int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allEntries, 10));
      int minCapacity = 16;
      int allCapacity = capacity < 16 ? 16 : capacity;
      Map allMap = new LinkedHashMap(allCapacity);
      for (Map.Entry entry : (Iterable<Map.Entry>)allEntries) {
         // Keys keep the entitlement map's iteration order; each EntitlementInfo is flattened by
         // AppUtils4.toAttributesMap.
         allMap.put(entry.getKey(), AppUtils4.toAttributesMap((EntitlementInfo)entry.getValue()));
      }

      Pair allAttr = new Pair("all", allMap);
      Iterable activeEntries = (Iterable)entitlements.active.entrySet();
      int activeSize = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(activeEntries, 10));
      // The same floor of 16 as for the all map, with the comparison written the other way round.
      int activeCapacity = activeSize >= 16 ? activeSize : minCapacity;
      Map activeMap = new LinkedHashMap(activeCapacity);
      for (Map.Entry entry : (Iterable<Map.Entry>)activeEntries) {
         activeMap.put(entry.getKey(), AppUtils4.toAttributesMap((EntitlementInfo)entry.getValue()));
      }

      Pair[] entitlementPairs = new Pair[3];
      entitlementPairs[0] = allAttr;
      entitlementPairs[1] = new Pair("active", activeMap);
      // Stored as the enum constant's name, so renaming a constant changes the output text.
      String verification = entitlements.verification.name();
      entitlementPairs[2] = new Pair("verification", verification);
      Map entitlementsMap = kotlin.collections.MapsKt.mapOf(entitlementPairs);
      Pair entitlementsAttr = new Pair("entitlements", entitlementsMap);
      // Both lazy sets are copied into lists in their iteration order.
      List activeSubscriptions = kotlin.collections.CollectionsKt.toList((Iterable)(Set)customerInfo.activeSubscriptions.getValue());
      Pair activeSubscriptionsAttr = new Pair("activeSubscriptions", activeSubscriptions);
      List purchasedIds = kotlin.collections.CollectionsKt.toList((Iterable)(Set)customerInfo.allPurchasedProductIdentifiers.getValue());
      Pair purchasedIdsAttr = new Pair("allPurchasedProductIdentifiers", purchasedIds);
      Date latest = (Date)latestExpirationDate.getValue();
      String latestText;
      // A null latest date still yields the latestExpirationDate key, with a null value; the
      // millis form below follows the same rule.
      if (latest != null) {
         kotlin.Lazy formatter = DateFormats.formatter;
         latestText = DateFormatter.format(latest);
      } else {
         latestText = null;
      }

      Pair latestAttr = new Pair("latestExpirationDate", latestText);
      Date latestForMillis = (Date)latestExpirationDate.getValue();
      Long latestMillis;
      if (latestForMillis != null) {
         kotlin.Lazy formatter = DateFormats.formatter;
         latestMillis = latestForMillis.getTime();
      } else {
         latestMillis = null;
      }

      Pair latestMillisAttr = new Pair("latestExpirationDateMillis", latestMillis);
      // firstSeen and requestDate are dereferenced through getTime without null checks, so both
      // must be set or this method throws NullPointerException.
      String firstSeenText = DateFormats.format(firstSeen);
      Pair firstSeenAttr = new Pair("firstSeen", firstSeenText);
      Long firstSeenMillis = firstSeen.getTime();
      Pair firstSeenMillisAttr = new Pair("firstSeenMillis", firstSeenMillis);
      String originalAppUserId = customerInfo.originalAppUserId;
      Pair originalAppUserIdAttr = new Pair("originalAppUserId", originalAppUserId);
      String requestDateText = DateFormats.format(requestDate);
      Pair requestDateAttr = new Pair("requestDate", requestDateText);
      Long requestDateMillis = requestDate.getTime();
      Pair requestDateMillisAttr = new Pair("requestDateMillis", requestDateMillis);
      // Each date map produces two maps with identical keys, one of formatted strings and one of
      // epoch milliseconds. A null date maps to null in both, e.g. an entry with a null expiry
      // appears as null under allExpirationDates and under allExpirationDatesMillis.
      Map expirationTexts = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(((Map)expirationDates).size()));
      for (Map.Entry entry : (Set<Map.Entry>)((Map)expirationDates).entrySet()) {
         Object key = entry.getKey();
         Date date = (Date)entry.getValue();
         String text;
         if (date != null) {
            text = DateFormatter.format(date);
         } else {
            text = null;
         }

         expirationTexts.put(key, text);
      }

      Pair expirationTextsAttr = new Pair("allExpirationDates", expirationTexts);
      Map expirationMillis = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(((Map)expirationDates).size()));
      for (Map.Entry entry : (Set<Map.Entry>)((Map)expirationDates).entrySet()) {
         Object key = entry.getKey();
         Date date = (Date)entry.getValue();
         expirationMillis.put(key, date != null ? Long.valueOf(date.getTime()) : null);
      }

      Pair expirationMillisAttr = new Pair("allExpirationDatesMillis", expirationMillis);
      Map purchaseTexts = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(((Map)purchaseDates).size()));
      for (Map.Entry entry : (Set<Map.Entry>)((Map)purchaseDates).entrySet()) {
         Object key = entry.getKey();
         Date date = (Date)entry.getValue();
         purchaseTexts.put(key, date != null ? DateFormatter.format(date) : null);
      }

      Pair purchaseTextsAttr = new Pair("allPurchaseDates", purchaseTexts);
      Map purchaseMillisMap = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(((Map)purchaseDates).size()));
      for (Map.Entry entry : (Set<Map.Entry>)((Map)purchaseDates).entrySet()) {
         Object key = entry.getKey();
         Date date = (Date)entry.getValue();
         purchaseMillisMap.put(key, date != null ? Long.valueOf(date.getTime()) : null);
      }

      Pair purchaseMillisMapAttr = new Pair("allPurchaseDatesMillis", purchaseMillisMap);
      // originalApplicationVersion is always emitted, always with a null value.
      Pair appVersionAttr = new Pair("originalApplicationVersion", null);
      Uri managementUrl = customerInfo.managementUrl;
      String managementUrlText = managementUrl != null ? managementUrl.toString() : null;
      Pair managementUrlAttr = new Pair("managementURL", managementUrlText);
      // Unlike firstSeen and requestDate, originalPurchaseDate is optional: null gives null for
      // both the text and the millis entry.
      String originalPurchaseText = originalPurchaseDate != null ? DateFormatter.format(originalPurchaseDate) : null;
      Pair originalPurchaseDateAttr = new Pair("originalPurchaseDate", originalPurchaseText);
      Long originalPurchaseMillis = originalPurchaseDate != null ? Long.valueOf(originalPurchaseDate.getTime()) : null;
      Pair originalPurchaseMillisAttr = new Pair("originalPurchaseDateMillis", originalPurchaseMillis);
      Iterable transactions = customerInfo.getNonSubscriptionTransactions();
      ArrayList transactionMaps = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(transactions, 10));
      Iterator iterator = transactions.iterator();

      while(iterator.hasNext()) {
         // Six keys per transaction: the transaction id is written under two keys and the product
         // id under two, followed by the purchase millis and text.
         Pair[] transactionPairs = new Pair[6];
         Transaction transaction = (Transaction)iterator.next();
         String transactionId = transaction.transactionIdentifier;
         Pair transactionIdAttr = new Pair("transactionIdentifier", transactionId);
         Pair revenueCatIdAttr = new Pair("revenueCatId", transactionId);
         transactionPairs[0] = transactionIdAttr;
         String productId = transaction.productIdentifier;
         Pair productIdentifierAttr = new Pair("productIdentifier", productId);
         Pair productIdAttr = new Pair("productId", productId);
         Date purchaseDate = transaction.purchaseDate;
         // purchaseDate is not null-checked here; it goes straight to DateFormats.toMillis and
         // DateFormatter.format.
         Long purchaseMillis = DateFormats.toMillis(purchaseDate);
         Pair purchaseMillisAttr = new Pair("purchaseDateMillis", purchaseMillis);
         String purchaseText = DateFormatter.format(purchaseDate);
         Pair purchaseDateAttr = new Pair("purchaseDate", purchaseText);
         transactionPairs[1] = revenueCatIdAttr;
         transactionPairs[2] = productIdentifierAttr;
         transactionPairs[3] = productIdAttr;
         transactionPairs[4] = purchaseMillisAttr;
         transactionPairs[5] = purchaseDateAttr;
         transactionMaps.add(kotlin.collections.MapsKt.mapOf(transactionPairs));
      }

      Pair transactionsAttr = new Pair("nonSubscriptionTransactions", transactionMaps);
      Map subscriptions = customerInfo.getSubscriptionsByProductIdentifier();
      // Output keys are the same as in the subscriptions map; each value becomes a 19-key map.
      Map subscriptionMaps = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(subscriptions.size()));
      for (Map.Entry entry : (Set<Map.Entry>)subscriptions.entrySet()) {
         Object key = entry.getKey();
         SubscriptionInfo subscription = (SubscriptionInfo)entry.getValue();
         String productIdentifier = subscription.productIdentifier;
         Pair productIdentifierAttr = new Pair("productIdentifier", productIdentifier);
         // Only purchaseDate goes through DateFormats.format unchecked; every other subscription
         // date below is null-checked and becomes null when absent.
         String purchaseDateText = DateFormats.format(subscription.purchaseDate);
         Pair purchaseDateAttr = new Pair("purchaseDate", purchaseDateText);
         Date subscriptionOriginal = subscription.originalPurchaseDate;
         String subscriptionOriginalText = subscriptionOriginal != null ? DateFormatter.format(subscriptionOriginal) : null;
         Pair subscriptionOriginalAttr = new Pair("originalPurchaseDate", subscriptionOriginalText);
         Date expires = subscription.expiresDate;
         String expiresText = expires != null ? DateFormatter.format(expires) : null;
         Pair expiresAttr = new Pair("expiresDate", expiresText);
         // store, ownershipType and periodType are written as enum constant names, while
         // isSandbox, isActive and willRenew stay Boolean objects.
         String store = subscription.store.name();
         Pair storeAttr = new Pair("store", store);
         Date unsubscribeDetected = subscription.unsubscribeDetectedAt;
         String unsubscribeText = unsubscribeDetected != null ? DateFormatter.format(unsubscribeDetected) : null;
         Pair unsubscribeAttr = new Pair("unsubscribeDetectedAt", unsubscribeText);
         Boolean isSandbox = subscription.isSandbox;
         Pair isSandboxAttr = new Pair("isSandbox", isSandbox);
         Date billingIssues = subscription.billingIssuesDetectedAt;
         String billingIssuesText = billingIssues != null ? DateFormatter.format(billingIssues) : null;
         Pair billingIssuesAttr = new Pair("billingIssuesDetectedAt", billingIssuesText);
         Date gracePeriodExpires = subscription.gracePeriodExpiresDate;
         String gracePeriodText = gracePeriodExpires != null ? DateFormatter.format(gracePeriodExpires) : null;
         Pair gracePeriodAttr = new Pair("gracePeriodExpiresDate", gracePeriodText);
         String ownershipType = subscription.ownershipType.name();
         Pair ownershipTypeAttr = new Pair("ownershipType", ownershipType);
         String periodType = subscription.periodType.name();
         Pair periodTypeAttr = new Pair("periodType", periodType);
         Date refunded = subscription.refundedAt;
         String refundedText = refunded != null ? DateFormatter.format(refunded) : null;
         Pair refundedAttr = new Pair("refundedAt", refundedText);
         String storeTransactionId = subscription.storeTransactionId;
         Pair storeTransactionIdAttr = new Pair("storeTransactionId", storeTransactionId);
         Boolean isActive = subscription.isActive;
         Pair isActiveAttr = new Pair("isActive", isActive);
         Boolean willRenew = subscription.willRenew;
         Pair willRenewAttr = new Pair("willRenew", willRenew);
         Date autoResume = subscription.autoResumeDate;
         String autoResumeText = autoResume != null ? DateFormatter.format(autoResume) : null;
         Pair autoResumeAttr = new Pair("autoResumeDate", autoResumeText);
         String displayName = subscription.displayName;
         Pair displayNameAttr = new Pair("displayName", displayName);
         Uri subscriptionUrl = subscription.managementUrl;
         String subscriptionUrlText = subscriptionUrl != null ? subscriptionUrl.toString() : null;
         Pair[] subscriptionPairs = new Pair[19];
         Pair subscriptionUrlAttr = new Pair("managementURL", subscriptionUrlText);
         String productPlanIdentifier = subscription.productPlanIdentifier;
         Pair productPlanAttr = new Pair("productPlanIdentifier", productPlanIdentifier);
         subscriptionPairs[0] = productIdentifierAttr;
         subscriptionPairs[1] = purchaseDateAttr;
         subscriptionPairs[2] = subscriptionOriginalAttr;
         subscriptionPairs[3] = expiresAttr;
         subscriptionPairs[4] = storeAttr;
         subscriptionPairs[5] = unsubscribeAttr;
         subscriptionPairs[6] = isSandboxAttr;
         subscriptionPairs[7] = billingIssuesAttr;
         subscriptionPairs[8] = gracePeriodAttr;
         subscriptionPairs[9] = ownershipTypeAttr;
         subscriptionPairs[10] = periodTypeAttr;
         subscriptionPairs[11] = refundedAttr;
         subscriptionPairs[12] = storeTransactionIdAttr;
         subscriptionPairs[13] = isActiveAttr;
         subscriptionPairs[14] = willRenewAttr;
         subscriptionPairs[15] = autoResumeAttr;
         subscriptionPairs[16] = displayNameAttr;
         subscriptionPairs[17] = subscriptionUrlAttr;
         subscriptionPairs[18] = productPlanAttr;
         subscriptionMaps.put(key, kotlin.collections.MapsKt.mapOf(subscriptionPairs));
      }

      // mapOf keeps the order of the pairs array, so the output's key order is the index order
      // here; all 20 keys are distinct, so none overwrites another.
      Pair[] resultPairs = new Pair[20];
      resultPairs[0] = entitlementsAttr;
      resultPairs[1] = activeSubscriptionsAttr;
      resultPairs[2] = purchasedIdsAttr;
      resultPairs[3] = latestAttr;
      resultPairs[4] = latestMillisAttr;
      resultPairs[5] = firstSeenAttr;
      Pair subscriptionsAttr = new Pair("subscriptionsByProductIdentifier", subscriptionMaps);
      resultPairs[6] = firstSeenMillisAttr;
      resultPairs[7] = originalAppUserIdAttr;
      resultPairs[8] = requestDateAttr;
      resultPairs[9] = requestDateMillisAttr;
      resultPairs[10] = expirationTextsAttr;
      resultPairs[11] = expirationMillisAttr;
      resultPairs[12] = purchaseTextsAttr;
      resultPairs[13] = purchaseMillisMapAttr;
      resultPairs[14] = appVersionAttr;
      resultPairs[15] = managementUrlAttr;
      resultPairs[16] = originalPurchaseDateAttr;
      resultPairs[17] = originalPurchaseMillisAttr;
      resultPairs[18] = transactionsAttr;
      resultPairs[19] = subscriptionsAttr;
      return kotlin.collections.MapsKt.mapOf(resultPairs);
   }

   public static final void updateCustomerInfo(CustomerInfo customerInfo, kotlin.jvm.functions.Function1 responseFactory) {
      // Nothing is returned to the caller. responseFactory is passed to the runner together with
      // customerInfo's map, which it is handed.
      s50.d0_2.B(DateFormats.scope, null, null, new SuspendTaskRunner(responseFactory, buildCustomerInfoMap(customerInfo), null, 14), 3);
   }

   // Shifts and shrinks the first range as if the second range were deleted.
   public static final long intersectRanges(long range1, long range2) {
      // min and max start from range1's f and e values; each branch below adjusts them, and
      // k3.g0_2.b packs the pair into the returned long.
      int min = k3.p0_2.f(range1);
      int max = k3.p0_2.e(range1);
      // The comparisons are strict: when f(range2) equals e(range1), or f(range1) equals
      // e(range2), this test fails and the else-if branch decides.
      if (k3.p0_2.f(range2) < k3.p0_2.e(range1) && k3.p0_2.f(range1) < k3.p0_2.e(range2)) {
         // Range2's f..e span encloses range1's: both values collapse to f(range2).
         if (k3.p0_2.f(range2) <= k3.p0_2.f(range1) && k3.p0_2.e(range1) <= k3.p0_2.e(range2)) {
            min = k3.p0_2.f(range2);
            max = min;
         } else if (k3.p0_2.f(range1) <= k3.p0_2.f(range2) && k3.p0_2.e(range2) <= k3.p0_2.e(range1)) {
            max -= k3.p0_2.d(range2);
         } else {
            int rangeStart2 = k3.p0_2.f(range2);
            // Partial overlap. The outer test already puts min below e(range2), so the choice
            // rests on f(range2) > min: if so, max is cut back to f(range2); otherwise min moves
            // up to f(range2) and max drops by d(range2).
            if (min >= k3.p0_2.e(range2) || rangeStart2 > min) {
               max = k3.p0_2.f(range2);
            } else {
               min = k3.p0_2.f(range2);
               max -= k3.p0_2.d(range2);
            }
         }
      } else if (max > k3.p0_2.f(range2)) {
         min -= k3.p0_2.d(range2);
         max -= k3.p0_2.d(range2);
      }

      return k3.g0_2.b(min, max);
   }

   public static final j.k_2 rememberActivityResultLauncher(ComposeUtils contract, kotlin.jvm.functions.Function1 onResult, k1.g0_2 composer) {
      // The result of this first B call is discarded; the one for onResult is kept and later
      // compared as a callback key.
      k1.p_2.B(contract, composer);
      k1.y0_2 currentOnResult = k1.p_2.B(onResult, composer);
      Object[] inputs = new Object[0];
      Object keyFactory = composer.P();
      k1.c_2 empty = k1.j_2.a;
      // When composer.P() returns the sentinel held in empty, nothing is stored yet, so the value
      // is built and passed to composer.l0; otherwise P's value is reused. The holder, launcher,
      // callback and disposable below follow the same pattern.
      if (keyFactory == empty) {
         keyFactory = new DefaultProvider(1);
         composer.l0(keyFactory);
      }

      // The key comes from x1.k_2.c with an empty inputs array and the DefaultProvider as its
      // factory.
      String key = (String)x1.k_2.c(inputs, (kotlin.jvm.functions.Function0)keyFactory, composer, 48);
      m.h_2 registryOwner = (m.h_2)composer.j(j.i_2.a);
      // Without an owner from the composer, the context chain is unwrapped through getBaseContext
      // until a ContextWrapper that is an m.h_2 turns up; a context that is not a ContextWrapper
      // gives null, even if it is an m.h_2.
      if (registryOwner == null) {
         composer.b0(1213380307);
         Context context = (Context)composer.j(AndroidCompositionLocals_androidKt.b);
         while (true) {
            if (context instanceof ContextWrapper) {
               if (!(context instanceof m.h_2)) {
                  context = ((ContextWrapper)context).getBaseContext();
                  continue;
               }
            } else {
               context = null;
            }

            registryOwner = (m.h_2)context;
            break;
         }
      } else {
         composer.b0(1213379439);
      }

      composer.p(false);
      if (registryOwner != null) {
         i.j_2 registry = registryOwner.k();
         Object holderValue = composer.P();
         if (holderValue == empty) {
            holderValue = new j.a_2();
            composer.l0(holderValue);
         }

         j.a_2 holder = (j.a_2)holderValue;
         Object launcherValue = composer.P();
         if (launcherValue == empty) {
            launcherValue = new j.k_2(holder);
            composer.l0(launcherValue);
         }

         j.k_2 launcher = (j.k_2)launcherValue;
         // Combined with | rather than ||, so all five composer checks run on every call whatever
         // the earlier ones return; short-circuiting would skip the later checks once one is true.
         boolean changed = composer.h(holder) | composer.h(registry) | composer.f(key) | composer.h(contract) | composer.f(currentOnResult);
         Object effectValue = composer.P();
         // The callback is rebuilt when any of holder, registry, key, contract or currentOnResult
         // changed, or on the first pass.
         if (changed || effectValue == empty) {
            effectValue = new RegisterCallback(holder, registry, key, contract, currentOnResult, 4);
            composer.l0(effectValue);
         }

         kotlin.jvm.functions.Function1 effect = (kotlin.jvm.functions.Function1)effectValue;
         // The disposable is rebuilt only on a registry, key or contract change, capturing
         // whichever effect the step above left in place.
         boolean keysChanged = composer.f(registry) | composer.f(key) | composer.f(contract);
         Object disposableValue = composer.P();
         if (keysChanged || disposableValue == empty) {
            disposableValue = new k1.x_2(effect);
            composer.l0(disposableValue);
         }

         k1.x_2 disposable = (k1.x_2)disposableValue;
         return launcher;
      }

      // Reached only when neither the composer nor the context chain yields an m.h_2.
      Preconditions.fail("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
      return null;
   }

   public PluginResultBase(int kind) {
      this.kind = kind;
   }

   public PluginResultBase() {
      this.kind = 7;
      new ConcurrentHashMap();
   }
}
