/*
 * Binds a callback and a Conversation into a no-argument function, so a caller can later run
 * callback(conversation) without passing anything. invoke makes the same call for every index
 * value and returns kotlin.Unit, dropping the callback's own result.
 */
package app.compose2;

import io.intercom.android.sdk.models.Conversation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConversationCallback implements Function0 {
   public final Function1 callback;
   public final Conversation conversation;
   public final int index;

   public ConversationCallback(Function1 callback, Conversation conversation, int index) {
      this.index = index;
      this.callback = callback;
      this.conversation = conversation;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            this.callback.invoke(this.conversation);
            break;
         default:
            this.callback.invoke(this.conversation);
      }

      return kotlin.Unit.INSTANCE;
   }
}
