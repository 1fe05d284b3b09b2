/*
 * Static helpers that each work only on their arguments: a font loader for an asset file, a
 * composable that renders the checkout state's screen and stores a restart lambda on the composer
 * scope, a request sent with a handler bound to a continuation, a guarded JSON-to-map parse, a
 * size step calculation, and a conditional clip.
 */
package app.util5;

import android.content.res.AssetManager;

import com.google.gson.JsonObject;

import app.checkout.CheckoutState;
import app.dispatch6.ResultHandler;
import app.layout.Modifier2;
import app.logging.model.ProductRequest;
import app.logging.model.PurchasesCore;
import app.logging.model.PurchasesHolder;
import app.offers.ItemSource;
import app.purchases.hybrid.ClipModifier;
import app.tasks.ResumeCallback;
import fonts.FontLoader;
import items.ItemLayout;
import logging.ErrorLogger;
import model.ContextMap;
import screens.ContentRestartLambda;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ComposeAssetHelpers {
   public static FontLoader assetLoader;

   public static o3.a_2 createAssetLoader(String fileName, AssetManager assets, o3.d0_2 fontWeight, int fontStyle) {
      o3.c0_2 settings = PurchaseUiUtils.buildFontSettings(fontWeight, fontStyle);
      return new o3.a_2(assets, fileName, fontWeight, fontStyle, settings);
   }

   public static final void ComposeContent(CheckoutState state, ItemSource itemSource, a30.p_2 content, Modifier2 modifier, k1.g0_2 composer, int $changed) {
      composer.d0(912420189);
      int $dirty = $changed;
      // Each parameter has two bits of $changed, at 1-2, 4-5, 7-8 and 10-11; when both are zero,
      // the composer check sets the upper bit on true and the lower bit on false.
      if (($changed & 6) == 0) {
         $dirty = $changed | (composer.f(state) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.f(itemSource) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.h(content) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= composer.f(modifier) ? 2048 : 1024;
      }

      // 1171 keeps bit 0 and each pair's lower bit, so the result equals 1170 only when all four
      // lower bits are set and bit 0 is clear (e.g. all four checks false give 1170); only then
      // can composer.E() route to composer.V() instead.
      if (($dirty & 1171) != 1170 || !composer.E()) {
         // 8176 clears bits 0 to 3, dropping bit 0 and state's pair.
         ScreenContentRenderer.renderContainer(state.screen, itemSource, content, modifier, null, false, null, null, null, composer, $dirty & 8176, 1008);
      } else {
         composer.V();
      }

      k1.o1_2 scope = composer.t();
      if (scope != null) {
         scope.d = new ContentRestartLambda(state, itemSource, content, modifier, $changed, 0);
      }
   }

   public static final Object requestAndAwait(PurchasesHolder purchases, ProductRequest request, s20.c_2 continuation) {
      s50.m_2 cont = new s50.m_2(1, ListActionContent.intercepted(continuation));
      cont.s();
      ResumeCallback callback = new ResumeCallback(cont, 12);
      ResumeCallback otherCallback = new ResumeCallback(cont, 13);
      ResultHandler handler = new ResultHandler(otherCallback, callback);
      PurchasesCore core = purchases.core;
      String userId = core.identity.currentUserId();
      // Sent with the current user id, the config's present value and the background state; both
      // callbacks wrap the same cont, whose r() result is returned.
      core.backend.send(userId, request, core.config.get().value, core.backgroundState(), true, handler);
      return cont.r();
   }

   public static ContextMap parseContext(JsonObject jsonObject) {
      try {
         // Values are copied unchanged in the JSON object's order; a null jsonObject ends in the
         // NullPointerException branch and yields null.
         LinkedHashMap map = new LinkedHashMap();
         Iterator iterator = jsonObject.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            Object key = entry.getKey();
            map.put(key, entry.getValue());
         }

         return new ContextMap(map);
      } catch (IllegalStateException e) {
         ErrorLogger.report("Unable to parse json into type Context", e);
      } catch (NumberFormatException e) {
         ErrorLogger.report("Unable to parse json into type Context", e);
      } catch (NullPointerException e) {
         ErrorLogger.report("Unable to parse json into type Context", e);
      }

      return null;
   }

   public static final int alignToEvenSize(double edge, double scale) {
      // This reads as (l(...) * 16 + 1) & -2; the & -2 clears bit 0, so the returned value is
      // always even.
      return c30.a_2.l(edge * scale / (double)16) * 16 + 1 & -2;
   }

   public static final Modifier2 applyModifierIfClipped(Modifier2 $this$applyModifierIfClipped, ItemLayout layout) {
      return (Modifier2)($this$applyModifierIfClipped.shouldClip() ? new ClipModifier(layout).applyTo($this$applyModifierIfClipped) : $this$applyModifierIfClipped);
   }
}
