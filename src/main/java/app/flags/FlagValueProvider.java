/*
 * Lets one class stand for many unrelated behaviours, chosen by the integer kind. zza reads one
 * measurement flag per kind: a boolean flag, a long flag narrowed to int or left as Long, or a
 * string flag. s either starts a reference cleaner on a daemon thread or builds an i_2 from the
 * container's Context. equals and hashCode treat all kind-0 instances as one value, while other
 * kinds keep identity. The static fields give one shared instance per flag kind from 2 to 21, and
 * createViewModelProvider is a static helper that does not depend on kind.
 */
package app.flags;

import am.b0_2;
import am.w_2;

import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.t3_2;

import dispatch.i_2;
import dispatch.j_2;

import in.v;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Set;

import unnamed.Marker;

import vm.j0_2;

public final class FlagValueProvider implements w_2, in.e_2, b5.w_2 {
    /**
     * Shared instances, each fixing the flag that zza reads; callers pick a flag by the field they
     * use.
     */
    public static final FlagValueProvider gmsBooleanFlag = new FlagValueProvider(2);
    public static final FlagValueProvider gbraidCampaignFlag = new FlagValueProvider(3);
    public static final FlagValueProvider uploadMaxEventsFlag = new FlagValueProvider(4);
    public static final FlagValueProvider sgtmAppsListFlag = new FlagValueProvider(5);
    public static final FlagValueProvider sgtmRetryMaxWaitFlag = new FlagValueProvider(6);
    public static final FlagValueProvider sgtmMinDelayFlag = new FlagValueProvider(7);
    public static final FlagValueProvider realtimeUploadIntervalFlag = new FlagValueProvider(8);
    public static final FlagValueProvider initialUploadDelayFlag = new FlagValueProvider(9);
    public static final FlagValueProvider maxCurrencyTrackedFlag = new FlagValueProvider(10);
    public static final FlagValueProvider urlAuthorityFlag = new FlagValueProvider(11);
    public static final FlagValueProvider maxItemScopedParamsFlag = new FlagValueProvider(12);
    public static final FlagValueProvider minAdServicesVersionFlag = new FlagValueProvider(13);
    public static final FlagValueProvider attributionAllowlistFlag = new FlagValueProvider(14);
    public static final FlagValueProvider maxRetryDelayFlag = new FlagValueProvider(15);
    public static final FlagValueProvider notifyAppDelayFlag = new FlagValueProvider(16);
    public static final FlagValueProvider adServicesEnabledFlag = new FlagValueProvider(17);
    public static final FlagValueProvider adIdFlag = new FlagValueProvider(18);
    public static final FlagValueProvider uuidGenerationFlag = new FlagValueProvider(19);
    public static final FlagValueProvider sdkFlag = new FlagValueProvider(20);
    /**
     * Kind 21 has no case in zza and reads the same flag as the default branch.
     */
    public static final FlagValueProvider consentBooleanFlag = new FlagValueProvider(21);
    /**
     * Selects the branch taken in zza, s, equals and hashCode; the Marker constructor always sets
     * 25.
     */
    public final int kind;

    public FlagValueProvider(Marker marker) {
        this.kind = 25;
    }

    public FlagValueProvider(int typeCode) {
        this.kind = typeCode;
    }

