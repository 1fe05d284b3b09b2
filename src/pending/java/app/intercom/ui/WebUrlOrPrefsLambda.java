/*
 * A zero-argument callback that either opens text as a web link or returns named shared
 * preferences. Which one runs is fixed by the constructor's argument order.
 */
package app.intercom.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Patterns;

import config.ProductUrls;
import functions.Function0;
import links.LinkOpener;
import app.messaging3.AppServices;
import kotlin.Unit;

import java.util.regex.Pattern;

public final class WebUrlOrPrefsLambda implements Function0 {
   public final Context context;
   public final String text;
   public final int mode;

   /**
    * Context first selects the preferences mode (1); text first, below, selects the link mode (0).
    */
   public WebUrlOrPrefsLambda(Context context, String text) {
      this.mode = 1;
      this.context = context;
      this.text = text;
   }

   public WebUrlOrPrefsLambda(String text, Context context) {
      this.mode = 0;
      this.text = text;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         Pattern pattern = Patterns.WEB_URL;
         String url = this.text;
         // The whole text must match the web URL pattern. Partial matches or plain words open
         // nothing but still return Unit.
         if (pattern.matcher(url).matches()) {
            ProductUrls productUrls = AppServices.get().statics.getProductUrls();
            LinkOpener.openUrl(url, this.context, productUrls, false);
         }

         return Unit.INSTANCE;
      }
      default: {
         String name = this.text;
         // Mode 0 here is MODE_PRIVATE, and the preferences object itself is returned rather than
         // Unit.
         SharedPreferences preferences = this.context.getSharedPreferences(name, 0);
         return preferences;
      }
      }
   }
}
