package app.compose2;

import java.util.List;

import a30.l_2;

import app.util5.SdkHelpers2;
import app.util5.TypeUtils;

import k1.g0_2;

public final class ComposeTextContent implements a30.p_2 {
   public final a2.q modifier;
   public final String text;
   public final List items;
   public final l_2 onClick;
   public final int flags;
   public final int mode;

   public ComposeTextContent(a2.q modifier, String text, List items, l_2 onClick, int flags, int mode) {
      this.mode = mode;
      this.modifier = modifier;
      this.text = text;
      this.items = items;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override // a30.p_2
   public final Object invoke(Object p1, Object p2) {
      // Mode 0 renders through renderList. Every other mode uses showTitledList with the same
      // arguments.
      switch (this.mode) {
         case 0:
            g0_2 composer = (g0_2)p1;
            ((Integer)p2).getClass();
            // p2 only has to be non-null. flags with bit 0 forced on goes first as the changed
            // value, so 0 becomes 1.
            TypeUtils.renderList(k1.p_2.F(this.flags | 1), this.modifier, this.onClick, this.text, this.items, composer);
            return m20.a0_2.a;
         default:
            g0_2 composer2 = (g0_2)p1;
            ((Integer)p2).getClass();
            SdkHelpers2.showTitledList(k1.p_2.F(this.flags | 1), this.modifier, this.onClick, this.text, this.items, composer2);
            return m20.a0_2.a;
      }
   }
}
