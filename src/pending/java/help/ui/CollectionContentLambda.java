/*
 * Recomposes one of two collection composables with the captured view model, collection list,
 * click callback and int. Id 0 calls renderContent and every other id calls renderList.
 */
package help.ui;

import app.util5.ComposeUtils2;

import functions.Function0;
import kotlin.jvm.functions.Function2;

import app.helpcenter.HelpCenterViewModel;

import java.util.List;

import kotlin.Unit;

import runtime.RecomposeFlags;
import runtime.UiComposer;

public final class CollectionContentLambda implements kotlin.jvm.functions.Function2 {
    public final HelpCenterViewModel viewModel;
    public final List collections;
    public final Function0 onClick;
    public final int some;
    /**
     * Fixed at construction and chooses which render call invoke makes.
     */
    public final int id;

    public CollectionContentLambda(HelpCenterViewModel viewModel, List collections, Function0 onClick, int some, int i, int i11) {
        this.id = i11;
        this.viewModel = viewModel;
        this.collections = collections;
        this.onClick = onClick;
        this.some = some;
    }

    @Override
    public final Object invoke(Object composer, Object arg1) {
        UiComposer mainView2 = (UiComposer) composer;

        switch (id) {
            case 0: {
                // The flags passed on are always updateChangedFlags(1), whatever the caller passed
                // as arg1.
                int t = RecomposeFlags.updateChangedFlags(1);
                ComposeUtils2.renderContent(viewModel, collections, onClick, some, mainView2, t);
                break;
            }
            default: {
                int t2 = RecomposeFlags.updateChangedFlags(1);
                ComposeUtils2.renderList(viewModel, collections, onClick, some, mainView2, t2);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
