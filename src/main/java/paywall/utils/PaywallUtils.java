/*
 * Groups static helpers with separate jobs: composing a full-size box that holds a text widget,
 * linking measurables to registry entries by layout id, reading a cellular JSON object, reading
 * and merging attribute maps in a key-value store, measuring and caching list item placeables,
 * adding a WebView touch probe, placing a layout node with or without a layer, and mapping an
 * error message to a Status code. The helpers keep no state of their own. The attribute read and
 * write are both synchronized on the class, and both build their keys through prefixedKey, so they
 * work under the same prefix.
 */
package paywall.utils;

import app.purchases.DispatchLambda;

import app.layout.Alignment;
import app.layout.HorizontalAlignment;
import app.layout.Modifier2;
import app.layout.ModifierLayout;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import scopes.DetailHolder;

import com.google.android.gms.common.api.Status;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.avatar2.StringHelpers;

import app.ui4.TextWidget;

import widgets.LayoutParams;
import widgets.WidgetState;

import foundation.SizeModifier;
import foundation.BoxLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.ScopeUpdate;

import connection.ServiceConnectionListener;

import helper.AppHelper;

import app.result2.Dispatcher;

import cache.ItemCache;



import org.json.JSONObject;

import playback.FieldPosition;
import app.playback.Badge2;


import telephony.CellularInfo;

import androidx.compose.runtime.CompositionLocalMap;

import app.util5.AppUtils;
import app.util5.StateJsonUtils;

import app.compose4.ApplierNode;
import app.compose4.BoxMeasurePolicy;
import node.MeasurableNode;
import node.NodeTags;
import node.PlacementScope;

import sparse.IntMap;

import androidx.compose.ui.unit.LayoutDirection;

import compose.ComposeLayoutNode;

import app.messaging3.CallbackAdapter;

import observers.AttributeMapper;

import app.logging.ErrorLogger;

import script.ScriptInjector;

import android.webkit.WebView;

import gesture.GestureListener;

import registry.ComponentRegistry;

import placeholder.Placeholder;

public abstract class PaywallUtils {

