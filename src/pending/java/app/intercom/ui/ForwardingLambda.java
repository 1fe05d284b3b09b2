/*
 * Stores the arguments of a styled text block render and forwards all six to renderStyledBlock
 * when invoked with a composer, returning Unit.
 */
package app.intercom.ui;

import kotlin.jvm.functions.Function2;
import richtext.Brush;
import richtext.Font;
import runtime.Composer;
import runtime.ComposerKt;
import kotlin.Unit;

public final class ForwardingLambda implements kotlin.jvm.functions.Function2 {
   public final boolean flag;
   public final int number;
   public final Font font;
   public final long startValue;
   public final long endValue;
   public final Brush brush;

   public ForwardingLambda(boolean flag, int number, Font font, long startValue, long endValue, Brush brush, int unused) {
      this.flag = flag;
      this.number = number;
      this.font = font;
      this.startValue = startValue;
      this.endValue = endValue;
      this.brush = brush;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The flag value is always changedFlags(7), whatever the stored fields or the invoke
      // arguments hold.
      int flags = ComposerKt.changedFlags(7);
      BlockTextKt.renderStyledBlock(this.flag, this.number, this.font, this.startValue, this.endValue, this.brush, composer, flags);
      return Unit.INSTANCE;
   }
}
