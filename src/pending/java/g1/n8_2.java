/*
 * A tagged Function1 where a selects one of six behaviours for the two captured objects, c and d,
 * and the flag b. The constructors differ only in argument order, except the first, which fixes
 * the tag at 1. Tags 0 and 4 add semantic actions to a scope, and tags 1 and 3 forward to a
 * callback. Tag 2 turns an authorization result into success or a typed failure. The default tag
 * attaches a lifecycle observer and returns an object holding it.
 */
package g1;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class n8_2 implements Function1 {
    public final int a;

    public final Object c;
    public final Object d;
    public final boolean b;

    /**
     * Always tag 1: a callback plus a call whose e field it receives.
     */
    public n8_2(Function2 callback, l10.q call, boolean z) {
        this.a = 1;

        this.c = callback;
        this.d = call;
        this.b = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.a;
        Unit unit = Unit.INSTANCE;

        Object second = this.d;
        boolean bl = this.b;
        Object first = this.c;
        switch (i) {
            case 0: {
                String str = (String) first;
                q8 state = (q8) second;
                h3.z_2 scope = (h3.z_2) obj;
                // When b is true h3.x_2.c is applied with 0 before the dismiss action under
                // h3.m_2.v and the text str are added.
                if (bl) {
                    h3.x_2.c(scope, 0);
                }
                // Tag 0 of o8_2 resumes the q8 continuation with Dismissed when the action runs.
                o8_2 dismissAction = new o8_2(state, 0);
                h30.p_2[] properties = h3.x_2.a;
                scope.a(h3.m_2.v, new h3.a_2(null, dismissAction));
                h3.x_2.d(scope, str);
                return unit;
            }
            case 1: {
                Function2 callback = (Function2) first;
                l10.q call = (l10.q) second;
                String str = (String) obj;
                // The string argument is ignored; the callback gets the call's e field and b
                // boxed.
                callback.invoke(((l10.p_2) call).e, Boolean.valueOf(bl));
                return unit;
            }
            case 2: {
                ix.o_2 authorizeState = (ix.o_2) first;
                bx.v0_2 resultCallback = (bx.v0_2) second;
                ok.a_2 info = (ok.a_2) obj;
                PendingIntent pendingIntent = info.f;
                // A pending intent means further user action is needed; without one the result is
                // reported as success right away.
                if (pendingIntent != null) {
                    // b decides whether that action may be started; when false the result is an
                    // UNAUTHORIZED failure.
                    if (bl) {
                        Activity activity = authorizeState.d;
                        if (activity == null) {
                            ix.a_2 failure = new ix.a_2(ix.b_2.NO_ACTIVITY, "No activity available", null);
                            resultCallback.invoke(new m20.m_2(failure));
                        } else {
                            try {
                                // The callback is stored before launching, so the result delivered
                                // later under request code 53294 can reach it.
                                authorizeState.e = resultCallback;
                                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 53294, null, 0, 0, 0, null);
                            } catch (IntentSender.SendIntentException e) {
                                // If sending fails, the stored callback is cleared and told about
                                // the failure directly, so it is not kept for a result that will
                                // never come.
                                authorizeState.e = null;
                                ix.a_2 failure = new ix.a_2(ix.b_2.PENDING_INTENT_EXCEPTION, e.getMessage(), null);
                                resultCallback.invoke(new m20.m_2(failure));
                            }
                        }
                    } else {
                        ix.a_2 failure = new ix.a_2(ix.b_2.UNAUTHORIZED, null, null);
                        resultCallback.invoke(new m20.m_2(failure));
                    }
                } else {
                    // requireNonNull throws NullPointerException if info.d is null, before the
                    // callback is invoked.
                    ix.s_2 success = new ix.s_2(info.b, info.a, Objects.requireNonNull(info.d));
                    resultCallback.invoke(new m20.m_2(success));
                }
                return unit;
            }
            case 3: {
                jq.k_2 handler = (jq.k_2) first;
                b0.a_2 attachment = (b0.a_2) second;
                // Forwards b, the argument cast to Throwable, and the attachment to the handler's
                // d.
                handler.d(bl, (Throwable) obj, attachment);
                return unit;
            }
            case 4: {
                p0.y_2 controller = (p0.y_2) first;
                s50.b0_2 coroutineScope = (s50.b0_2) second;
                h3.z_2 semantics = (h3.z_2) obj;
                // b picks which pair of actions is offered: tags 0 and 1 under h3.m_2.y and A, or
                // tags 2 and 3 under z and B, never both pairs.
                if (bl) {
                    p0.m_2 action = new p0.m_2(controller, coroutineScope, 0);
                    h30.p_2[] properties = h3.x_2.a;
                    semantics.a(h3.m_2.y, new h3.a_2(null, action));
                    p0.m_2 action2 = new p0.m_2(controller, coroutineScope, 1);
                    semantics.a(h3.m_2.A, new h3.a_2(null, action2));
                } else {
                    p0.m_2 action3 = new p0.m_2(controller, coroutineScope, 2);
                    h30.p_2[] properties2 = h3.x_2.a;
                    semantics.a(h3.m_2.z, new h3.a_2(null, action3));
                    p0.m_2 action4 = new p0.m_2(controller, coroutineScope, 3);
                    semantics.a(h3.m_2.B, new h3.a_2(null, action4));
                }
                return unit;
            }
            default: {
                y9.h_2 host = (y9.h_2) first;
                List list = (List) second;
                k1.z_2 effectScope = (k1.z_2) obj;
                z9.k_2 observer = new z9.k_2(bl, list, host);
                ((androidx.lifecycle.a0_2) host.h.l).a(observer);
                return new b0.k0_2(14, host, observer);
            }
        }
    }

    public n8_2(boolean z, Object obj, Object obj2, int i) {
        this.a = i;
        this.b = z;
        this.c = obj;
        this.d = obj2;
    }

    public n8_2(Object obj, boolean z, Object obj2, int i) {
        this.a = i;
        this.c = obj;
        this.b = z;
        this.d = obj2;
    }
}