    @Override
    public Object zza() {
        switch (kind) {
            default: {
                // Handles every kind without its own case, including 0, 21 and 25.
                m4_2 flag = (m4_2) l4_2.b.a.a;

                // Unboxes the flag and boxes it again as a new Boolean.
                boolean value = ((Boolean) m4_2.a.get()).booleanValue();
                return new Boolean(value);
            }
            case 20: {
                List list = b0_2.a;

                k4_2 flag = (k4_2) j4_2.b.a.a;

                // Kinds 20, 18 and 17 return the Boolean flag object as read, without re-boxing.
                return (Boolean) k4_2.a.get();
            }

            case 19: {
                List list = b0_2.a;

                f4_2.b.get();

                // Reads the uuid generation boolean flag, created here by name on each call.
                return (Boolean) g4_2.a.b(8, "measurement.rb.attribution.uuid_generation", true).get();
            }

            case 18: {
                List list = b0_2.a;

                r3_2 flag = (r3_2) q3_2.b.a.a;

                return (Boolean) r3_2.b.get();
            }
            case 17: {
                List list = b0_2.a;

                t3_2 flag = (t3_2) s3_2.b.a.a;

                return (Boolean) t3_2.c.get();
            }
            case 16: {
                List list = b0_2.a;

                d3_2.b.get();
                // Long flag narrowed to int; a stored value above 2147483647 would wrap, for
                // example 2147483648 becomes -2147483648.
                return Integer.valueOf((int) ((Long) e3_2.a.f(3000L, "measurement.rb.attribution.notify_app_delay_millis", 30).get()).longValue());
            }
            case 15: {
                List list = b0_2.a;

                d3_2.b.get();

                return Integer.valueOf((int) ((Long) e3_2.a.f(16L, "measurement.rb.attribution.max_retry_delay_seconds", 54).get()).longValue());
            }
            case 14: {
                List list = b0_2.a;

                d3_2.b.get();
                // String flags, as here and for kinds 11, 5 and 3, are returned unchanged.
                return (String) e3_2.a.h(32, "measurement.rb.attribution.app_allowlist", "").get();
            }
            case 13: {
                List list = b0_2.a;

                d3_2.b.get();

                return Integer.valueOf((int) ((Long) e3_2.a.f(7L, "measurement.rb.attribution.client.min_ad_services_version", 26).get()).longValue());
            }
            case 12: {
                List list = b0_2.a;

                d3_2.b.get();

                return Integer.valueOf((int) ((Long) e3_2.a.f(27L, "measurement.upload.max_item_scoped_custom_parameters", 23).get()).longValue());
            }
            case 11: {
                List list = b0_2.a;

                d3_2.b.get();

                return (String) e3_2.a.h(7, "measurement.config.url_authority", "app-measurement.com").get();
            }
            case 10: {
                List list = b0_2.a;

                d3_2.b.get();

                return Integer.valueOf((int) ((Long) e3_2.a.f(4L, "measurement.lifetimevalue.max_currency_tracked", 17).get()).longValue());
            }
            case 9: {
                List list = b0_2.a;

                d3_2.b.get();

                // Kinds 6 to 9 return the Long flag value without narrowing.
                return (Long) e3_2.a.f(15000L, "measurement.upload.initial_upload_delay_time", 64).get();
            }
            case 8: {
                List list = b0_2.a;

                d3_2.b.get();

                return (Long) e3_2.a.f(10000L, "measurement.upload.realtime_upload_interval", 33).get();
            }
            case 7: {
                List list = b0_2.a;

                d3_2.b.get();
                return (Long) e3_2.a.f(600000L, "measurement.sgtm.upload.min_delay_after_background", 48).get();
            }
            case 6: {
                List list = b0_2.a;

                d3_2.b.get();
                return (Long) e3_2.a.f(21600000L, "measurement.sgtm.batch.retry_max_wait", 43).get();
            }
            case 5: {
                List list = b0_2.a;

                d3_2.b.get();
                return (String) e3_2.a.h(44, "measurement.sgtm.service_upload_apps_list", "").get();
            }
            case 4: {
                List list = b0_2.a;

                d3_2.b.get();
                return Integer.valueOf(
                        (int) ((Long) e3_2.a.f(50000L, "measurement.upload.max_public_events_per_day", 72).get())
                                .longValue());
            }
            case 3: {
                List list = b0_2.a;

                d3_2.b.get();
                return (String) e3_2.a.h(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid").get();
            }
            case 2: {
                // Kind 2 reads its boolean the same way as the default branch, but through h3_2
                // and j3_2.
                j3_2 flag = (j3_2) h3_2.b.a.a;
                boolean value = ((Boolean) j3_2.a.get()).booleanValue();
                return new Boolean(value);
            }
        }
    }

    @Override
    public Object s(v container) {
        switch (kind) {
            case 23: {
                // Kind 23 builds a cleaner and registers a j_2 entry holding the cleaner, its
                // reference queue, its reference set and the cleanup action.
                dp.a_2 cleaner = new dp.a_2();
                af.g_2 cleanupAction = new af.g_2(3);
                ReferenceQueue queue = cleaner.a;
                Set references = cleaner.b;
                references.add(new j_2(cleaner, queue, references, cleanupAction));
                // j0_2 works over the same queue and set on a separate thread.
                j0_2 cleanupTask = new j0_2(27, queue, references);
                Thread thread = new Thread(cleanupTask, "MlKitCleaner");
                // Daemon, so this thread does not keep the JVM from exiting.
                thread.setDaemon(true);
                thread.start();
                return cleaner;
            }
            default:
                // Any other kind builds an i_2 from the Context that container.a returns for
                // Context.class.
                return new i_2((Context) container.a(Context.class));
        }
    }

    @Override
    public boolean equals(Object other) {
        // Only kind 0 uses value equality, where any two kind-0 instances are equal; for example
        // kind 2 compares by identity through Object.equals.
        if (kind != 0) {
            return super.equals(other);
        }

        if (this == other) return true;

        Class otherClass = other != null ? other.getClass() : null;

        return FlagValueProvider.class.equals(otherClass);
    }

    @Override
    public int hashCode() {
        // Mirrors equals, so equal kind-0 instances share the class hash.
        if (kind != 0) {
            return super.hashCode();
        }

        return FlagValueProvider.class.hashCode();
    }

    /**
     * Scroll callbacks are no-ops for every kind.
     */
    @Override
    public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
    }

    @Override
    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
    }

    public static ViewModelProvider createViewModelProvider(ViewModelStoreOwner storeOwner, ViewModelProvider.Factory factory, int mask) {
        // Bit 2 of mask discards the passed factory: mask 2 uses the owner's default factory or
        // a7.b_2.a, while mask 0 keeps the argument.
        if ((mask & 2) != 0) {
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factory = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
            } else {
                factory = a7.b_2.a;
            }
        }
        y6.c_2 extras;
        // Creation extras come from the owner when it offers defaults, otherwise from y6.a_2.b.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
        } else {
            extras = y6.a_2.b;
        }

        return new ViewModelProvider(storeOwner.getViewModelStore(), factory, extras);
    }
}
