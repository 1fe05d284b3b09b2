/*
 * Caches CardWebView instances in one static map keyed by strings taken from a card URL, and tears
 * every cached view down at once.
 */
package app.melvoza;

import android.view.ViewGroup;
import android.view.ViewParent;

import io.intercom.android.sdk.blocks.messengercard.CardWebView;

import java.util.Collection;
import java.util.LinkedHashMap;

public abstract class MelvoZaCache {
  public static final LinkedHashMap viewCache = new LinkedHashMap();

  /**
   * Detaches each view from its ViewGroup parent, destroys it, then empties the map.
   */
  public static final void clearAll() {
    ViewParent parent;
    for (CardWebView view : (Collection<CardWebView>) MelvoZaCache.viewCache.values()) {
      parent = view.getParent();
      ViewGroup parent2 =
                      parent instanceof ViewGroup ? (ViewGroup) parent : null;
      if (parent2 != null) {
        parent2.removeView(view);
      }
      view.destroy();
    }
    MelvoZaCache.viewCache.clear();
  }

  /**
   * Example: "x?card_id=7&theme=dark" gives "7#dark"; with no theme in the input the key ends in
   * "#".
   */
  public static final String buildCacheKey(String s) {
    String str = "card_id" + '=';
    String cardId = kotlin.text.StringsKt.substringAfter(s, str, s);
    String theme = kotlin.text.StringsKt.substringAfter(s, "theme" + '=', "");
    return kotlin.text.StringsKt.substringBefore(cardId, "&", cardId) +
                   '#' +
                   kotlin.text.StringsKt.substringBefore(theme, "&", theme);
  }
}
