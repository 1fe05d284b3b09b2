/*
 * Captures a text block's string, two long bounds, style and change mask. When invoked with a
 * composer it replays them into renderTextBlock and returns Unit.
 */
package app.intercom.ui;

import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerKt;
import kotlin.Unit;

public final class BoundInvoke implements kotlin.jvm.functions.Function2 {
   public final String text;
   public final long start;
   public final long end;
   public final TextBlockStyle style;
   public final int changed;

   public BoundInvoke(String text, long start, long end, TextBlockStyle style, int changed) {
      this.text = text;
      this.start = start;
      this.end = end;
      this.style = style;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The stored mask has its lowest bit set before conversion, so 4 becomes 5 and 5 stays 5.
      int flags = ComposerKt.changedFlags(this.changed | 1);
      BlockTextKt.renderTextBlock(this.text, this.start, this.end, this.style, composer, flags);
      return Unit.INSTANCE;
   }
}
