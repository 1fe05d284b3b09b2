/*
 * Routes callbacks from many interfaces through one class: the kind field picks the role, and the
 * target field holds the object that role acts on. Most event methods cast target to
 * EventListenerHost and pass the call to that host's current listener, dropping it when none is
 * set. Other methods cast target to Toolbar, InstallReferrerClient, a coroutine Continuation and
 * several other types, so calling a method that does not match the instance's target fails with
 * ClassCastException. Only the first constructor, f and l read kind; everywhere else the method
 * that is called decides the role.
 */
package activity.lifecycle;

import app.coroutine.c0_2;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import cr.y_2;

import e8.p0_2;

import app.adapter.j0_2;

import app.billing3.n0_2;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.NoSuchPaddingException;

import js.k0_2;
import js.w_2;

import links.LinkOpener;

import ls.n2_2;


import navigation.LinkTarget;

import app.popup.e0_2;
import app.popup.x_2;

import app.logging.model.g2_2;
import app.logging.model.i3_2;
import rq.t0_2;
import app.logging.model.t_2;

import u2.u_2;
import u2.v;

import uo.r0_2;
import uo.w0_2;

import app.util5.i5_2;
import app.util5.r5_2;

import vr.i1_2;
import vr.n1_2;

// One instance serves one role, chosen by kind; target holds what that role works on.
public final class DispatchingCallbacks
    implements i1_2, x_2, pm.q, hs.b_2, r.k_2, com.google.android.gms.common.api.internal.l_2,
    wo.b_2, vx.d_2,
    InstallReferrerStateListener, ym.a_2 {
    public final int kind;
    public Object target;

    /**
     * Only kinds 16, 17, 23 and 26 get a fresh object of their own here; every other kind gets the
     * same static xy.a_2.a value as target.
     */
    public DispatchingCallbacks(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                target = new y.q(null);
                break;
            case 17:
                target = new SparseArray();
                break;
            case 23:
                target = new AtomicInteger(0);
                break;
            case 26:
                target = new ConcurrentHashMap();
                break;
            default:
                target = xy.a_2.a;
                break;
        }
    }

    /**
     * Kind and target are stored as given; nothing checks that target has the type the kind's
     * methods will cast it to.
     */
    public DispatchingCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Target stays null, so any method that dereferences target throws NullPointerException until
     * target is assigned.
     */
    public DispatchingCallbacks(int kind, boolean empty) {
        this.kind = kind;
    }

    /**
     * Kind is fixed at 24, and the client is kept so onInstallReferrerSetupFinished can later ask
     * it for referrer details.
     */
    public DispatchingCallbacks(InstallReferrerClient target, ej.o_2 callback) {
        this.kind = 24;
        this.target = target;
    }

    /**
     * Kind is fixed at 14; resumeWithFailure later resumes this continuation.
     */
    public DispatchingCallbacks(kotlin.coroutines.Continuation target) {
        this.kind = 14;
        this.target = target;
    }

    @Override
    public void f(r.m_2 menuBuilder, boolean allMenusAreClosing) {
        // Kind 1 hands the closed menu to the p.v target. Every other kind treats target as s.j_2:
        // it runs the e0_2-only step first, then relays the close to that presenter's callback e,
        // if one is set.
        switch (kind) {
            case 1:
                ((p.v) target).o(menuBuilder);
                break;
            default:
                if (menuBuilder instanceof e0_2) {
                    ((e0_2) menuBuilder).z.k().c(false);
                }
                x_2 menuPresenterCallback = ((s.j_2) target).e;
                if (menuPresenterCallback != null) {
                    menuPresenterCallback.f(menuBuilder, allMenusAreClosing);
                }
                break;
        }
    }

    // Builds the changes of this event against the previous pointer data and updates that data.
    public c8.a_2 mergeEntries(k8.c_2 rrtAccessData, c0_2 measurementConverter) {
        // For each measurement in event.b, a record found under measurement.a supplies the start
        // address, the size (converted by converter.I) and the down flag. With no record, the
        // measurement's own b and d are used and down is false. Example: a first-seen entry with b
        // = 10 and d = 4 yields start 10, size 4, down false, and produces one u2.t_2 change under
        // its a value.
        y.q previousData = (y.q) target;
        k8.c_2 event = rrtAccessData;
        c0_2 converter = measurementConverter;
        List<v> rawList = (List<v>) event.b;
        y.q changes = new y.q(rawList.size());
        for (v measurement : rawList) {
            u_2 switchInterval16 = (u_2) previousData.d(measurement.a);
            long startAddress;
            long size;
            boolean down;
            long startAddress2 = measurement.a;
            if (switchInterval16 == null) {
                startAddress = measurement.b;
                size = measurement.d;
                down = false;
            } else {
                startAddress = switchInterval16.a;
                size = converter.I(switchInterval16.b);
                down = switchInterval16.c;
            }
            changes.f(startAddress2, new u2.t_2(startAddress2,
                    measurement.b,
                    measurement.d,
                    measurement.e_3, measurement.f,
                    startAddress,
                    size, down,
                    measurement.g,
                    measurement.i,
                    measurement.j,
                    measurement.k,
                    measurement.l,
                    measurement.m));
            // Entries with e_3 set pass a new u_2 record of b, c and e_3 to f under their a value,
            // and the others pass that key to g, so what the next call finds for a key depends on
            // this flag.
            if (measurement.e_3) {
                previousData.f(startAddress2,
                        new u_2(measurement.b, measurement.c, measurement.e_3));
            } else {
                previousData.g(startAddress2);
            }
        }
        // The result carries both the changes and the event they were built from.
        return new c8.a_2(changes, event);
    }

    @Override
    public void o(n1_2 warning) {
        // Each listener relay reads EventListenerHost.listener at call time, so a listener swapped
        // on the host is used from the next call on.
        i1_2 eventListener = ((EventListenerHost) target).listener;
        if (eventListener != null) {
            eventListener.o(warning);
        }
    }

    @Override
    public void c() {
        i1_2 eventListener = ((EventListenerHost) target).listener;
        if (eventListener != null) {
            eventListener.c();
        }
    }

    public void onAttached(p0_2 data) {
    }

    @Override
    public void e(t_2 error) {
        i1_2 eventListener = ((EventListenerHost) target).listener;
        if (eventListener != null) {
            eventListener.e(error);
        }
    }

    public void onSkipped(p0_2 data) {
    }

    @Override
    public void g() {
        i1_2 eventListener = ((EventListenerHost) target).listener;
        if (eventListener != null) {
            eventListener.g();
        }
    }

    @Override
    public void h(g2_2 reason) {
        // Calling getClass on a null argument throws NullPointerException before the listener is
        // read; h, i, j, k, A and a all use this as their null check.
        reason.getClass();
        i1_2 eventListener = ((EventListenerHost) target).listener;
        if (eventListener != null) {
            eventListener.h(reason);
        }
    }

    @Override
    public void i(n0_2 eventInfo, t_2 error) {
        error.getClass();
        eventInfo.getClass();
        i1_2 eventListener = ((EventListenerHost) target).listener;
        if (eventListener != null) {
            eventListener.i(eventInfo, error);
        }
    }

    @Override
    public void j(String token) {
        token.getClass();
        i1_2 eventListener = ((EventListenerHost) target).listener;
        if (eventListener == null) {
            return;
        }
        eventListener.j(token);
    }

    @Override
    public void k(String action, String key) {
        action.getClass();
        i1_2 eventListener = ((EventListenerHost) target).listener;
        if (eventListener != null) {
            eventListener.k(action, key);
        }
    }

    @Override
    public boolean l(r.m_2 subMenu) {
        switch (kind) {
            case 1:
                // For kind 1, the submenu is reported as opened to the window's callback, if there
                // is one, with feature id 108, and the method always returns true.
                Window.Callback callback = ((p.v) target).l.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, subMenu);
                }
                return true;
            default:
                s.j_2 optionsPresenter = (s.j_2) target;
                // The presenter's own menu c is refused with false. Any other submenu must be an
                // e0_2, or the cast throws ClassCastException, and the answer is then whatever
                // presenter callback e returns, or false when there is none.
                if (subMenu == optionsPresenter.c) {
                    return false;
                }
                ((e0_2) subMenu).A.getClass();
                x_2 presenterCallback = optionsPresenter.e;
                if (presenterCallback != null) {
                    return presenterCallback.l(subMenu);
                }
                return false;
        }
    }

    @Override
    public boolean q(r.m_2 menuBuilder, MenuItem menuItem) {
        // An item selection is never claimed here.
        return false;
    }

    @Override
    public Iterator r(a20.a_2 scanner, CharSequence text) {
        // Each call returns a new pm.p_2 over this instance, scanner and text, with 0 as its last
        // argument.
        return new pm.p_2(this, scanner, text, 0);
    }

    @Override
    public void m(ar.c_2 result) {
        i1_2 eventListener = ((EventListenerHost) target).listener;
        kotlin.Unit kotlinUnit;
        if (eventListener != null) {
            eventListener.m(result);
            kotlinUnit = kotlin.Unit.INSTANCE;
        } else {
            kotlinUnit = null;
        }
        // kotlinUnit only records whether a listener took the result; when none did, r5_2.j is
        // called with result.a and Boolean.TRUE instead.
        if (kotlinUnit == null) {
            r5_2.j(result.a, Boolean.TRUE);
        }
    }

    @Override
    public boolean n() {
        return true;
    }

    public t7.c_2 getCache() {
        return (t7.c_2) target;
    }

    @Override
    public void s(View view, String actionId) {
        // The view supplies only its Context; actionId and the LinkTarget in target decide what
        // opens, with false as the last option.
        LinkOpener.open(actionId, view.getContext(), (LinkTarget) target, false);
    }

    @Override
    public Object get() {
        // Each call fetches the current w0_2 from target's get and wraps it in a new r0_2.
        w0_2 sessionDataStore = (w0_2) ((wo.c_2) target).get();
        return new r0_2(sessionDataStore);
    }

    public UUID getDefaultUuid() {
        return g7.h_2.a;
    }

    @Override
    public void v(r.m_2 menuBuilder) {
        Toolbar toolbar = (Toolbar) target;
        s.j_2 actionMenuPresenter = toolbar.a.t;
        // Menu providers are told through u only when the toolbar has no presenter or its i()
        // check is false. Iterating the CopyOnWriteArrayList walks a snapshot, so providers added
        // or removed during the loop do not affect this pass.
        if (actionMenuPresenter == null || !actionMenuPresenter.i()) {
            CopyOnWriteArrayList<j0_2> onMenuProviders = (CopyOnWriteArrayList<j0_2>) toolbar.G.c;
            for (j0_2 menuProvider : onMenuProviders) {
                menuProvider.a.u();
            }
        }
    }

    public int getViewType() {
        return 1;
    }

    /**
     * The cause becomes the message of a plain Throwable, passed to resumeWith as a failed Result,
     * so the suspended caller sees it thrown at its suspension point.
     */
    public void resumeWithFailure(String cause) {
        ((kotlin.coroutines.Continuation) target).resumeWith(kotlin.ResultKt.createFailure(new Throwable(cause)));
    }

    @Override
    public void accept(Object taskDecorator, Object backgroundTask) throws RemoteException {
        // The call arguments hold the handler key followed by resultCallback as a binder, in that
        // order, since a Parcel is read in write order. They are sent with code 4, and the
        // caller's TaskCompletionSource is reachable only through resultCallback.
        tk.a_2 handlerKey = (tk.a_2) target;
        xk.e_2 zlassFeature = (uk.e_2) taskDecorator;
        TaskCompletionSource source = (TaskCompletionSource) backgroundTask;
        nl.f_2 resultCallback = new nl.f_2(4, source);
        m5_2 client = (uk.a_2) ((uk.c_2) zlassFeature.l());
        Parcel callbackArgs = client.i();
        nl.c_2.b(callbackArgs, handlerKey);
        callbackArgs.writeStrongBinder(resultCallback);
        client.F(callbackArgs, 4);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Once errors.ErrorReporter.ignored holds this instance, every later call is ignored.
        if (errors.ErrorReporter.ignored.contains(this)) {
            return;
        }
        ReferrerDetails referrerDetails;

        // Only OK and FEATURE_NOT_SUPPORTED are handled; any other response code returns without
        // writing anything.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                try {
                    // A RemoteException returns before is_referrer_updated is written, so the flag
                    // keeps its earlier value.
                    referrerDetails = ((InstallReferrerClient) target).getInstallReferrer();
                } catch (RemoteException remoteException) {
                    return;
                }

                referrerDetails.getClass();
                // The match below is case-sensitive because ignoreCase is false, and a null
                // referrer is never saved.
                final String installReferrer = referrerDetails.getInstallReferrer();
                // The referrer is saved only when it contains "fb" or "facebook";
                // is_referrer_updated is set true either way.
                if (installReferrer != null && (
                    kotlin.text.StringsKt.contains(installReferrer, "fb",
                        false)
                        || kotlin.text.StringsKt.contains(installReferrer, "facebook", false))) {
                    String str = ii.m_2.c;
                    hi.t_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", installReferrer).apply();
                }

                // Both values go to the same preferences file through apply, so each edit is
                // committed on its own and written to disk asynchronously.
                hi.t_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();

            } catch (Throwable error) {
                // Any other failure is handed to errors.ErrorReporter.report with this instance rather than thrown to
                // the client.
                errors.ErrorReporter.report(this, error);
            }
        } else if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
            try {
                // FEATURE_NOT_SUPPORTED marks the referrer as updated without storing one.
                hi.t_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
            } catch (Throwable error) {
                errors.ErrorReporter.report(this, error);
            }
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // NO-OP
    }

    @Override
    public Object p()
        throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Candidates are tried in a fixed order, GmsCore_OpenSSL before AndroidOpenSSL, and
        // getProvider returns null for any provider that is not installed, which the loop below
        // skips.
        Provider[] candidates = new Provider[2];
        candidates[0] = Security.getProvider("GmsCore_OpenSSL");
        candidates[1] = Security.getProvider("AndroidOpenSSL");
        ym.c_2 factory = (ym.c_2) target;
        List providers = new ArrayList();
        int n = 0;
        while (n < 2) {
            Provider provider = candidates[n];
            if (provider != null) {
                providers.add(provider);
            }
            n = n + 1;
        }
        Iterator iterator = providers.iterator();
        Exception firstError = null;
        // The first provider for which factory.h succeeds gives the result; an exception from one
        // provider is caught and the next provider is tried.
        while (iterator.hasNext()) {
            Provider provider2 = (Provider) iterator.next();
            try {
                return factory.h(provider2);
            } catch (Exception e) {
                if (firstError == null) {
                    firstError = e;
                }
            }
        }
        // When every installed provider failed, or none is installed, factory.h is called with
        // null, and any exception it throws reaches the caller. Example: with only AndroidOpenSSL
        // present and h throwing for it, the result comes from h(null).
        return factory.h(null);
    }

    public void syncTimeOffset() {
        final r7.f_2 eventV2DAO = (r7.f_2) target;
        long offset;
        // the offset stays unset until the shared clock has been initialized
        synchronized (j8.b_2.b) {
            // -9223372036854775807 is Long.MIN_VALUE + 1. Reading j8.b_2.c and j8.b_2.d inside one
            // synchronized block keeps the flag and the value consistent with each other.
            offset = j8.b_2.c ? j8.b_2.d : -9223372036854775807L;
        }
        // Y is assigned before B(true) is called, so B sees the new offset if it reads Y.
        eventV2DAO.Y = offset;
        eventV2DAO.B(true);
    }

    @Override
    public void A(t_2 entitlementResult) {
        entitlementResult.getClass();
        i3_2 purchasesCore = (i3_2) target;
        // After the null check, the result goes straight to purchasesCore.G.O.
        purchasesCore.G.O(entitlementResult);
    }

    public t7.i_2 getFallback() {
        return null;
    }

    @Override
    public void a(g2_2 error) {
        // Only checks error for null; nothing else happens.
        error.getClass();
    }

    public void preloadOfferingImages(rq.w0_2 queue) {
        queue.getClass();
        js.h_2 imagePreDownloader = (js.h_2) target;
        // Images are queued only when imagePreDownloader.b yields a non-null value; otherwise the
        // only effect is a verbose log line.
        if ((js.e_2) imagePreDownloader.b.getValue() != null) {
            t0_2 debug = t0_2.DEBUG;
            cr.y_2.Handler logger = y_2.b;
            // A message is logged only when the configured level cr.o_2.a orders at or before
            // DEBUG.
            if (cr.o_2.a.compareTo(debug) <= 0) {
                ja.a_2.A(debug, new StringBuilder("[Purchases] - "), logger,
                    "OfferingImagePreDownloader: starting image download");
            }

            k0_2 offering = queue.e;
            if (offering != null) {
                // Each of the three image paths from offering.c.a() is resolved against
                // offering.d: buildUpon keeps that URI's scheme, authority and query but replaces
                // its path with the image path.
                String[] pathArray = new String[3];
                w_2 imageUrls = offering.c.a();
                pathArray[0] = imageUrls.a;
                pathArray[1] = imageUrls.b;
                pathArray[2] = imageUrls.c;
                List<String> paths = kotlin.collections.CollectionsKt.listOf(pathArray);
                ArrayList dest = new ArrayList(sizing.IterableSizing.sizeOrDefault(
                    paths,
                    10));
                Iterator pathIterator = paths.iterator();
                while (pathIterator.hasNext()) {
                    String path = (String) pathIterator.next();
                    Uri imageUri = Uri.parse(offering.d.toString()).buildUpon().path(path).build();
                    dest.add(imageUri);
                }
                // The three offering URIs go to b as one batch, before any component assets.
                imagePreDownloader.b(dest);
            }
            n2_2 offeringComponents = i5_2.g(queue);
            if (offeringComponents != null) {
                qu.h_2 assets = i5_2.h(offeringComponents);
                // Component assets found through i5_2.h are passed on too, and a() is called only
                // when assets.b is non-empty.
                imagePreDownloader.b((Collection) assets.a);
                if (!assets.b.isEmpty()) {
                    imagePreDownloader.a();
                }

            }
        } else {
            t0_2 verbose = t0_2.VERBOSE;
            cr.y_2.Handler logger2 = y_2.b;
            if (cr.o_2.a.compareTo(verbose) <= 0) {
                logger2.c("[Purchases] - " + verbose.name(), "OfferingImagePreDownloader won't pre-download images");
            }

        }


    }

}
