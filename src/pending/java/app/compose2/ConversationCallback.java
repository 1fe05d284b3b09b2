package app.compose2;

import io.intercom.android.sdk.models.Conversation;

import a30.a_2;
import a30.l_2;

/**
 * Both index branches make the same call, so the callback always receives the captured
 * conversation.
 */
public final class ConversationCallback implements a_2 {
   public final l_2 callback;
   public final Conversation conversation;
   public final int index;

   public ConversationCallback(l_2 callback, Conversation conversation, int index) {
      this.index = index;
      this.callback = callback;
      this.conversation = conversation;
   }

   @Override // a30.a_2
   public final Object invoke() {
      switch (this.index) {
         case 0:
            this.callback.invoke(this.conversation);
            break;
         default:
            this.callback.invoke(this.conversation);
      }

      return m20.a0_2.a;
   }
}
