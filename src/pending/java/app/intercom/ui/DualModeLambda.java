/*
 * Defers one of two composable render calls, an event record or a team presence view, until it is
 * invoked with a composer. The constructor used fixes the mode and how the two Object slots are
 * cast. Both paths forward the flag, the change mask with its lowest bit set, and the defaults
 * mask.
 */
package app.intercom.ui;

import app.util2.SdkUtils;
import kotlin.jvm.functions.Function2;
import helpcenter.TeamPresenceState;
import layout.Modifier;
import presence.PresenceOptions;
import presence.TeamPresenceKt;
import runtime.Composer;
import runtime.ComposerKt;
import kotlin.Unit;

public final class DualModeLambda implements kotlin.jvm.functions.Function2 {
   /**
    * Holds the modifier in mode 0 and the presence state in mode 1. details holds the matching
    * event record or presence options.
    */
   public final Object subject;
   public final boolean flag;
   public final int changed;
   public final int defaults;
   public final int mode;
   public final Object details;

   public DualModeLambda(Modifier modifier, EventRecord record, boolean flag, int changed, int defaults) {
      this.mode = 0;
      this.subject = modifier;
      this.details = record;
      this.flag = flag;
      this.changed = changed;
      this.defaults = defaults;
   }

   public DualModeLambda(TeamPresenceState state, boolean flag, PresenceOptions options, int changed, int defaults) {
      this.mode = 1;
      this.subject = state;
      this.flag = flag;
      this.details = options;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Only the first constructor produces mode 0. The default branch serves mode 1, which comes
      // from the second constructor.
      switch(this.mode) {
      case 0: {
         Modifier modifier = (Modifier)this.subject;
         EventRecord record = (EventRecord)this.details;
         Composer composer = (Composer)composerArg;
         int flags = ComposerKt.changedFlags(this.changed | 1);
         // The defaults mask goes after the flags, unchanged from construction.
         SdkUtils.renderEventRecord(modifier, record, this.flag, composer, flags, this.defaults);
         break;
      }
      default: {
         TeamPresenceState state = (TeamPresenceState)this.subject;
         PresenceOptions options = (PresenceOptions)this.details;
         Composer composer = (Composer)composerArg;
         int flags = ComposerKt.changedFlags(this.changed | 1);
         TeamPresenceKt.renderTeamPresence(state, this.flag, options, composer, flags, this.defaults);
      }
      }

      return Unit.INSTANCE;
   }
}
