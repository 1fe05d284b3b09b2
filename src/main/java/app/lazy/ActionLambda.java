/*
 * Packs many small single-argument functions into one class: the final classId chosen at
 * construction picks which body invoke runs, so an instance acts as the same function for its
 * whole life. Most bodies only cast and null-check their argument and return Unit. A few negate
 * integers, build values from lists or return fixed booleans. The largest body rewrites an
 * emittable's modifier chain and wraps the element in a new container, creating further instances
 * of this class (ids 13, 14 and 15) as predicates for that work.
 */
package app.lazy;

import android.util.Log;

import androidx.glance.appwidget.MyPackageReplacedReceiver;

import app.chat.state.AttachmentUiModel;
import app.chat.state.ChatAction;
import app.chat.state.FeedbackState;
import app.conversations.events.ConversationEvent;
import app.report.ChapterModel;
import app.report.DeltaCallback;
import app.report.ReportItem;

import app.dispatch2.m0_2;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.models.Part;

import java.util.ArrayList;
import java.util.List;

import l6.g0_2;

import n0.g1_2;

public final class ActionLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 28 have their own bodies; any other value falls to the default, which behaves
     * like 1.
     */
    public final int classId;

    public ActionLambda(final int classId) {
        this.classId = classId;
    }

    /**
     * An instance built this way always runs body 7, which returns Unit.
     */
    public ActionLambda(final int id, final l0.m_2 state) {
        this.classId = 7;
    }

    @Override
    public final Object invoke(final Object o) {
        final int classId = this.classId;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final int n = 0;
        final boolean b = true;
        // each classId selects one lambda body
        switch (classId) {
            // Bodies of this form return Unit and do nothing else, but the cast throws
            // ClassCastException for a wrong type and getClass throws NullPointerException for
            // null.
            case 28: {
                ((FeedbackState)o).getClass();
                return unit;
            }
            case 27: {
                // Negates the integer, so 5 gives -5; Integer.MIN_VALUE negates to itself under
                // int overflow. Body 26 does the same.
                return -((Integer)o).intValue();
            }
            case 26: {
                return -((Integer)o).intValue();
            }
            // Yields -1 for any non-null Integer.
            case 25: {
                ((Integer)o).getClass();
                final m0.n_2 layoutInfo = m0.x_2.a;
                return -1;
            }
            // Yields the shared empty immutable list for any non-null Integer.
            case 24: {
                ((Integer)o).getClass();
                final m0.n_2 layoutInfo = m0.x_2.a;
                return java.util.Collections.emptyList();
            }
            // Expects at least two Numbers, each narrowed to int, so 3.9 becomes 3; a shorter list
            // throws IndexOutOfBoundsException.
            case 23: {
                final List list = (List)o;
                return new m0.v(((Number)list.get(0)).intValue(), ((Number)list.get(1)).intValue());
            }
            // Expects four entries in order: an Integer, two float arrays and a long array; a null
            // entry fails at its getClass call.
            case 22: {
                final List list2 = (List)o;
                list2.getClass();
                // The clock is read once, so every entry is measured against the same instant.
                final long currentTimeMillis = System.currentTimeMillis();
                final Object value = list2.get(0);
                value.getClass();
                final int i = (Integer)value;
                final Object value2 = list2.get(1);
                value2.getClass();
                final float[] array = (float[])value2;
                final Object value3 = list2.get(2);
                value3.getClass();
                final float[] array2 = (float[])value3;
                final Object value4 = list2.get(3);
                value4.getClass();
                final long[] array3 = (long[])value4;
                final DeltaCallback deltaCallback = new DeltaCallback(i);
                // The first float array sets the count, and the other two arrays must be at least
                // as long or indexing throws. The third value is now minus the stored long, e.g.
                // now 10000 and stored 2500 give 7500.
                for (int length = array.length, j = n; j < length; ++j) {
                    deltaCallback.add(new ChapterModel(array[j], array2[j], currentTimeMillis - array3[j]));
                }
                return deltaCallback;
            }
            case 21: {
                ((AttachmentUiModel)o).getClass();
                return unit;
            }
            case 20: {
                ((AttachmentUiModel)o).getClass();
                return unit;
            }
            case 19: {
                ((ConversationEvent)o).getClass();
                return unit;
            }
            case 18: {
                ((ReportItem)o).getClass();
                return unit;
            }
            case 17: {
                ((String)o).getClass();
                return unit;
            }
            case 16: {
                ((Block)o).getClass();
                return unit;
            }
            case 15: {
                // True only when the element is a p6.g_2, p6.e_2 or l6.k_2; body 12 passes this as
                // the predicate that chooses how remaining is split.
                final j6.h_2 element = (j6.h_2)o;
                return !(element instanceof p6.g_2) && !(element instanceof p6.e_2) && !(element instanceof l6.k_2) ? false : b;
            }
            case 14: {
                final j6.h_2 element = (j6.h_2)o;
                // Always false for any element; body 13 does the same with a boxed Boolean.
                return false;
            }
            case 13: {
                final j6.h_2 element = (j6.h_2)o;
                return Boolean.FALSE;
            }
            case 12: {
                // An l6.l_2 emittable skips the first rewrite and is returned unchanged at the
                // next check.
                final j6.d_2 emittable = (j6.d_2)o;
                final boolean isSingleView = emittable instanceof l6.l_2;
                final j6.i_2 emptyModifier = j6.g_2.a;
                if (!isSingleView && emittable.a().b(new ActionLambda(13))) {
                    emittable.b((j6.i_2)emittable.a().a(emptyModifier, l6.b0_2.o));
                }
                // Returns the same object untouched when it is an l6.l_2 or when the b check with
                // body 14 fails; only other emittables get wrapped.
                if (emittable instanceof l6.l_2 || !emittable.a().b(new ActionLambda(14))) {
                    return emittable;
                }
                final ArrayList<j6.i_2> boxModifiers = new ArrayList<>();
                final ArrayList<j6.i_2> childModifiers = new ArrayList<>();
                final j6.i_2 modifier = emittable.a();
                kotlin.Pair actionSplit;
                // Each split yields a Pair; when the b check fails, the whole chain becomes the
                // second half and the first stays null.
                if (modifier.b(g0_2.b)) {
                    actionSplit = (kotlin.Pair)modifier.a(new kotlin.Pair(null, emptyModifier), l6.b0_2.p);
                }
                else {
                    actionSplit = new kotlin.Pair(null, modifier);
                }
                // A non-null first half stops the work: com.google.gson.internal.a_2.b() is called
                // and null is returned instead of an emittable.
                if (actionSplit.getFirst() != null) {
                    com.google.gson.internal.a_2.b();
                    return null;
                }
                final j6.i_2 rest = (j6.i_2)actionSplit.getSecond();
                // The fold over rest starts at 0. A result of 2 or more logs the warning and
                // processing goes on, while 0 or 1 is silent.
                if (((Number)rest.a(0, new k3.a0_2(27))).intValue() > 1) {
                    Log.w("GlanceAppWidget", "More than one clickable defined on the same GlanceModifier, only the last one will be used.");
                }
                kotlin.Pair semanticsSplit;
                if (rest.b(g0_2.c)) {
                    semanticsSplit = (kotlin.Pair)rest.a(new kotlin.Pair(null, emptyModifier), l6.b0_2.q);
                }
                else {
                    semanticsSplit = new kotlin.Pair(null, rest);
                }
                // Same stop rule as for the first split.
                if (semanticsSplit.getFirst() != null) {
                    com.google.gson.internal.a_2.b();
                    return null;
                }
                final j6.i_2 remaining = (j6.i_2)semanticsSplit.getSecond();
                // This null placeholder is skipped by the loop that builds the box modifier.
                boxModifiers.add(null);
                l6.n_2 sizeSplit;
                // Body 15 decides whether remaining is folded into an l6.n_2; otherwise l6.n_2 is
                // built straight from remaining with 1 as its second argument.
                if (remaining.b(new ActionLambda(15))) {
                    sizeSplit = (l6.n_2)remaining.a(new l6.n_2(null, 3), new k3.a0_2(28));
                }
                else {
                    sizeSplit = new l6.n_2(remaining, 1);
                }
                final j6.i_2 outerModifier = sizeSplit.a;
                final j6.i_2 innerModifier = sizeSplit.b;
                boxModifiers.add(outerModifier);
                // The inner part gets a new p6.g_2 and then a new p6.e_2 appended before it goes
                // to the child.
                childModifiers.add(innerModifier.d(new p6.g_2()).d(new p6.e_2()));
                // the element is wrapped in a box that carries the outer modifiers
                final p6.d_2 box = new p6.d_2();
                j6.i_2 boxModifier = emptyModifier;
                // Folds left to right from emptyModifier. Null parts are skipped, and a null
                // result from d keeps the previous value.
                for (final j6.i_2 part : boxModifiers) {
                    if (part != null) {
                        final j6.i_2 combined = boxModifier.d(part);
                        if (combined == null) {
                            continue;
                        }
                        boxModifier = combined;
                    }
                }
                box.c = boxModifier;
                j6.i_2 childModifier = emptyModifier;
                // Same fold, building the child's chain.
                for (final j6.i_2 part : childModifiers) {
                    if (part != null) {
                        final j6.i_2 combined = childModifier.d(part);
                        if (combined == null) {
                            continue;
                        }
                        childModifier = combined;
                    }
                }
                // The child chain is set on emittable before it becomes a child of the box, and
                // the box, not the original, is returned.
                emittable.b(childModifier);
                box.b.add(emittable);
                return box;
            }
            case 11: {
                // Runs only for its effect on the builder: d is called first, then the builder's b
                // field and the config go to n6.k_2.l.
                final androidx.glance.appwidget.protobuf.u_2 builder = (n6.a_2)o;
                final int receiverValue = MyPackageReplacedReceiver.a;
                final n6.f_2 config = (n6.f_2)n6.f_2.k().a();
                builder.d();
                n6.k_2.l((n6.k_2)builder.b, config);
                return unit;
            }
            case 10: {
                // Returns true for any element, the opposite of bodies 13 and 14.
                final j6.h_2 element = (j6.h_2)o;
                final Object layoutIndex = l6.c0_2.a;
                return Boolean.TRUE;
            }
            case 9: {
                ((j2.d_2)o).getClass();
                return unit;
            }
            case 8: {
                // Sets a to 3200 and adds entries at 850 and 3200, both with 1.0; only the entry
                // returned for 850 gets b set to b0.a0_2.d.
                final m0_2 keyframes = (m0_2)o;
                keyframes.getClass();
                keyframes.a = 3200;
                final Float value = 1.0F;
                keyframes.a(850, value).b = b0.a0_2.d;
                keyframes.a(3200, value);
                return unit;
            }
            case 7: {
                final g1_2 scope = (g1_2)o;
                return unit;
            }
            case 6: {
                // Same two-int read as body 23, but produces an l0.v.
                final List values = (List)o;
                return new l0.v(((Number)values.get(0)).intValue(), ((Number)values.get(1)).intValue());
            }
            case 5: {
                ((Integer)o).getClass();
                return null;
            }
            case 4: {
                ((String)o).getClass();
                return unit;
            }
            case 3: {
                ((TicketType)o).getClass();
                return unit;
            }
            case 2: {
                ((FeedbackState)o).getClass();
                return unit;
            }
            case 1: {
                ((ChatAction)o).getClass();
                return unit;
            }
            case 0: {
                ((Part)o).getClass();
                return unit;
            }
            // Unknown ids are handled like id 1.
            default: {
                ((ChatAction)o).getClass();
                return unit;
            }
        }
    }
}
