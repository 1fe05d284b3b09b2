/*
 * Supplies no-argument default values as a Function0, with the integer fixed at construction
 * choosing which value or failure invoke produces. Some selectors build fresh objects or random
 * values. Others return Unit or null after touching a static field, or read the AppServices
 * singleton at call time. Several throw IllegalStateException to report that no default exists.
 * Selector 10 probes for a WindowLayoutComponent and picks an adapter by the level it reports.
 */
package credentials;

import androidx.window.extensions.layout.WindowLayoutComponent;

import com.google.android.gms.internal.firebase_auth_api.ua_2;

import app.defaults.ProviderLambda;

import io.intercom.android.sdk.models.Metadata;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class DefaultProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed for the life of the instance, so every invoke call takes the same branch.
     */
    public final int selector;

    public DefaultProvider(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return new ProviderLambda(6);
            case 1:
                // A new random UUID string is generated on each call.
                return UUID.randomUUID().toString();
            case 2:
                return kotlin.Unit.INSTANCE;
            case 3: {
                // Reads the field only so that its class gets initialized.
                k1.t_2 local = j.i_2.a;
                return null;
            }
            case 4: {
                k1.t_2 local = j.j_2.a;
                return null;
            }
            case 5:
                // Selectors 5, 6, 8 and 15 throw instead of returning, so a caller reaching them
                // has no usable default.
                throw new IllegalStateException("No default size");
            case 6:
                throw new IllegalStateException("No default context");
            case 7: {
                k1.k2_2 local = j6.c_2.a;
                return null;
            }
            case 8:
                throw new IllegalStateException("No default glance id");
            case 9: {
                k1.k2_2 local = j6.c_2.a;
                return o6.a_2.B;
            }
            case 10:
                jb.e_2 extractorAdapter;
                lb.a_2 extensionAdapter;
                try {
                    ClassLoader classLoader = jb.g_2.class.getClassLoader();
                    if (classLoader != null) {
                        // Without a class loader no extractor is built, and the method falls
                        // through to return null.
                        extractorAdapter = new jb.e_2(classLoader, new fb.f_2(classLoader, 0));
                    } else {
                        extractorAdapter = null;
                    }
                    if (extractorAdapter != null) {
                        WindowLayoutComponent component = extractorAdapter.a();
                        if (component != null) {
                            fb.f_2 bindingMap = new fb.f_2(classLoader, 0);
                            // Thresholds are tested from highest down. For example, level 7 fails
                            // >=9 and gets lb.e_2, level 1 gets lb.c_2, and 0 or any negative
                            // level gets a plain lb.a_2.
                            int level = fb.g_2.a();
                            if (level >= 9) {
                                extensionAdapter = new lb.f_2(component, bindingMap);
                            } else if (level >= 6) {
                                extensionAdapter = new lb.e_2(component, bindingMap);
                            } else if (level >= 2) {
                                extensionAdapter = new lb.d_2(component, bindingMap);
                            } else if (level == 1) {
                                extensionAdapter = new lb.c_2(component, bindingMap);
                            } else {
                                extensionAdapter = new lb.a_2();
                            }
                        } else {
                            extensionAdapter = null;
                        }
                    } else {
                        extensionAdapter = null;
                    }
                    return extensionAdapter;
                } catch (Throwable unused) {
                    return null;
                }
            case 11:
                return k1.p_2.x(new kotlin.Pair(Boolean.FALSE, "0"));
            case 12:
                return k1.p_2.x(null);
            case 13:
                return k1.p_2.x(Boolean.FALSE);
            case 14:
                // Whatever that call does, a ua_2 is thrown next, so this selector never returns a
                // value.
                k1.k_2.b("Unexpected call to default provider");
                throw new ua_2(11, (byte) 0);
            case 15:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 16: {
                float local = kz.f0_2.a;
                return kotlin.Unit.INSTANCE;
            }
            case 17:
                return new ProviderLambda(7);
            case 18:
                return new lx.b_2(1);
            case 19: {
                float local = lz.c0_2.a;
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                float local = lz.c0_2.a;
                return kotlin.Unit.INSTANCE;
            }
            case 21:
                return new lz.h0_2(70);
            case 22:
                // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 gives a boxed int
                // from 65536 up to 2147483647 (Integer.MAX_VALUE), so the sum cannot overflow.
                return Integer.valueOf(kotlin.random.Random.Default.nextInt(2147418112) + 65536);
            case 23: {
                LinkedHashSet local = m00.j_2.a;
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                Metadata local = mz.k0_2.a;
                return kotlin.Unit.INSTANCE;
            }
            case 25:
                return new ProviderLambda(8);
            case 26:
                return new ProviderLambda(8);
            case 27:
                // Reads the flow's current value at invoke time, so later calls see whatever value
                // the flow holds then.
                return app.messaging3.AppServices.get().appStateStore.getAppConfigFlow().getValue();
            case 28:
                return app.messaging3.AppServices.get().userIdentity;
            default:
                // Every other selector, negatives and values above 28 included, gets a new o0.v
                // built from two one-element int arrays holding 0.
                return new o0.v(new int[]{0}, new int[]{0});
        }
    }
}
