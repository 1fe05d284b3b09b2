/*
 * One-argument callbacks built around a single stored int. The mode decides whether that int pads
 * a number, feeds an accessibility description or indent, is returned as a constant, drives
 * prefetching, or is added to the argument.
 */
package app.intercom.ui;

import kotlin.jvm.functions.Function1;
import lazy.PrefetchRequest;
import list.ListState;
import semantics.SemanticsProperties;
import semantics.SemanticsReceiver;
import snapshot.Snapshot;
import snapshot.Snapshots;
import kotlin.Unit;
import text.StringsKt;

public final class IndexedFunction1 implements Function1 {
   public final int offset;
   public final int mode;

   public IndexedFunction1(int offset, int mode) {
      this.mode = mode;
      this.offset = offset;
   }

   /**
    * Always yields mode 5, the prefetch branch.
    */
   public IndexedFunction1(ListState state, int offset) {
      this.mode = 5;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.mode) {
      case 0:
         // Pads on the left to offset characters: 7 with offset 3 gives two spaces followed by 7.
         return StringsKt.padStart(String.valueOf(((Integer)value).intValue()), this.offset, ' ');
      case 1:
         SemanticsProperties.setDescription((SemanticsReceiver)value, "Line numbers 1 to " + this.offset);
         return Unit.INSTANCE;
      case 2:
         return this.offset;
      case 3:
         // Mode 3 indents by offset + 1 and mode 4 by offset + 12, so offset 2 gives 3.0 or 14.0.
         SemanticsProperties.setIndent((SemanticsReceiver)value, (float)this.offset + 1.0F);
         return Unit.INSTANCE;
      case 4:
         SemanticsProperties.setIndent((SemanticsReceiver)value, (float)this.offset + 12.0F);
         return Unit.INSTANCE;
      case 5: {
         PrefetchRequest request = (PrefetchRequest)value;
         // Looks up the current snapshot and its listener first. When there is no snapshot, the
         // listener is null.
         Snapshot snapshot = Snapshots.currentScope();
         Function1 listener = snapshot != null ? snapshot.getListener() : null;
         Snapshots.restore(snapshot, Snapshots.capture(snapshot), listener);
         int count = request.count;
         // -1 means no count was given; fall back to two items
         if (count == -1) {
            count = 2;
         }

         // Applies consecutive indices starting at offset: offset 10 with count 3 applies 10, 11
         // and 12. A count of 0 applies nothing.
         for (int i = 0; i < count; i++) {
            request.apply(this.offset + i);
         }

         return Unit.INSTANCE;
      }
      default:
         // Any mode above 5 or below 0 adds offset to the integer argument.
         return ((Integer)value).intValue() + this.offset;
      }
   }
}
