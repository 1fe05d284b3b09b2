/*
 * Implements several unrelated interfaces in one class. It parses a settings JSON object into
 * SettingsData, filling in defaults for absent keys. It creates, configures and starts a
 * MediaCodec and wraps it in a synchronous adapter, returns SHA-512 digests, passes byte buffers
 * to SessionState, and builds a styled monospace TextView for a code block. The lifecycle, session
 * and attach callbacks do nothing, and the int tag set at construction changes only toString.
 */
package app.media;

import ai.ixtalia.android.R;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.text.Spanned;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.actions.EventWriter;

import app.events.CompositeEventHandler;

import app.util5.SdkHelpers;

import codec.CodecAdapter;
import codec.CodecAdapterFactory;
import codec.CodecController;
import codec.CodecInfo;
import codec.SynchronousCodecAdapter;

import config.SettingsData;
import config.SettingsParser;

import crypto.InstanceFactory;

import device.DeviceInfo2;

import dynamite.DynamiteUtils;

import flags.FeatureFlags;

import io.intercom.android.sdk.blocks.lib.interfaces.CodeBlock;
import io.intercom.android.sdk.blocks.lib.models.BlockMetadata;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.UUID;

import app.lifecycle.LifecycleListener;

import org.json.JSONException;
import org.json.JSONObject;

import records.EventRecord;

import serialization.Serializer;

import session.FieldPosition;
import session.SessionState;

import stream.StreamBuilder;
import stream.StreamContainer;

import ui.layout.align.Holder;

