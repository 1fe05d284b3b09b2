/*
 * Packs a kind selector, four generic object slots and a change-flag int into one two-argument
 * callback that, on invoke, calls one of ten functions chosen by kind. Each constructor writes its
 * arguments into the slots in a set order, and invoke casts the slots back in the order its case
 * needs, so constructor and case must agree on slot positions. The first invoke argument is passed
 * on as the g0_2 value, and the second is only touched in cases 0 and 5. Every case returns the
 * same a0_2.a value.
 */
package app.compose2;

import attachments.AttachmentState;

import app.chat.state.AttachmentUiModel;
import app.chat.state.ContentState;
import app.intercom.attachment.UiUtils;
import app.intercom.report.AiAnswerReport;
import app.intercom.ui2.BlockStyle;
import app.layout.Modifier2;
import app.purchases.lambdas.TextSpec;
import app.purchases.lambdas.ControlStyle;
import app.avatar.AvatarWrapper;
import app.ui4.VisibilityController;
import app.ui4.ControlComposables;
import app.util5.ComposeHelpers4;
import app.util5.ComposeUiUtils;
import app.util5.CredentialUtilsKt;
import app.util5.BlockComposables;

import a30.a_2;
import a30.l_2;

import k1.g0_2;

import app.result2.a0_2;

import reflect.StyledContentKt;

import home.compose.NewConversationsKt;

import io.intercom.android.sdk.m5.home.data.HomeCards;

import java.util.ArrayList;

import s0.f_2;

import u1.c_2;

import playback.MediaItemCallback;

public final class ComposeLambda3 implements a30.p_2 {
    /**
     * Values 0 to 8 each have a case; any other value takes the NewConversationSection branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Every case but 7 sets bit 0 before calling k1.p_2.F, so a stored value of 6 is passed on as
     * F(7).
     */
    public final int changed;

    /**
     * Stores its arguments as third, second, fourth, first and takes the kind from the last
     * argument, so callers must pass objects in the order the chosen case casts them.
     */
    public ComposeLambda3(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.third = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.first = obj4;
        this.changed = i;
    }

    /**
     * Same as the general constructor except the two a_2 arguments land in first then fourth, the
     * order cases 3 and 5 pass them on.
     */
    public ComposeLambda3(Object obj, Object obj2, a_2 function0, a_2 function02, int i, int i2) {
        this.kind = i2;
        this.third = obj;
        this.second = obj2;
        this.first = function0;
        this.fourth = function02;
        this.changed = i;
    }

    /**
     * Kind is fixed to 1, and the slots follow the parameter order StyledControl takes.
     */
    public ComposeLambda3(a_2 function0, Modifier2 modifier2, ControlStyle controlStyle, c_2 composableLambda, int i) {
        this.kind = 1;
        this.first = function0;
        this.second = modifier2;
        this.third = controlStyle;
        this.fourth = composableLambda;
        this.changed = i;
    }

    /**
     * Kind is fixed to 4; the model goes to third and the three callbacks to first, second and
     * fourth, matching renderStatusContent.
     */
    public ComposeLambda3(AttachmentUiModel attachmentUiModel, a_2 function0, l_2 function1, l_2 function12, int i) {
        this.kind = 4;
        this.third = attachmentUiModel;
        this.first = function0;
        this.second = function1;
        this.fourth = function12;
        this.changed = i;
    }

    /**
     * Kind is fixed to 2; the two c_2 values go to second and first, so StyledContent receives
     * composableLambda before composableLambda2.
     */
    public ComposeLambda3(TextSpec textSpec, c_2 composableLambda, VisibilityController visibilityController, c_2 composableLambda2, int i) {
        this.kind = 2;
        this.third = textSpec;
        this.second = composableLambda;
        this.fourth = visibilityController;
        this.first = composableLambda2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.third;
                Modifier2 modifier2 = (Modifier2) this.second;
                Integer number = (Integer) this.fourth;
                a_2 function0 = (a_2) this.first;
                ((Number) obj2).getClass();
                ComposeUiUtils.PriceText(str, modifier2, number, function0, (g0_2) obj, k1.p_2.F(this.changed | 1));
                break;
            case 1:
                ControlComposables.StyledControl((a_2) this.first, (Modifier2) this.second, (ControlStyle) this.third, (c_2) this.fourth, (g0_2) obj, k1.p_2.F(this.changed | 1));
                break;
            case 2:
                StyledContentKt.StyledContent((TextSpec) this.third, (c_2) this.second, (VisibilityController) this.fourth, (c_2) this.first, (g0_2) obj, k1.p_2.F(this.changed | 1));
                break;
            case 3:
                UiUtils.AttachmentContent((String) this.third, (AttachmentState) this.second, (a_2) this.first, (a_2) this.fourth, (g0_2) obj, k1.p_2.F(this.changed | 1));
                break;
            case 4:
                ComposeHelpers4.renderStatusContent((AttachmentUiModel) this.third, (a_2) this.first, (l_2) this.second, (l_2) this.fourth, (g0_2) obj, k1.p_2.F(this.changed | 1));
                break;
            case 5:
                ((Number) obj2).intValue();
                AiAnswerReport.StatusIndicator((ContentState) this.third, (MediaItemCallback) this.second, (a_2) this.first, (a_2) this.fourth, (g0_2) obj, k1.p_2.F(this.changed | 1));
                break;
            case 6:
                BlockComposables.BlockContent((BlockStyle) this.third, (Modifier2) this.second, (f_2) this.fourth, (c_2) this.first, (g0_2) obj, k1.p_2.F(this.changed | 1));
                break;
            case 7:
                // The flags are updated first and the default bit is set afterwards.
                ((c_2) this.third).e(this.second, this.fourth, this.first, (g0_2) obj, k1.p_2.F(this.changed) | 1);
                break;
            case 8:
                CredentialUtilsKt.LifecycleEffect((Boolean) this.third, this.second, (androidx.lifecycle.y_2) this.fourth, (l_2) this.first, (g0_2) obj, k1.p_2.F(this.changed | 1));
                break;
            default:
                NewConversationsKt.NewConversationSection((HomeCards.HomeNewConversationData) this.third, (ArrayList) this.second, (AvatarWrapper) this.fourth, (a_2) this.first, (g0_2) obj, k1.p_2.F(this.changed | 1));
                break;
        }
        // All branches end here, so the callback's return value never depends on kind.
        return a0_2.a;
    }
}
