/*
 * Immutable value that holds the reaction area's visibility, the chosen ReactionType2, the team
 * help visibility and a scroll flag. copy$default builds a changed copy by taking each field
 * either from its arguments or from a source state. equals, hashCode and toString all cover the
 * same four fields.
 */
package helpcenter;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

public final class ReactionState {
    /**
     * Both visibility ints are 8, with no reaction and no scroll; loadArticle starts each new
     * Content from this value.
     */
    public static final ReactionState DEFAULT = new ReactionState(8, ReactionType2.None, 8, false);
    public final int reactionComponentVisibility;
    public final ReactionType2 selectedReaction;
    public final boolean shouldScrollToBottom;
    public final int teamHelpVisibility;

    public ReactionState(int reactionComponentVisibility, ReactionType2 selectedReaction, int teamHelpVisibility, boolean shouldScrollToBottom) {
        this.reactionComponentVisibility = reactionComponentVisibility;
        this.selectedReaction = selectedReaction;
        this.teamHelpVisibility = teamHelpVisibility;
        this.shouldScrollToBottom = shouldScrollToBottom;
    }

    // Each set bit in mask keeps the corresponding value of source instead of the given one.
    public static ReactionState copy$default(ReactionState source, int reactionComponentVisibility, ReactionType2 selectedReaction, int teamHelpVisibility, boolean shouldScrollToBottom, int mask) {
        if ((mask & 1) != 0) {
            reactionComponentVisibility = source.reactionComponentVisibility;
        }
        if ((mask & 2) != 0) {
            selectedReaction = source.selectedReaction;
        }
        if ((mask & 4) != 0) {
            teamHelpVisibility = source.teamHelpVisibility;
        }
        if ((mask & 8) != 0) {
            shouldScrollToBottom = source.shouldScrollToBottom;
        }
        // Forces a NullPointerException for a null source even when mask is 0 and no field was
        // read from it.
        source.getClass();
        return new ReactionState(reactionComponentVisibility, selectedReaction, teamHelpVisibility, shouldScrollToBottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReactionState)) {
            return false;
        }
        ReactionState reactionState = (ReactionState) obj;
        if (this.reactionComponentVisibility != reactionState.reactionComponentVisibility) {
            return false;
        }
        // Enum constants are compared by reference, which is exact for enums.
        if (this.selectedReaction != reactionState.selectedReaction) {
            return false;
        }
        if (this.teamHelpVisibility != reactionState.teamHelpVisibility) {
            return false;
        }
        if (this.shouldScrollToBottom == reactionState.shouldScrollToBottom) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // selectedReaction must be non-null, or this throws NullPointerException; the four fields
        // are combined in the same order equals checks them.
        return Boolean.hashCode(this.shouldScrollToBottom) + d3_2.F(this.teamHelpVisibility, (this.selectedReaction.hashCode() + (Integer.hashCode(this.reactionComponentVisibility) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReactionState(reactionComponentVisibility=");
        sb.append(this.reactionComponentVisibility);
        sb.append(", selectedReaction=");
        sb.append(this.selectedReaction);
        sb.append(", teamHelpVisibility=");
        sb.append(this.teamHelpVisibility);
        sb.append(", shouldScrollToBottom=");
        // The builder receives the scroll flag and a closing ')' through StringHelpers, giving
        // ReactionState(…, shouldScrollToBottom=true) for example.
        return app.avatar2.StringHelpers.appendBooleanAndChar(sb, this.shouldScrollToBottom, ')');
    }
}