   public static final void renderLayout(Modifier2 modifier2, Composer composer, final int i) {
      // The restart group brackets the whole body, so the runtime can re-run just this function
      // when something it read changes.
      composer.startRestartGroup(2088941682);
      // The body runs unless the low two bits equal 2 and the composer is skipping. For example,
      // flags 0 with an unchanged modifier gives 2&3=2 and may skip, while a changed modifier
      // gives 4&3=0 and always runs.
      if ((((composer.changed(modifier2) ? 4 : 2) | i) & 3) != 2 || !composer.getSkipping()) {
         Modifier2 modifier = a2.c.a(modifier2, SizeModifier.fillMaxSize);
         BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.topStart, false);
         // Long.hashCode folds the 64-bit compound key into the int stored on the node at
         // setKeyHash.
         int hashCode = Long.hashCode(composer.getCompoundKeyHash());
         CompositionLocalMap context = composer.currentCompositionLocalMap();
         Modifier2 materialized = ModifierLayout.materialize(modifier, composer);
         // On first composition a new node is built from the constructor. On later passes the node
         // already in the slot table is reused.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeLayoutNode.constructor);
         } else {
            composer.useNode();
         }
         // Each set call pushes one value into the current node. The materialized modifier is set
         // after onAttach has run.
         ComposerKt.set(ComposeLayoutNode.setMeasurePolicy, measurePolicy, composer);
         ComposerKt.set(ComposeLayoutNode.setContext, context, composer);
         ComposerKt.set(ComposeLayoutNode.setKeyHash, Integer.valueOf(hashCode), composer);
         ComposerKt.apply(ComposeLayoutNode.onAttach, composer);
         ComposerKt.set(ComposeLayoutNode.setModifier, materialized, composer);
         // The text widget is the only child, with every leading argument passed as null or zero.
         TextWidget.render(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
         // Closes the reusable node opened by startReusableNode, so the start and end calls must
         // stay paired.
         composer.end(true);
      } else {
         // If inputs are unchanged and skipping is allowed, the whole group is skipped and the
         // existing node stays as it is.
         composer.skipToGroupEnd();
      }
      ScopeUpdate scope = composer.endRestartGroup();
      // A scope is only returned when a restart is possible. Its block keeps the same modifier and
      // flags, so a restart re-enters with the same inputs.
      if (scope != null) {
         scope.block = new DetailHolder(modifier2, i, 5);
      }
   }

   /**
    * Goes through the list by index without an iterator. Each measurable is stored on the registry
    * entry whose key is the string form of its layout id.
    */
   public static final void bindMeasurables(ComponentRegistry registry, List list) {
      int size = list.size();
      for (int index = 0; index < size; index++) {
         MeasurableNode measurable = (MeasurableNode) list.get(index);
         Object id = NodeTags.layoutId(measurable);
         if (id == null) {
            measurable.getParentData();
            // With no layout id set, a new Placeholder stands in as the id, and its toString
            // becomes the lookup key.
            id = new Placeholder(28);
         }
         WidgetState state = registry.find(id.toString());
         // A measurable with no matching registry entry is skipped and left unbound.
         if (state != null) {
            state.measurable = measurable;
            ServiceConnectionListener listener = state.listener;
            if (listener != null) {
               // The listener gets the same measurable as its state, so both see the latest one
               // after each pass.
               listener.measurable = measurable;
            }
         }
         measurable.getParentData();
      }
   }

   public static CellularInfo parseCellular(JsonObject jsonObject) {
      String technology;
      String carrierName;
      // Each field is read as a string. A missing key or a JSON null gives a null field, not an
      // error.
      try {
         JsonElement jsonElement = jsonObject.get("technology");
         if (jsonElement != null && !jsonElement.isJsonNull()) {
            technology = jsonElement.getAsString();
         } else {
            technology = null;
         }
         JsonElement carrierElement = jsonObject.get("carrier_name");
         if (carrierElement != null && !carrierElement.isJsonNull()) {
            carrierName = carrierElement.getAsString();
         } else {
            carrierName = null;
         }

         return new CellularInfo(technology, carrierName);
      } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
         ErrorLogger.log("Unable to parse json into type Cellular", e);
         return null;
      }
   }

   public static final synchronized LinkedHashMap readAttributes(AppHelper appHelper) {
      try {
         // An empty suffix gives just the prefix plus its dot, so every stored attribute key
         // starts with this string.
         String prefix = prefixedKey(appHelper, "");
         Iterable keys = (Iterable) ((StringHelpers) appHelper.store).keysWithPrefix(prefix);
         int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keys, 10));
         // The map starts with a capacity of at least 16, so a store with only a few matching keys
         // still gets 16.
         int initialCapacity = capacity < 16 ? 16 : capacity;
         LinkedHashMap result = new LinkedHashMap<>(initialCapacity);
         for (String key : (Iterable<String>) keys) {
            // Splitting on the prefix leaves an empty first part and the name second. For example,
            // prefix "p." and key "p.user" split into "" and "user", so the name is "user".
            String name = (String) kotlin.text.StringsKt.split(key, new String[] { prefix }, false, 0).get(1);
            JSONObject json = ((StringHelpers) appHelper.store).readJson(key);
            Map attributes;
            if (json != null) {
               // getJSONObject throws if the stored object has no "attributes" object. The catch
               // below rethrows that.
               JSONObject attributesJson = json.getJSONObject("attributes");
               Iterator<String> iterator = attributesJson.keys();
               // Each key of the attributes object is turned into an entry by AttributeMapper, and
               // the entries are collected into an immutable map.
               attributes = kotlin.collections.MapsKt.toMap((kotlin.sequences.Sequence) kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.asSequence(iterator), new AttributeMapper(attributesJson, 0)));
            } else {
               // An unreadable entry still appears in the result, under its name, with an empty
               // map.
               attributes = java.util.Collections.emptyMap();
            }
            result.put(name, attributes);
         }
         return result;
      } catch (Throwable thrown) {
         // Every throwable, including a checked JSON exception, is rethrown unchanged. The throw
         // keyword only tells the compiler this path does not return.
         throw sneakyThrow(thrown);
      }
   }

   public static final FieldPosition measureItem(ItemCache cache, int index, long constraints, Badge2 keys, long offset, HorizontalAlignment alignment, LayoutDirection direction, int span, IntMap placeablesCache) {
      Object key = keys.getKey(index);
      // Placeables are cached per item index, so each item is measured at most once while the
      // cache lives.
      List placeables = (List) placeablesCache.get(index);
      // A later call for the same index returns the stored list without measuring again, whatever
      // constraints are passed.
      if (placeables == null) {
         List measurables = cache.get(index);
         int size = measurables.size();
         ArrayList measured = new ArrayList<>(size);
         // Every measurable of the item is measured with the same constraints, and the results
         // keep their order.
         for (int i = 0; i < size; i++) {
            measured.add(((MeasurableNode) measurables.get(i)).measure(constraints));
         }
         placeablesCache.put(index, measured);
         placeables = measured;
      }
      // The item position bundles the placeables with the index, the span, the offset, the key and
      // the alignment and direction inputs.
      return new FieldPosition(index, span, placeables, offset, key, alignment, direction);
   }

   public static final void installGestureProbe(WebView webView, String str, GestureListener gestureListener) {
      // Both WebView features and a non-null origin are needed. If any is missing, the method does
      // nothing and no probe is added.
      if (AppUtils.INSTANCE.isFeatureSupported("WEB_MESSAGE_LISTENER") && AppUtils.INSTANCE.isFeatureSupported("DOCUMENT_START_SCRIPT") && str != null) {
         // The single origin limits both the message listener and the start script to pages from
         // that origin.
         Set origins = kotlin.collections.SetsKt.setOf(str);

         try {
            // The page reaches this listener through a global object named rcPaywallGestureProbe.
            // The script sends either "own" or "release" through it, and the CallbackAdapter
            // passes that on to the gesture listener.
            ScriptInjector.addListener(webView, "rcPaywallGestureProbe", origins, new CallbackAdapter(gestureListener, 1));
            ScriptInjector.addStartScript(webView, "(function () {\n  var name = 'rcPaywallGestureProbe';\n  var ELEMENT_NODE = Node.ELEMENT_NODE;\n  function isRootScroller(n) {\n    return n === document.scrollingElement || n === document.documentElement || n === document.body;\n  }\n  function consumesGesture(el) {\n    var node = el && el.nodeType === ELEMENT_NODE ? el : (el ? el.parentElement : null);\n    for (var n = node; n && n.nodeType === ELEMENT_NODE; n = n.parentElement) {\n      var s = getComputedStyle(n);\n      // Only `none` means the browser won't pan this element at all (JS owns every axis). `pan-x`/\n      // `pan-y` still let native scroll handle an axis, already covered by canScroll*.\n      if (s.touchAction === 'none') return true;\n      // The root scroller is the WebView's own scroll, already tracked by canScroll* with correct\n      // edge handoff; only inner scrollers are invisible to it.\n      if (isRootScroller(n)) continue;\n      if ((s.overflowY === 'auto' || s.overflowY === 'scroll') && n.scrollHeight > n.clientHeight) return true;\n      if ((s.overflowX === 'auto' || s.overflowX === 'scroll') && n.scrollWidth > n.clientWidth) return true;\n    }\n    return false;\n  }\n  document.addEventListener('touchstart', function (event) {\n    // Only the first finger of a sequence: the recognizer tracks one gesture, so a second finger's\n    // verdict must not overwrite it.\n    if (event.touches.length > 1) return;\n    try {\n      window[name].postMessage(consumesGesture(event.target) ? 'own' : 'release');\n    } catch (e) {}\n  }, { passive: true, capture: true });\n})();", origins);
         } catch (RuntimeException e) {
            Log.w("[Purchases]", "Paywalls V2 web_view could not install the gesture-ownership probe; drag arbitration will use native scrollability only. " + e);
         }
      }
   }

   public static final String prefixedKey(AppHelper appHelper, String str) {
      // Joins the dispatcher value and the suffix with a dot. For example, value "attrs" and
      // suffix "user1" give "attrs.user1", and an empty suffix gives "attrs.".
      return (String) ((Dispatcher) appHelper.second).getValue() + "." + str;
   }

   public static final synchronized void saveAttributes(AppHelper appHelper, LinkedHashMap updates, SharedPreferences.Editor editor) {
      // The current maps are loaded first, so keys not in the updates keep their stored
      // attributes.
      Map<String, Map<String, String>> attributesJson = appHelper.loadAttributes();
      Map merged = new LinkedHashMap(attributesJson);
      for (Object item : updates.entrySet()) {
         String key = (String) ((Map.Entry) item).getKey();
         Map value = (Map) ((Map.Entry) item).getValue();
         Map existing = (Map) attributesJson.get(key);
         if (existing == null) {
            existing = java.util.Collections.emptyMap();
         }
         // plus gives the right map priority, so an update value replaces an existing one with the
         // same attribute name. For example, existing {a=1, b=2} plus {b=3} gives {a=1, b=3}.
         merged.put(key, kotlin.collections.MapsKt.plus(existing, value));
         // The per-key entry under the prefixed key is removed, because the merged data now lives
         // in the single JSON value written below.
         editor.remove(prefixedKey(appHelper, key));
      }
      // The whole merged map is written as one JSON string under the bare dispatcher value.
      // Nothing is committed here; the caller owns the editor and must apply or commit it.
      editor.putString((String) ((Dispatcher) appHelper.second).getValue(), new JSONObject(merged).toString());
   }

   public static void placeNode(ApplierNode layoutNode, PlacementScope placementScope, LayoutParams renderModifier) {
      // A visibility value of 8 places nothing at all.
      if (renderModifier.visibility == 8) {
         return;
      }
      // Without any layer property set, the node is placed at its packed offset directly.
      if (Float.isNaN(renderModifier.startX) && Float.isNaN(renderModifier.startY) && Float.isNaN(renderModifier.endX) && Float.isNaN(renderModifier.endY) && Float.isNaN(renderModifier.pivotX) && Float.isNaN(renderModifier.rotation) && Float.isNaN(renderModifier.scale) && Float.isNaN(renderModifier.alpha) && Float.isNaN(renderModifier.elevation)) {
         // Packs x into the high 32 bits and y into the low 32 bits, with y masked so a negative
         // value cannot overwrite x. For example, x 3 and y 5 pack to 0x0000000300000005.
         ApplierNode.place(layoutNode, placementScope, (((long)(renderModifier.offsetX - (int)0L)) << 32) | (renderModifier.offsetY - (int)0L) & 0xFFFFFFFFL);
         return;
      }
      // A NaN rotation becomes 0. The params go to the layer block, which is built from them.
      layoutNode.placeWithLayer(placementScope, renderModifier.offsetX - (int)0L, renderModifier.offsetY - (int)0L, Float.isNaN(renderModifier.rotation) ? 0.0f : renderModifier.rotation, new DispatchLambda(renderModifier, 27));
   }

   /**
    * Returns index plus one for indexes 0 to 5. Any other index, for example -1 or 9, falls
    * through to 1.
    */
   public static int mapIndexToType(int index) {
      for (int type : new int[] { 1, 2, 3, 4, 5, 6 }) {
         if (type == 0) {
            throw null;
         }
         if ((type - 1) == index) {
            return type;
         }
      }
      return 1;
   }

   public static Status statusFromMessage(String str) {
      // A null or empty message gives the fallback code 17499 with no message text.
      if (TextUtils.isEmpty(str)) {
         return new Status(17499, null, null, null);
      }
      // Splits only at the first colon, so any later colons stay in the detail. For example,
      // "INVALID_EMAIL : bad: x" gives the reason "INVALID_EMAIL" and the detail "bad: x" after
      // trimming.
      String[] split = str.split(":", 2);
      split[0] = split[0].trim();
      if (split.length > 1) {
         String detail = split[1];
         if (detail != null) {
            split[1] = detail.trim();
         }
      }
      List asList = Arrays.asList(split);
      // A message with no colon gives a null error code, so only the reason is looked up.
      return asList.size() > 1 ? mapErrorCode((String) asList.get(0), (String) asList.get(1)) : mapErrorCode((String) asList.get(0), null);
   }

   /**
    * A switch on a null reason throws NullPointerException. statusFromMessage always passes the
    * non-null first part of the split.
    */
   public static Status mapErrorCode(String reason, String errorCode) {
      int code = 17499;
      // Several reasons share one code through fall-through cases, such as EMAIL_NOT_FOUND and
      // USER_NOT_FOUND. Any reason not listed keeps 17499.
      switch (reason) {
         case "ADMIN_ONLY_OPERATION":
            code = 17085;
            break;
         case "ALTERNATE_CLIENT_IDENTIFIER_REQUIRED":
            code = 18002;
            break;
         case "CAPTCHA_CHECK_FAILED":
            code = 17056;
            break;
         case "CREDENTIAL_MISMATCH":
            code = 17002;
            break;
         case "CREDENTIAL_TOO_OLD_LOGIN_AGAIN":
            code = 17014;
            break;
         case "DYNAMIC_LINK_NOT_ACTIVATED":
            code = 17068;
            break;
         case "EMAIL_CHANGE_NEEDS_VERIFICATION":
            code = 17090;
            break;
         case "EMAIL_EXISTS":
            code = 17007;
            break;
         case "EMAIL_NOT_FOUND":
         case "USER_NOT_FOUND":
            code = 17011;
            break;
         case "EXPIRED_OOB_CODE":
            code = 17029;
            break;
         case "FEDERATED_USER_ID_ALREADY_LINKED":
            code = 17025;
            break;
         case "INTERNAL_SUCCESS_SIGN_OUT":
            code = 17091;
            break;
         case "INVALID_APP_CREDENTIAL":
            code = 17028;
            break;
         case "INVALID_CERT_HASH":
            code = 17064;
            break;
         case "INVALID_CODE":
            code = 17044;
            break;
         case "INVALID_CUSTOM_TOKEN":
            code = 17000;
            break;
         case "INVALID_DYNAMIC_LINK_DOMAIN":
            code = 17074;
            break;
         case "INVALID_EMAIL":
         case "INVALID_IDENTIFIER":
            code = 17008;
            break;
         case "INVALID_ID_TOKEN":
            code = 17017;
            break;
         case "INVALID_IDP_RESPONSE":
         case "INVALID_LOGIN_CREDENTIALS":
         case "INVALID_PENDING_TOKEN":
            code = 17004;
            break;
         case "INVALID_MESSAGE_PAYLOAD":
            code = 17031;
            break;
         case "INVALID_MFA_PENDING_CREDENTIAL":
            code = 17083;
            break;
         case "INVALID_OOB_CODE":
            code = 17030;
            break;
         case "INVALID_PASSWORD":
            code = 17009;
            break;
         case "INVALID_PHONE_NUMBER":
            code = 17042;
            break;
         case "INVALID_PROVIDER_ID":
            code = 17071;
            break;
         case "INVALID_RECAPTCHA_ACTION":
            code = 17203;
            break;
         case "INVALID_RECAPTCHA_TOKEN":
            code = 17202;
            break;
         case "INVALID_RECAPTCHA_VERSION":
            code = 17206;
            break;
         case "INVALID_RECIPIENT_EMAIL":
            code = 17033;
            break;
         case "INVALID_REQ_TYPE":
            code = 17207;
            break;
         case "INVALID_SENDER":
            code = 17032;
            break;
         case "INVALID_SESSION_INFO":
            code = 17046;
            break;
         case "INVALID_TENANT_ID":
            code = 17079;
            break;
         case "INVALID_VERIFICATION_PROOF":
            code = 17049;
            break;
         case "INVALID_HOSTING_LINK_DOMAIN":
            code = 17214;
            break;
         case "MFA_ENROLLMENT_NOT_FOUND":
            code = 17084;
            break;
         case "MISSING_CLIENT_IDENTIFIER":
            code = 17093;
            break;
         case "MISSING_CLIENT_TYPE":
            code = 17204;
            break;
         case "MISSING_CODE":
            code = 17043;
            break;
         case "MISSING_CONTINUE_URI":
            code = 17040;
            break;
         case "MISSING_EMAIL":
            code = 17034;
            break;
         case "MISSING_MFA_ENROLLMENT_ID":
            code = 17082;
            break;
         case "MISSING_MFA_PENDING_CREDENTIAL":
            code = 17081;
            break;
         case "MISSING_OR_INVALID_NONCE":
            code = 17094;
            break;
         case "MISSING_PASSWORD":
            code = 17035;
            break;
         case "MISSING_PHONE_NUMBER":
            code = 17041;
            break;
         case "MISSING_RECAPTCHA_TOKEN":
            code = 17201;
            break;
         case "MISSING_RECAPTCHA_VERSION":
            code = 17205;
            break;
         case "MISSING_SESSION_INFO":
            code = 17045;
            break;
         case "NO_SUCH_PROVIDER":
            code = 17016;
            break;
         case "OPERATION_NOT_ALLOWED":
         case "PASSWORD_LOGIN_DISABLED":
            code = 17006;
            break;
         case "QUOTA_EXCEEDED":
            code = 17052;
            break;
         case "RECAPTCHA_NOT_ENABLED":
            code = 17200;
            break;
         case "REJECTED_CREDENTIAL":
            code = 17075;
            break;
         case "REQUIRES_SECOND_FACTOR_AUTH":
            code = 17078;
            break;
         case "RESET_PASSWORD_EXCEED_LIMIT":
         case "TOO_MANY_ATTEMPTS_TRY_LATER":
            code = 17010;
            break;
         case "SECOND_FACTOR_EXISTS":
            code = 17087;
            break;
         case "SECOND_FACTOR_LIMIT_EXCEEDED":
            code = 17088;
            break;
         case "SESSION_EXPIRED":
            code = 17051;
            break;
         case "TIMEOUT":
         case "<<Network Error>>":
            code = 17020;
            break;
         case "TOKEN_EXPIRED":
            code = 17021;
            break;
         case "UNAUTHORIZED_DOMAIN":
            code = 17038;
            break;
         case "UNSUPPORTED_FIRST_FACTOR":
            code = 17089;
            break;
         case "UNSUPPORTED_PASSTHROUGH_OPERATION":
            code = 17095;
            break;
         case "UNSUPPORTED_TENANT_OPERATION":
            code = 17073;
            break;
         case "UNVERIFIED_EMAIL":
            code = 17086;
            break;
         case "USER_CANCELLED":
            code = 18001;
            break;
         case "USER_DISABLED":
            code = 17005;
            break;
         case "WEAK_PASSWORD":
            code = 17026;
            break;
         case "WEB_CONTEXT_ALREADY_PRESENTED":
            code = 17057;
            break;
         case "WEB_CONTEXT_CANCELED":
            code = 17058;
            break;
         case "WEB_INTERNAL_ERROR":
            code = 17062;
            break;
         case "WEB_NETWORK_REQUEST_FAILED":
            code = 17061;
            break;
         case "WEB_STORAGE_UNSUPPORTED":
            code = 17065;
            break;
      }
      // An unknown reason keeps the original text in the message, so nothing is lost. For example,
      // ("FOO", "bar") gives the message "FOO:bar", and ("FOO", null) gives "FOO".
      if (code == 17499) {
         if (errorCode != null) {
            return new Status(code, reason + ":" + errorCode, null, null);
         }
         return new Status(code, reason, null, null);
      }
      // For a known reason, the message holds only the detail. For example, "EMAIL_EXISTS: taken"
      // gives code 17007 with the message "taken", or no message if there was no detail.
      return new Status(code, errorCode, null, null);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException where it is called, so the cast is unchecked and erased,
      // and the original throwable propagates as its real type.
      throw (T) thrown;
   }
}
