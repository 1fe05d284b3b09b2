/*
 * Stores up to two captured values and an int, and on invoke with a composer and an Integer
 * dispatches to one of twenty-two render targets. Constructors either fix the branch or take it
 * from the caller, and they fill first and second in whatever roles that branch's casts expect.
 * The int field serves as changed-flag input in most branches and as a plain data argument in the
 * rest. Every path, including the early returns, yields Unit.INSTANCE.
 */
package app.compose2;

import android.content.Context;

import java.util.List;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.SuspendFunction2;

import app.chat.state.Attribute2;
import app.coroutine2.BackgroundModifiers;
import app.dispatch2.AnimatedProgressState;
import app.intercom.screens.Tab;
import app.intercom.ui2.Banner;
import app.layout.Modifier2;
import app.misc.LazyItemProvider;
import app.playback.Badge2;
import app.result2.Unit;
import app.ui4.Scaffold;
import app.ui4.Surface2;
import app.ui4.Typography;
import app.util5.ScreenHelpers;
import app.util5.SubscriptionUi;
import app.util5.TextSection;

import app.participants.Participant2;

import home.compose.TicketLinksKt;

import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.models.Conversation;

import app.conversation.ConversationRow;

import app.text.Brush;
import app.text.Font;

import k1.Composer;
import app.runtime.ComposerKt;

import app.slot.Slot;

import app.slot2.Slot2;

import app.state.StateHolder;

import reflect.TextStyle;

import app.divider.Divider;

import app.tickets.TicketList;

import u1.ComposableLambda;

/** Composable lambda whose delegated call is selected by {@code variant}. */
public final class ComposeLambda2 implements SuspendFunction2 {
    /**
     * Values 0 to 20 select numbered branches, and any other value reaches the default branch,
     * which renders a ticket links section.
     */
    public final int variant;
    /**
     * Branches 6, 13, 14, 16, 17 and 18 pass this value as an ordinary argument. The other
     * branches or it with 1 and convert the result through updateChangedFlags to use as the call's
     * changed flags, so a flags of 4 is sent as updateChangedFlags(5).
     */
    public final int flags;
    public final Object first;
    public final Object second;

