/*
 * Runs one of five numbered actions, or a default one, chosen by actionId, casting target and
 * payload to the types that action needs, so a single Function0 class can stand in for several
 * closures. Case 0 builds a TensorType for a survey id. Case 1 searches a composer's slot table
 * for an object and returns its path. Case 2 dismisses an animation, and case 3 records a click
 * metric and then opens a ticket link. Case 4 and the default pass one value from the payload to a
 * callback. Every case but 1 returns Unit, and any throwable escapes unchanged through rethrow$.
 */
package app.survey2;

import android.content.Context;

import androidx.lifecycle.w0_2;

import io.intercom.android.sdk.m5.home.data.SpaceItem;
import io.intercom.android.sdk.m5.home.data.TicketLink;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import links.LinkOpener;

import app.messaging3.AppServices;

import kotlin.Unit;

import slots.Composer;

import runtime.CompositionHandle;

import search.ReaderHolder;

import search.SearchResult;

import search.SlotMatch;

import slots.SlotReader;

import slots.SlotTable;

import slots.SlotTableKt;

import tracking.AnimationController;

import animation.AnimationCallback;

import util.ListMapper;

import util.SummaryMapper;

public final class ActionInvoker implements Function0 {

    /**
     * Selects the branch in invoke; any id other than 0 to 4 goes to the default branch, which
     * expects a Function1 target and a TicketLink payload.
     */
    public final int actionId;
    public final Object target;
    public final Object payload;

    public ActionInvoker(int i, Object obj, Object obj2) {
        this.actionId = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.actionId) {
                case 0: {

                    SurveyViewModel viewModel = (SurveyViewModel) this.target;

                    String str = (String) this.payload;
                    SummaryRenderer summary = SummaryMapper.toSummary(viewModel.getSurvey().getCustomization());
                    // The TensorType gets the payload string, the view model and a summary made
                    // from the survey's customization, the same arguments SurveyLoadCoroutine
                    // launches for a programmatic survey, and is handed over together with the
                    // view model's dispatcher.
                    s50.d0_2.B(w0_2.h(viewModel), viewModel.getDispatcher(), null, new TensorType(str, viewModel, summary, null), 2);
                    break;
                }

                case 1: {

                    Composer composer = ((ReaderHolder) this.target).composer;

                    // The slot table is read twice, once to find the match and once to build its
                    // path; each reader is closed in a finally block even if its step throws.
                    SlotTable table = composer.slotTable;
                    SlotReader reader = table.openReader();

                    // Finds the first group whose node, or else slot, holds the key
                    SlotMatch foundAddress = null;
                    try {
                        int i = 0;

                        search:
                        while (i < table.groupsSize) {

                            boolean isGroup = reader.isNode(i);

                            Object key = this.payload;

                            if (isGroup) {
                                Object bitAddress = reader.node(i);

                                // Matching is by reference identity, against either the node
                                // itself or the value wrapped in a CompositionHandle; a node match
                                // records a null slot index.
                                if (bitAddress == key
                                        || (bitAddress instanceof CompositionHandle ? ((CompositionHandle) bitAddress).value : null) == key) {
                                    foundAddress = new SlotMatch(i, null);
                                    break;
                                }
                            }

                            int[] groups = reader.groups;
                            // Each group takes five ints in groups. The slot count is the next
                            // group's entry at offset 4 minus this group's data index, or the
                            // reader's slotsSize minus that index for the last group. For example,
                            // a data index of 10 and a next entry of 13 scan slots 0, 1 and 2.
                            int nodeLength = SlotTableKt.dataIndex(i, groups);

                            int next = i + 1;

                            int tableSize = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - nodeLength;

                            int groupIndex = 0;
                            while (groupIndex < tableSize) {

                                Object value = reader.slot(i, groupIndex);

                                if (value == key
                                        || (value instanceof CompositionHandle ? ((CompositionHandle) value).value : null) == key) {
                                    foundAddress = new SlotMatch(i, groupIndex);
                                    // The labelled break leaves both loops at the first slot
                                    // match, so earlier groups and lower slot indices win.
                                    break search;
                                }
                                groupIndex++;
                            }
                            i = next;
                        }
                    } finally {
                        reader.close();
                    }

                    List persistentList;

                    if (foundAddress != null) {

                        int group = foundAddress.group;
                        Integer valueIndex = foundAddress.slot;

                        SlotReader reader2 = table.openReader();
                        ArrayList path;
                        try {
                            path = ListMapper.mapList(reader2, group, valueIndex);
                        } finally {
                            reader2.close();
                        }
                        // The path that ListMapper builds from the matched group and slot is
                        // followed by the composer's own path suffix; with no match the result
                        // carries an empty list, not null.
                        persistentList = kotlin.collections.CollectionsKt.plus(path, composer.getPathSuffix());
                    } else {
                        persistentList = kotlin.collections.CollectionsKt.emptyList();
                    }
                    return new SearchResult(persistentList, composer.compositionContext);
                }
                case 2:

                    AnimationController aniControl = (AnimationController) this.target;
                    AnimationCallback callback = (AnimationCallback) this.payload;
                    aniControl.dismissWith(callback, false);
                    break;
                case 3: {
                    TicketLink link = (TicketLink) this.target;
                    Context context = (Context) this.payload;
                    // The metric is recorded before the link is opened, so it is counted even if
                    // opening throws.
                    AppServices.getInstance().getMetricTracker().clickedExternalLinkCard();
                    LinkOpener.open(link.getUrl(), context, AppServices.getInstance().components.getAppConfig(), false);
                    break;
                }
                case 4: {

                    Function1 function1 = (Function1) this.target;
                    SpaceItem spaceItem = (SpaceItem) this.payload;
                    // Case 4 and the default differ only in what they pass: here a space item's
                    // type, below a ticket link's ticket type.
                    function1.invoke(spaceItem.getType());
                    break;
                }
                default: {
                    Function1 function12 = (Function1) this.target;
                    TicketLink ticketLink = (TicketLink) this.payload;
                    function12.invoke(ticketLink.getTicketType());
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * The cast to the type parameter T is unchecked, so any Throwable, checked exceptions
     * included, is thrown as is, without wrapping and without a throws clause on invoke.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
