/*
 * Runs one of four jobs in a coroutine body, chosen by the int given at construction. Job 0 lists
 * root assets that pass the "audio_encoder" and ".tflite" checks and builds a
 * WaveformSelectionState for each. Job 1 does the same for "zenrevel_model" files and adds a crop
 * size. Job 2 loads the app icon as a Bitmap, and any other value shows a long toast. create and
 * invoke pass the job number on to each new instance, so invokeSuspend always runs the job that
 * was chosen.
 */
package avatar;

import a30.p_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import ai.ixtalia.android.R;

import app.util5.ComposeRenderer;

import java.util.ArrayList;

import app.result2.a0_2;

import n20.m_2;
import n20.n_2;
import n20.t_2;

import q20.e_2;

import s20.j_2;

import s50.b0_2;

public final class ResourceDiscoveryCoroutine extends j_2 implements p_2 {
    public final Context $context;
    /**
     * Selects the job: 0, 1 and 2 are distinct, and any other value acts as the toast job.
     */
    public final int switching_field;

    public ResourceDiscoveryCoroutine(int i, Context context, e_2 continuation) {
        super(2, continuation);
        this.switching_field = i;
        this.$context = context;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        int i = this.switching_field;
        Context context = this.$context;
        switch (i) {
            case 0:
                return new ResourceDiscoveryCoroutine(0, context, continuation);
            case 1:
                return new ResourceDiscoveryCoroutine(1, context, continuation);
            case 2:
                return new ResourceDiscoveryCoroutine(2, context, continuation);
            default:
                return new ResourceDiscoveryCoroutine(3, context, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int i = this.switching_field;
        e_2 continuation = (e_2) completion;
        switch (i) {
            case 0:
                return ((ResourceDiscoveryCoroutine) create((b0_2) scope, continuation)).invokeSuspend(a0_2.a);
            case 1:
                return ((ResourceDiscoveryCoroutine) create((b0_2) scope, continuation)).invokeSuspend(a0_2.a);
            case 2:
                return ((ResourceDiscoveryCoroutine) create((b0_2) scope, continuation)).invokeSuspend(a0_2.a);
            default:
                ResourceDiscoveryCoroutine resourceDiscoveryCoroutine = (ResourceDiscoveryCoroutine) create((b0_2) scope, continuation);
                a0_2 unit = a0_2.a;
                resourceDiscoveryCoroutine.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String[] list;
        String firstString;
        int i = this.switching_field;
        // If the asset listing is null or throws, jobs 0 and 1 return t_2.a unchanged rather than
        // a list of models.
        Object result = t_2.a;
        Context context = this.$context;
        switch (i) {
            case 0:
                m20.a_2.g(obj);
                try {
                    AssetManager assets = context.getAssets();
                    // Lists only the root of the assets folder, so files in subfolders are never
                    // found.
                    list = assets.list("");
                    if (list != null) {
                        ArrayList arrayList = new ArrayList();
                        for (String str : list) {
                            if (p50.t_2.F(str, "audio_encoder", false) && p50.t_2.x(str, ".tflite", false)) {
                                arrayList.add(str);
                            }
                        }
                        // The matching names pass through m_2.t0 before the mapping loop, and the
                        // ArrayList capacity comes from n_2.e with a default of 10.
                        Iterable iterable = m_2.t0(arrayList);
                        ArrayList models = new ArrayList(n_2.e(iterable, 10));
                        for (String file : (Iterable<String>) iterable) {
                            String name = p50.m_2.a0(p50.m_2.Z(file, "audio_encoder_"), ".tflite");
                            String uri = file;
                            // The checks run in a fixed order and the first match wins:
                            // static_wi8_ai8 gives INT8, static_wi8_ai16 gives INT16, then
                            // dynamic_wi8_afp32, fp16 and fp32. If none match, the label is null.
                            // INT16 is preset but kept only when the ai16 check passes; otherwise
                            // a later check overwrites it.
                            if (p50.m_2.I(uri, "static_wi8_ai8", false)) {
                                firstString = "INT8";
                            } else {
                                firstString = "INT16";
                                if (!p50.m_2.I(uri, "static_wi8_ai16", false)) {
                                    if (p50.m_2.I(uri, "dynamic_wi8_afp32", false)) {
                                        firstString = "Dynamic INT8";
                                    } else if (p50.m_2.I(uri, "fp16", false)) {
                                        firstString = "FP16";
                                    } else if (p50.m_2.I(uri, "fp32", false)) {
                                        firstString = "FP32";
                                    } else {
                                        firstString = null;
                                    }
                                }
                            }
                            // Audio encoders have no crop size, so the third argument is always
                            // null.
                            WaveformSelectionState state = new WaveformSelectionState(file, name, null, firstString);
                            models.add(state);
                        }
                        result = models;
                    }
                } catch (Exception e) {
                    // The error is logged and swallowed, so callers cannot tell a failure apart
                    // from the null-listing case.
                    Log.e("LA ModelDiscovery", "Failed to discover audio encoder models", e);
                }
                return result;
            case 1:
                m20.a_2.g(obj);
                try {
                    AssetManager assets2 = context.getAssets();
                    list = assets2.list("");
                    if (list != null) {
                        ArrayList arrayList2 = new ArrayList();
                        for (String str2 : list) {
                            // A file must pass the ".tflite" check, and also pass either of the
                            // two "zenrevel_model" checks.
                            if (p50.t_2.x(str2, ".tflite", false) && (p50.t_2.F(str2, "zenrevel_model", false) || p50.m_2.I(str2, "zenrevel_model", false))) {
                                arrayList2.add(str2);
                            }
                        }
                        Iterable iterable = m_2.t0(arrayList2);
                        ArrayList models = new ArrayList(n_2.e(iterable, 10));
                        for (String file : (Iterable<String>) iterable) {
                            // The display name strips "tama_207e80" and "zenrevel_model_" with
                            // p50.m_2.Z, then applies p50.m_2.a0 with ".tflite".
                            String name = p50.m_2.a0(p50.m_2.Z(p50.m_2.Z(file, "tama_207e80"), "zenrevel_model_"), ".tflite");
                            Integer cropSize = null;
                            String uri = file;
                            // The 128 checks run before the 224 checks, so a name that matches
                            // both gets a crop size of 128. A name that matches neither leaves
                            // cropSize null.
                            if (p50.m_2.I(uri, "128", false) || p50.m_2.I(uri, "img128", false)) {
                                cropSize = 128;
                            } else if (p50.m_2.I(uri, "224", false) || p50.m_2.I(uri, "img224", false)) {
                                cropSize = 224;
                            }
                            // The precision label follows the same first-match order as in the
                            // audio encoder job.
                            if (p50.m_2.I(uri, "static_wi8_ai8", false)) {
                                firstString = "INT8";
                            } else {
                                firstString = "INT16";
                                if (!p50.m_2.I(uri, "static_wi8_ai16", false)) {
                                    if (p50.m_2.I(uri, "dynamic_wi8_afp32", false)) {
                                        firstString = "Dynamic INT8";
                                    } else if (p50.m_2.I(uri, "fp16", false)) {
                                        firstString = "FP16";
                                    } else if (p50.m_2.I(uri, "fp32", false)) {
                                        firstString = "FP32";
                                    } else {
                                        firstString = null;
                                    }
                                }
                            }
                            WaveformSelectionState state2 = new WaveformSelectionState(file, name, cropSize, firstString);
                            models.add(state2);
                        }
                        result = models;
                    }
                } catch (Exception e) {
                    Log.e("LA ModelDiscovery", "Failed to discover lip sync models", e);
                }
                return result;
            case 2:
                m20.a_2.g(obj);
                Bitmap value = null;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    // The icon Drawable comes from the application info via the PackageManager and
                    // is turned into a Bitmap. If either step throws, the error is logged and null
                    // is returned.
                    value = ComposeRenderer.drawableToBitmap(context.getApplicationInfo().loadIcon(packageManager));
                } catch (Exception exception) {
                    Log.e("[Purchases]", "Failed to load app icon bitmap.", exception);
                }
                return value;
            default:
                m20.a_2.g(obj);
                // Toast duration 1 is Toast.LENGTH_LONG, and the text comes from a string
                // resource.
                Toast.makeText(context, context.getString(R.string.intercom_android_activated_message), 1).show();
                return a0_2.a;
        }
    }
}