public final class CodeBlockHandler implements CodeBlock, SettingsParser, CodecAdapterFactory, FieldPosition,
        LifecycleListener, InstanceFactory, EventRecord {

    public final int type;

    public CodeBlockHandler(int type) {
        this.type = type;
    }

    /**
     * The container is ignored; this constructor always sets the tag to 5.
     */
    public CodeBlockHandler(StreamContainer container) {
        this.type = 5;
    }

    /**
     * Takes the codec name from the handler's owner, which must be a CodecInfo or the cast throws,
     * and creates that exact codec inside a trace section so its creation shows in system traces.
     */
    public static MediaCodec createCodec(CompositeEventHandler handler) throws IOException {
        String codecName = ((CodecInfo) handler.getOwner()).name;
        Trace.beginSection("createCodec:" + codecName);
        MediaCodec mediaCodec = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return mediaCodec;
    }

    /**
     * Optional keys default to a 3600-second cache, 10.0 uploads per minute, backoff base 1.2 and
     * a 60-second step. The features object is required, so getJSONObject throws JSONException
     * when it is absent. The session and expires_at keys may be left out, and the captor is not
     * used.
     */
    @Override
    public final SettingsData parseSettings(EventWriter captor, JSONObject settings) throws JSONException {
        settings.optInt("settings_version", 0);
        int cacheDuration = settings.optInt("cache_duration", 3600);
        double onDemandUploadRatePerMinute = settings.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double onDemandBackoffBase = settings.optDouble("on_demand_backoff_base", 1.2);
        int onDemandBackoffStepDurationSeconds = settings.optInt("on_demand_backoff_step_duration_seconds", 60);

        app.task.SessionSettings sessionConfig;
        // With a session object, its max_custom_exception_events is used and defaults to 8;
        // without one the count is 8. The second argument is 10 either way.
        if (settings.has("session")) {
            JSONObject sessions = settings.getJSONObject("session");
            int maxCustomExceptionEvents = sessions.optInt("max_custom_exception_events", 8);
            sessionConfig = new app.task.SessionSettings(maxCustomExceptionEvents, 10);
        } else {
            int maxCustomExceptionEvents = new JSONObject().optInt("max_custom_exception_events", 8);
            sessionConfig = new app.task.SessionSettings(maxCustomExceptionEvents, 10);
        }

        JSONObject featuresObject = settings.getJSONObject("features");
        boolean collectReports = featuresObject.optBoolean("collect_reports", true);
        boolean collectAnrs = featuresObject.optBoolean("collect_anrs", false);
        boolean collectBuildIds = featuresObject.optBoolean("collect_build_ids", false);
        FeatureFlags featureFlags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);

        long expiresAt;
        // An explicit expires_at is used as given; otherwise expiry is now plus the cache duration
        // in milliseconds, e.g. the 3600 s default gives now + 3,600,000 ms. The 1000L factor
        // makes the product long, so it cannot overflow int.
        if (settings.has("expires_at")) {
            expiresAt = settings.optLong("expires_at");
        } else {
            expiresAt = (cacheDuration * 1000L) + System.currentTimeMillis();
        }
        return new SettingsData(expiresAt, sessionConfig, featureFlags, onDemandUploadRatePerMinute,
                onDemandBackoffBase, onDemandBackoffStepDurationSeconds);
    }

    @Override
    public void attach(Holder holder, DeviceInfo2 info) {
    }

    /**
     * The pending value becomes the output Surface and may be null, settings the MediaFormat, key
     * the MediaCrypto and store the adapter's CodecController. If configure or start throws after
     * creation, the codec is released before the exception is rethrown.
     */
    @Override
    public final CodecAdapter startDecoder(CompositeEventHandler handler) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(handler);

            Trace.beginSection("configureCodec");
            Surface surface = (Surface) handler.getPending();
            // Flag 8 configures the codec with a detached surface when no output surface is given.
            int flags = (surface == null && ((CodecInfo) handler.getOwner()).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) ? 8 : 0;

            codec.configure((MediaFormat) handler.getSettings(), surface, (MediaCrypto) handler.getKey(), flags);
            Trace.endSection();

            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();

            return new SynchronousCodecAdapter(codec, (CodecController) handler.getStore());
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public void onBackground() {
    }

    @Override
    public void onForeground() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public final void onSessionStarted(UUID sessionId, Serializer observer) {
    }

    /**
     * Uses the given provider when one is passed and the default lookup when it is null; if
     * SHA-512 is unavailable, NoSuchAlgorithmException propagates.
     */
    @Override
    public final Object getInstance(Provider provider) throws NoSuchAlgorithmException {
        return (provider == null) ? MessageDigest.getInstance("SHA-512")
                : MessageDigest.getInstance("SHA-512", provider);
    }

    /**
     * The builder is not used; the buffer goes straight to SessionState.consume.
     */
    @Override
    public final void processBuffer(ByteBuffer byteBuffer, StreamBuilder builder) {
        SessionState.Companion.getClass();
        SessionState.consume(byteBuffer);
    }

    /**
     * Only tag 8 has a fixed name; any other tag falls back to Object's class-name-and-hash form.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 8:
                return "CompositionErrorContext";

            default:
                return super.toString();
        }
    }

    /**
     * Shows the code as white 14sp monospace text on a slate-grey background, padded 14, 12, 14
     * and 14 dp for left, top, right and bottom. The parent supplies only the Context, and the
     * view is returned without being added to it.
     */
    @Override
    public final View addCode(Spanned spanned, BlockMetadata metadata, ViewGroup parent) {
        Context context = parent.getContext();
        TextView codeTextView = new TextView(context);
        codeTextView.setTextColor(context.getColor(R.color.intercom_white));
        codeTextView.setTextSize(14.0f);
        codeTextView.setText(spanned);

        codeTextView.setPadding(
                SdkHelpers.dpToPx(14.0f, context),
                SdkHelpers.dpToPx(12.0f, context),
                SdkHelpers.dpToPx(14.0f, context),
                SdkHelpers.dpToPx(14.0f, context)
        );

        codeTextView.setBackgroundResource(R.color.intercom_slate_grey_two);
        codeTextView.setTypeface(Typeface.MONOSPACE);

        DynamiteUtils.setLayoutSize(codeTextView, -2, -2);
        DynamiteUtils.setBottomMarginDp(codeTextView, 10);
        DynamiteUtils.setGravity(codeTextView, Gravity.START, metadata.isLastObject());

        return codeTextView;
    }
}
