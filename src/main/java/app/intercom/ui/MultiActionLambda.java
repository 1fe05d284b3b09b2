/*
 * Wraps one of six composable render calls as a two-argument function so it can be passed along as
 * content. The mode chosen at construction decides which renderer invoke calls and how the two
 * Object slots are cast. Each branch takes the composer from the first argument, passes the stored
 * long unchanged, and returns Unit.
 */
package app.intercom.ui;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;

import java.util.ArrayList;

import app.util2.SdkUtils;
import app.survey.fileupload.SurveyQuestionKt;
import o3.d0_2;
import kotlin.jvm.functions.Function2;
import graphics.IconSource;
import helpers.SdkHelpers;
import icons.IconKt;
import androidx.compose.ui.Modifier;
import runtime.Composer;
import runtime.ComposerKt;
import kotlin.Unit;
import app.survey2.TicketContent;
import tickets.TicketState;
import app.utils.AppUtils;

public final class MultiActionLambda implements Function2 {
   /**
    * Holds the main value for the chosen renderer: an attachment, text, ticket state, a d0_2, a
    * list or an icon. In mode 3 it is passed second rather than first.
    */
   public final Object item;
   public final Object base;
   public final long amount;
   public final int mode;

   /**
    * The first two constructors differ only in argument order and both store the given mode. The
    * caller must pick a mode whose casts match what was passed.
    */
   public MultiActionLambda(Object base, Object item, long amount, int unused, int mode) {
      this.mode = mode;
      this.base = base;
      this.item = item;
      this.amount = amount;
   }

   public MultiActionLambda(Object item, Modifier modifier, long amount, int unused, int mode) {
      this.mode = mode;
      this.item = item;
      this.base = modifier;
      this.amount = amount;
   }

   /**
    * Fixes mode 4, with the list in item and the modifier in base.
    */
   public MultiActionLambda(ArrayList items, long amount, Modifier modifier, int unused) {
      this.mode = 4;
      this.item = items;
      this.amount = amount;
      this.base = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Modes 0 to 4 each pick one renderer. Any other value falls to the icon renderer, so an
      // out-of-range mode still casts item to IconSource.
      switch(this.mode) {
      case 0: {
         Modifier modifier = (Modifier)this.base;
         BlockAttachment attachment = (BlockAttachment)this.item;
         Composer composer = (Composer)composerArg;
         // Every branch passes changedFlags(1), a fixed value that does not depend on the stored
         // fields.
         int flags = ComposerKt.changedFlags(1);
         SdkUtils.renderFileAttachment(modifier, attachment, this.amount, composer, flags);
         break;
      }
      case 1: {
         String text = (String)this.item;
         Modifier modifier = (Modifier)this.base;
         Composer composer = (Composer)composerArg;
         int flags = ComposerKt.changedFlags(1);
         CaptionTextKt.captionText(text, modifier, this.amount, composer, flags);
         break;
      }
      case 2: {
         Modifier modifier = (Modifier)this.base;
         TicketState state = (TicketState)this.item;
         Composer composer = (Composer)composerArg;
         int flags = ComposerKt.changedFlags(1);
         SdkHelpers.renderTicketState(modifier, state, this.amount, composer, flags);
         break;
      }
      case 3: {
         // Here base, not item, is the content passed first, which matches the renderer's argument
         // order.
         TicketContent content = (TicketContent)this.base;
         d0_2 weight = (d0_2)this.item;
         Composer composer = (Composer)composerArg;
         int flags = ComposerKt.changedFlags(1);
         SurveyQuestionKt.renderQuestion(content, weight, this.amount, composer, flags);
         break;
      }
      case 4: {
         ArrayList items = (ArrayList)this.item;
         Modifier modifier = (Modifier)this.base;
         Composer composer = (Composer)composerArg;
         int flags = ComposerKt.changedFlags(1);
         AppUtils.showProgressList(items, this.amount, modifier, composer, flags);
         break;
      }
      default: {
         IconSource icon = (IconSource)this.item;
         Modifier modifier = (Modifier)this.base;
         Composer composer = (Composer)composerArg;
         int flags = ComposerKt.changedFlags(1);
         IconKt.drawIcon(icon, modifier, this.amount, composer, flags);
      }
      }

      return Unit.INSTANCE;
   }
}