    /**
     * Fixes variant 1, pairing a String in first with a content lambda in second for
     * TextSection.render.
     */
    public ComposeLambda2(String first, ComposableLambda second, int flags) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fixes variant 6, and the trailing int is not stored.
     */
    public ComposeLambda2(int flags, Function0 first, ComposableLambda second, int ignored) {
        this.variant = 6;
        this.flags = flags;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes variant 11, with the String in first and the Modifier2 in second, matching the casts
     * in that branch.
     */
    public ComposeLambda2(Modifier2 second, String first, int flags) {
        this.variant = 11;
        this.second = second;
        this.first = first;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String text = (String) this.first;

                ((Integer) obj2).intValue();

                // The Integer second argument is unboxed and dropped here and in most branches;
                // only branch 16 uses its value.
                int changedFlags = ComposerKt.updateChangedFlags(this.flags | 1);

                SummaryRenderer.render(text, (List) this.second, (Composer) obj, changedFlags);

                break;
            case 1:
                ComposableLambda content = (ComposableLambda) this.second;
                String label = (String) this.first;
                ((Integer) obj2).intValue();
                TextSection.render(label, content, (Composer) obj, ComposerKt.updateChangedFlags(this.flags | 1));
                break;
            case 2:
                ((Integer) obj2).intValue();
                ((AnimatedProgressState) this.first).render(this.second, (Composer) obj, ComposerKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                BackgroundModifiers.render((Modifier2) this.first, (Function1) this.second, (Composer) obj, ComposerKt.updateChangedFlags(this.flags | 1));
                break;
            case 4:
                ((Integer) obj2).intValue();
                Scaffold.render((Typography) this.first, (TextStyle) this.second, (Composer) obj, ComposerKt.updateChangedFlags(this.flags | 1));
                break;
            case 5:
                ComposableLambda surfaceContent = (ComposableLambda) this.second;
                Brush brush = (Brush) this.first;
                ((Integer) obj2).intValue();
                Surface2.render(brush, surfaceContent, (Composer) obj, ComposerKt.updateChangedFlags(this.flags | 1));
                break;
            case 6:
                ((Integer) obj2).intValue();
                // The changed flags are the constant updateChangedFlags(385), while flags itself
                // is the first data argument.
                Tab.render(this.flags, (Function0) this.first, (ComposableLambda) this.second, (Composer) obj, ComposerKt.updateChangedFlags(385));
                break;
            case 7:
                ((Integer) obj2).intValue();
                // The converted flags come first and the composer last here, unlike most branches;
                // branch 11 uses the same order.
                Divider.render(ComposerKt.updateChangedFlags(this.flags | 1), (Function0) this.second, (String) this.first, (Composer) obj);
                break;
            case 8:
                ((Integer) obj2).intValue();
                ConversationRow.render((Conversation) this.first, (Context) this.second, (Composer) obj, ComposerKt.updateChangedFlags(this.flags | 1));
                break;
            case 9:
                ((Integer) obj2).intValue();
                ComposerKt.renderParticipant((Participant2) this.first, (SuspendFunction2) this.second, (Composer) obj, ComposerKt.updateChangedFlags(this.flags | 1));
                break;
            case 10:
                ((Integer) obj2).intValue();
                ComposerKt.renderParticipants((Participant2[]) this.first, (SuspendFunction2) this.second, (Composer) obj, ComposerKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                SubscriptionUi.SectionHeader(ComposerKt.updateChangedFlags(this.flags | 1), (Modifier2) this.second, (String) this.first, (Composer) obj);
                break;
            case 12:
                ((Integer) obj2).intValue();
                ScreenHelpers.AnimatedPanel((Function0) this.first, (Function0) this.second, (Composer) obj, ComposerKt.updateChangedFlags(this.flags | 1));
                break;
            // Branches 13, 14 and 18 call a method on the object in first, passing flags and
            // second as data and the fixed value updateChangedFlags(1) as changed flags.
            case 13:
                ((Integer) obj2).intValue();
                ((Slot) this.first).render(this.flags, this.second, (Composer) obj, ComposerKt.updateChangedFlags(1));
                break;
            case 14:
                ((Integer) obj2).intValue();
                ((Slot2) this.first).render(this.flags, this.second, (Composer) obj, ComposerKt.updateChangedFlags(1));
                break;
            case 15:
                ((Integer) obj2).intValue();
                Banner.render((Attribute2) this.first, (Modifier2) this.second, (Composer) obj, ComposerKt.updateChangedFlags(this.flags | 1));
                break;
            case 16:
                StateHolder stateHolder = (StateHolder) this.first;
                // This is the only branch that reads the Integer: shouldExecute gets its lowest
                // bit and whether its two low bits differ from 2. For 3 these are 1 and true, and
                // for 2 they are 0 and false. When shouldExecute returns false the group is
                // skipped instead of rendered; when it renders, the changed flags passed are 0.
                if (((Composer) obj).shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    stateHolder.render(this.flags, this.second, (Composer) obj, 0);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // RenderItem receives only flags and second, and the composer is not passed to it.
            case 17:
                ((Integer) obj2).intValue();
                int itemFlags = ComposerKt.updateChangedFlags(1);
                ((LazyItemProvider) this.first).RenderItem(this.flags, this.second);
                break;
            case 18:
                ((Integer) obj2).intValue();
                ((Badge2) this.first).render(this.flags, this.second, (Composer) obj, ComposerKt.updateChangedFlags(1));
                break;
            case 19:
                ((Integer) obj2).intValue();
                TicketList.render((Font) this.first, (List) this.second, (Composer) obj, ComposerKt.updateChangedFlags(this.flags | 1));
                break;
            // Here the or with 1 is applied after updateChangedFlags rather than before, so a
            // flags of 4 gives updateChangedFlags(4) | 1.
            case 20:
                ((Integer) obj2).intValue();
                ((ComposableLambda) this.first).render(this.second, (Composer) obj, ComposerKt.updateChangedFlags(this.flags) | 1);
                break;
            default:
                ((Integer) obj2).intValue();
                TicketLinksKt.TicketLinksSection((HomeCards.HomeTicketLinksData) this.first, (Function1) this.second, (Composer) obj, ComposerKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for branches whose targets take two values. The caller supplies variant, and first and
     * second must have the types that branch casts them to.
     */
    public ComposeLambda2(Object first, Object second, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fixes variant 16. The StateHolder comes last in the parameter list even though it fills
     * first.
     */
    public ComposeLambda2(int flags, Object second, StateHolder first) {
        this.variant = 16;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    /**
     * Works like the previous constructor but with a caller-chosen variant, and the fourth int is
     * not stored. Only branch 16 casts first to StateHolder.
     */
    public ComposeLambda2(StateHolder first, int flags, Object second, int _unused, int variant) {
        this.variant = variant;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }
}
