/*
 * Captures the arguments of one of two section renderers and replays them when invoked with a
 * composer. The help-center constructor sets kind to 0, and invoke then calls
 * HomeHelpCenterSection.showHomeHelpCenter. The other constructor sets kind to 1, and invoke calls
 * SharedHelpers.renderProductsSection. Three Object fields are shared by both shapes and cast back
 * to the types that constructor stored, so kind must match how they were filled.
 */
package app.compose2;

import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.metrics.MetricTracker;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import app.chat.state.FeedbackState;

import app.util5.SharedHelpers;

import k1.g0_2;

public final class HomeCardsContent implements kotlin.jvm.functions.Function2 {
   /**
    * Holds the help-center data for kind 0 and the a2.q modifier for kind 1.
    */
   public final Object data;
   /**
    * Holds the collections list for kind 0 and the FeedbackState for kind 1.
    */
   public final Object entries;
   public final boolean enabled;
   public final boolean visible;
   /**
    * Holds the MetricTracker for kind 0 and the Function1 action for kind 1.
    */
   public final Object tracker;
   public final int kind;

   public HomeCardsContent(HomeCards.HomeHelpCenterData homeHelpCenterData, boolean enabled, ArrayList arrayList, boolean visible, MetricTracker tracker, int changedFlags) {
      this.kind = 0;
      this.data = homeHelpCenterData;
      this.enabled = enabled;
      this.entries = arrayList;
      this.visible = visible;
      this.tracker = tracker;
   }

   /**
    * Neither constructor stores changedFlags. invoke passes fixed values through k1.p_2.F instead:
    * 1 for kind 0 and 7 for kind 1.
    */
   public HomeCardsContent(a2.q modifier, FeedbackState feedbackState, boolean enabled, boolean visible, Function1 onAction, int changedFlags) {
      this.kind = 1;
      this.data = modifier;
      this.entries = feedbackState;
      this.enabled = enabled;
      this.visible = visible;
      this.tracker = onAction;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object p1, Object p2) {
      switch (this.kind) {
         case 0:
            HomeCards.HomeHelpCenterData data = (HomeCards.HomeHelpCenterData)this.data;
            ArrayList collections = (ArrayList)this.entries;
            MetricTracker tracker = (MetricTracker)this.tracker;
            g0_2 composer = (g0_2)p1;
            ((Integer)p2).getClass();
            HomeHelpCenterSection.showHomeHelpCenter(data, this.enabled, collections, this.visible, tracker, composer, k1.p_2.F(1));
            return kotlin.Unit.INSTANCE;
         default:
            a2.q modifier = (a2.q)this.data;
            FeedbackState feedback = (FeedbackState)this.entries;
            Function1 onAction = (Function1)this.tracker;
            g0_2 composer2 = (g0_2)p1;
            ((Integer)p2).getClass();
            SharedHelpers.renderProductsSection(modifier, feedback, this.enabled, this.visible, onAction, composer2, k1.p_2.F(7));
            return kotlin.Unit.INSTANCE;
      }
   }
}
