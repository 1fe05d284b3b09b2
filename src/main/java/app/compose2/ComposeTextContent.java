/*
 * Holds the arguments for a titled list of items and forwards them, when invoked with a composer
 * and an Integer, to one of two renderers chosen by mode. Mode 0 calls
 * TypeUtils.TitledItemsSection with modifier, text, items and onClick. Any other mode calls
 * SdkHelpers2.showTitledList with the composer.
 */
package app.compose2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.util5.SdkHelpers2;
import app.util5.TypeUtils;

import k1.g0_2;

public final class ComposeTextContent implements kotlin.jvm.functions.Function2 {
   public final a2.q modifier;
   public final String text;
   public final List items;
   public final Function1 onClick;
   /**
    * Read only by the non-zero mode. There, bit 0 is forced on before the value goes through
    * k1.p_2.F; for example, flags of 4 become 5.
    */
   public final int flags;
   public final int mode;

   public ComposeTextContent(a2.q modifier, String text, List items, Function1 onClick, int flags, int mode) {
      this.mode = mode;
      this.modifier = modifier;
      this.text = text;
      this.items = items;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.mode) {
         case 0:
            g0_2 composer = (g0_2)p1;
            ((Integer)p2).getClass();
            // p2 only has to be non-null. TitledItemsSection takes neither the composer nor
            // changed flags.
            TypeUtils.TitledItemsSection(this.modifier, this.text, this.items, this.onClick);
            return kotlin.Unit.INSTANCE;
         default:
            g0_2 composer2 = (g0_2)p1;
            ((Integer)p2).getClass();
            // The argument order differs from the fields: onClick comes before text and items.
            SdkHelpers2.showTitledList(k1.p_2.F(this.flags | 1), this.modifier, this.onClick, this.text, this.items, composer2);
            return kotlin.Unit.INSTANCE;
      }
   }
}
