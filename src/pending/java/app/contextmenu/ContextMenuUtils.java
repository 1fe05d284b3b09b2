/*
 * Builds context menu modifiers and collects menu items from a modifier tree into a scope.
 * createScope first traverses the nodes under ServiceConnectionListener.TRAVERSE_KEY with a
 * visitor that fills a MenuItemCollector with items and filters. It then builds a list that keeps
 * only items passing every filter and keeps separators only between kept items.
 */
package app.contextmenu;

import anchor.AnchorSource;

import anchor.EventCallback;

import anchor.SelectCallback;

import collection.MutableItemList;

import app.compose.ActionLambda;

import filters.MenuItemCollector;

import functional.Function1;

import app.layout.Modifier2;

import app.misc.SwitchLambda;

import nodes.ModifierEntity;

import nodes.ScrollStateHelper;

import app.offers.ResumableLambda;

import reflection.FunctionReferenceAdapter;

import scope.MenuComponent;

import scope.MenuSeparator;

import scope.ScopeHandle;

import state.NodeStateHolder;

import wrappers.ObjectListWrapper;

public abstract class ContextMenuUtils {
    public static final Modifier2 contextMenuModifier(Modifier2 modifier2, ActionLambda actionLambda) {
        return modifier2.then(new TextContextMenuDataElement(actionLambda));
    }

    public static final ScopeHandle createScope(ModifierEntity modifierEntity) {
        MenuItemCollector collector = new MenuItemCollector();
        FunctionReferenceAdapter addFilter = new FunctionReferenceAdapter(1, collector, MenuItemCollector.class, "addFilter",
                "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 12);
        SwitchLambda collectItem = new SwitchLambda(collector, 21);
        SwitchLambda visitor = new SwitchLambda(22, collectItem, addFilter);
        // The visitor combines the item-collecting lambda with the addFilter reference;
        // collector.items and collector.filters are read only after the traversal returns.
        ScrollStateHelper.traverse(modifierEntity, ServiceConnectionListener.TRAVERSE_KEY, visitor);

        // Keeps the items that pass every filter, dropping leading, repeated and trailing separators
        MutableItemList result = new MutableItemList();
        MutableItemList items = collector.items;
        Object[] content = items.content;
        int size = items.size;
        int i = 0;
        int atStart = 1;
        MenuComponent previous = null;
        MenuSeparator separator;
        while (true) {
            separator = MenuSeparator.INSTANCE;
            if (i >= size) {
                break;
            }
            MenuComponent item = (MenuComponent) content[i];
            next: {
                // A separator seen before any item is skipped without clearing atStart, so a run
                // of leading separators is dropped.
                if (atStart == 0 || item != separator) {
                    filtered: {
                        // A separator right after a kept separator is dropped. A filtered-out item
                        // does not update previous, so the separators on both sides of it
                        // collapse: [sep, A, sep, B, sep] with B rejected gives [A, sep], and the
                        // final step trims that to [A].
                        if (item != separator || previous != separator) {
                            if (item != separator) {
                                MutableItemList filters = collector.filters;
                                Object[] filterContent = filters.content;
                                int filterCount = filters.size;
                                for (int f = 0; f < filterCount; f++) {
                                    if (!(Boolean) ((Function1) filterContent[f]).invoke(item)) {
                                        break filtered;
                                    }
                                }
                            }
                            result.add(item);
                            atStart = 0;
                            previous = item;
                            break next;
                        }
                    }
                    // A dropped separator or rejected item still ends the leading run.
                    atStart = 0;
                }
            }
            i++;
        }
        // Two separators are never adjacent in result, so removing a single trailing separator is
        // enough.
        if ((MenuComponent) (!result.isEmpty() ? result.content[result.size - 1] : null) == separator) {
            result.removeAt(result.size - 1);
        }
        ObjectListWrapper listView = result.listView;
        // The list view is created once and cached on result.
        if (listView == null) {
            listView = new ObjectListWrapper(result, 1);
            result.listView = listView;
        }
        return new ScopeHandle(listView);
    }

    public static final Modifier2 fieldPositionModifier(AnchorSource anchorSource) {
        return new AnchorElement(anchorSource);
    }

    public static final Modifier2 textFieldModifier(Modifier2 modifier2, NodeStateHolder nodeStateHolder, ResumableLambda resumableLambda, EventCallback eventCallback, SelectCallback selectCallback) {
        return modifier2.then(new TextFieldNodeElement(nodeStateHolder, resumableLambda, eventCallback, selectCallback));
    }
}
