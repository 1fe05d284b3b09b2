/*
 * Serves as one listener for many unrelated interfaces, all driven by the single `target` field.
 * Each method casts `target` to the type it needs without checking, so only the methods matching
 * the constructor argument may be called; any other throws ClassCastException. The int constructor
 * builds either a BoundedMap or an ArrayDeque; the deque is a stack of long scope markers read by
 * currentScope, checkScope and verifyComplete. The load callbacks report start, error, cancel and
 * completion of a DASH manifest load to the stream source's event dispatcher. Completion also
 * merges the new manifest and then resolves the clock offset. The remaining methods forward
 * purchase, HTTP, menu-hover, telemetry, settings and security-provider events to the target.
 */
package app.popup;

import ai.ixtalia.android.R;

import actions.ActionHandler;

import analytics.ResultCallback;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import auth.AuthSettings;

import blocks.BlockTextView;

import caching.BoundedMap;

import app.result.InfoCallback;

import com.datadoghq.flutter.DatadogRumPlugin;
import com.google.android.gms.common.api.internal.l_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import compat.ViewUtils;

import crypto.EngineProvider;
import crypto.EngineSpec;

import dash.DashStreamSource;
import dash.IsoTimeParser;

import datasource.CleartextBlockedException;
import datasource.SourceException;
import datasource.SourceSpec;
import datasource.StatsSource;

import delegates.ViewDelegate;

import events.TaskArgs;

import expiry.StaleManifestException;

import failures.HttpFailure;

import functions.Action;

import handlers.CallbackPair;

import app.util5.PlaybackUtils;
import app.util5.SdkHelpers;

import holders.SettingsHolder;

import http.Dispatchers;
import http.HttpCall;
import http.HttpCallback;

import io.intercom.android.sdk.activities.IntercomNoteActivity;
import io.intercom.android.sdk.blocks.lib.BlockAlignment;
import io.intercom.android.sdk.blocks.lib.interfaces.VideoFileBlock;
import io.intercom.android.sdk.blocks.lib.models.BlockMetadata;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import layout.ViewSizing;

import app.blocks.UrlLoadClickListener;

import loading.ErrorAction;
import loading.LoadCallback;
import loading.LoadRunner;
import loading.LoadTask;
import loading.Loadable;
import loading.UnexpectedLoadException;

import manifest.StreamManifest;

import mappers.SettingsMapper;

import mapping.EventMapper;

import parcels.ParcelHelper;

import parsers.ParserVariant;

import parsing.ParsingException;

import popup.MenuHoverListener;
import popup.PopupListener;

import providers.Logger2;

import purchases.CustomerDetails;
import app.logging.model.PurchaseError;
import app.logging.model.PurchasesCore;
import purchases.QueueMode;

import requests.EventParcel;

import app.intercom.ResultRunnable;

import runnables.DeferredTask;
import app.storage.MultiTaskRunnable;

import app.dispatch8.TaskRunner;

import service.ServiceClient;
import service.ServiceProxy;

import sources.ValueSource;

import states.StateListener;

import strings.StringJoin;

import styles.TextStyle;

import tasks.TaskRunnable;

import telemetry.TelemetryEvent;

import timing.TimingElement;

import util.Log;
import media.poll.LongMath;

public class SharedCallback implements MenuHoverListener, LoadCallback, InfoCallback, PopupListener, EventMapper, HttpCallback, StateListener, VideoFileBlock, ActionHandler, ValueSource, EngineProvider, l_2 {
    /**
     * The one collaborator this instance serves. Its runtime type decides which interface methods
     * are usable, because each method casts it unconditionally.
     */
    public Object target;

    /**
     * Kind 8 builds a BoundedMap with arguments 5, 1.0f and false. Any other kind builds an empty
     * ArrayDeque with initial capacity 16, the scope stack read by currentScope.
     */
    public SharedCallback(int kind) {
        if (kind == 8) {
            this.target = new BoundedMap(5, 1.0f, false);
        } else {
            this.target = new ArrayDeque<>(16);
        }
    }

    /**
     * A null target makes this a no-op. Otherwise the pair's success action receives the customer
     * details.
     */
    @Override
    public void onCustomerInfo(CustomerDetails info) {
        CallbackPair callbacks = (CallbackPair) this.target;
        if (callbacks != null) {
            ((Action) callbacks.onReceived).invoke(info);
        }
    }

    /**
     * Mirrors onCustomerInfo, but routes the error to the pair's failure action.
     */
    @Override
    public void onError(PurchaseError purchaseError) {
        CallbackPair callbacks = (CallbackPair) this.target;
        if (callbacks != null) {
            ((Action) callbacks.onFailure).invoke(purchaseError);
        }
    }

    /**
     * Marshals the target request into a fresh parcel and sends it as transaction code 1 with flag
     * 1. It then completes the task with a null result. A null target is allowed here, since the
     * cast of null succeeds and only a 0 marker is written.
     */
    @Override
    public void accept(Object client, Object completion) {
        try {
            TaskCompletionSource completionSource = (TaskCompletionSource) completion;
            m5_2 proxy = (ServiceProxy) ((ServiceClient) client).getService();
            EventParcel request = (EventParcel) this.target;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.c);
            int flag = ParcelHelper.flag;
            // A leading int 0 or 1 marks whether a request body follows, so the parcel layout
            // stays fixed whether or not a request is present.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            // one-way binder call, no reply parcel
            try {
                proxy.b.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the pooled parcel even when transact throws.
                parcel.recycle();
            }
            completionSource.setResult(null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * With an empty url, returns only the text rendered from HTML, styled by the value the target
     * supplies. Otherwise it builds a container holding a preview web view and a centered play
     * button; a click on the button loads the url into that web view.
     */
    @Override
    public View addVideoFile(String text, String url, String previewUrl, BlockMetadata blockMetadata, ViewGroup parent) {
        if (TextUtils.isEmpty(url)) {
            TextView textView = new BlockTextView(parent.getContext(), 3, BlockAlignment.LEFT, (TextStyle) ((Logger2) this.target).get());
            textView.setText(Html.fromHtml(text, 0));
            return textView;
        }
        RelativeLayout container = new RelativeLayout(parent.getContext());
        WebView webView = new WebView(parent.getContext());
        ViewSizing.setSize(webView, -1, 480);
        ViewSizing.setMargin(webView, 16);
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        webView.loadUrl(previewUrl);
        Context context = parent.getContext();
        // Converts 36 dp to pixels for this context; the result is used as both the width and the
        // height of the round play button.
        int buttonSize = SdkHelpers.dpToPx(36.0f, context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which places the button in the middle of the
        // container, over the web view.
        layoutParams.addRule(13);
        ImageView playButton = new ImageView(context);
        playButton.setLayoutParams(layoutParams);
        playButton.setScaleType(ImageView.ScaleType.CENTER);
        playButton.setImageResource(R.drawable.intercom_play_arrow);
        playButton.setPadding(SdkHelpers.dpToPx(3.0f, context), 0, 0, 0);
        playButton.setBackgroundResource(R.drawable.intercom_solid_circle);
        // 0 is View.VISIBLE.
        playButton.setVisibility(0);
        playButton.setId(R.id.intercom_video_thumbnail_play_button);
        ViewUtils.setDelegate(playButton, new ViewDelegate(1));
        playButton.setOnClickListener(new UrlLoadClickListener(playButton, webView, url));
        // The web view is added before the button, so the button draws on top of it.
        container.addView(webView);
        container.addView(playButton);
        return container;
    }

    /**
     * A first attempt (retryCount 0) is reported with only the spec and the elapsed time. A retry
     * also carries the last URI, the headers, the duration and the bytes loaded from the task's
     * stats.
     */
    @Override
    public void onLoadStarted(Loadable loadable, long elapsedMs, long durationMs, int retryCount) {
        LoadTask task = (LoadTask) loadable;
        DashStreamSource source = (DashStreamSource) this.target;
        TaskArgs eventInfo;
        if (retryCount == 0) {
            Object idCounter = TaskArgs.idCounter;
            long taskId = task.taskId;
            SourceSpec spec = task.spec;
            eventInfo = new TaskArgs(spec, elapsedMs);
        } else {
            Object idCounter = TaskArgs.idCounter;
            long taskId = task.taskId;
            SourceSpec spec = task.spec;
            StatsSource stats = task.stats;
            Uri lastUri = stats.lastUri;
            Map headers = stats.lastHeaders;
            eventInfo = new TaskArgs(spec, lastUri, headers, elapsedMs, durationMs, stats.bytesLoaded);
        }
        // Both trailing long arguments are Long.MIN_VALUE + 1, the sentinel this class also tests
        // for unset values in onLoadError and onLoadCompleted.
        source.eventDispatcher.loadStarted(eventInfo, task.dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, retryCount);
    }

    /**
     * onComplete and onSuccess both run the target runnable synchronously on the caller's thread.
     */
    @Override
    public void onComplete() {
        ((MultiTaskRunnable) this.target).run();
    }

    @Override
    public void onStateChanged(int state) {
    }

    /**
     * Hands the telemetry event to the target plugin's configuration mapper and returns its result
     * unchanged.
     */
    @Override
    public Object map(Object event) {
        TelemetryEvent telemetryEvent = (TelemetryEvent) event;
        return ((DatadogRumPlugin) this.target).mapTelemetryConfiguration(telemetryEvent);
    }

    /**
     * Removes every pending message tokened with this menu, which cancels the delayed task
     * onHoverEnter posts with the same token.
     */
    @Override
    public void onHoverExit(MenuBuilder menu, MenuItem item) {
        ((StandardMenuPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onSelected(int position) {
    }

    /**
     * Reads the settings out of the holder and converts them with the static
     * SettingsMapper.convert.
     */
    @Override
    public Object get() {
        AuthSettings settings = (AuthSettings) ((SettingsHolder) this.target).value;
        SettingsMapper mapper = SettingsMapper.INSTANCE;
        return SettingsMapper.convert(settings);
    }

    @Override
    public void onScrolled(int position, float offset) {
    }

    /**
     * First writes null into the cache for the current user id, then queues a kind-5 TaskRunnable
     * for the core in DEFAULT mode.
     */
    public void refresh() {
        PurchasesCore core = (PurchasesCore) this.target;
        core.cache.update(core.currentUserId(), null);
        core.queue.enqueue(new TaskRunnable(core, 5), QueueMode.DEFAULT);
    }

    /**
     * Walks the cause chain, and the first non-retryable type makes the error fatal. If none is
     * found, it retries after (retryCount - 1) seconds, capped at 5000 ms. For example, retryCount
     * 1 gives 0 ms, 3 gives 2000 ms and 8 gives 5000 ms.
     */
    @Override
    public ErrorAction onLoadError(Loadable loadable, long elapsedMs, long durationMs, IOException error, int retryCount) {
        LoadTask task = (LoadTask) loadable;
        DashStreamSource source = (DashStreamSource) this.target;
        Object idCounter = TaskArgs.idCounter;
        long taskId = task.taskId;
        SourceSpec spec = task.spec;
        StatsSource stats = task.stats;
        Uri lastUri = stats.lastUri;
        Map headers = stats.lastHeaders;
        TaskArgs eventInfo = new TaskArgs(spec, lastUri, headers, elapsedMs, durationMs, stats.bytesLoaded);
        int dataType = task.dataType;
        long retryDelayMs;
        Throwable cause = error;
        // errors anywhere in the cause chain that are not worth retrying
        while (true) {
            if (cause == null) {
                retryDelayMs = Math.min((retryCount - 1) * 1000, 5000);
                break;
            }
            if (cause instanceof ParsingException || cause instanceof FileNotFoundException || cause instanceof CleartextBlockedException
                    || cause instanceof UnexpectedLoadException || cause instanceof SourceException && ((SourceException) cause).reason == 2008) {
                // Long.MIN_VALUE + 1 marks the error as fatal; the next step tests for exactly
                // this value.
                retryDelayMs = -9223372036854775807L;
                break;
            }
            cause = cause.getCause();
        }
        ErrorAction action = retryDelayMs == -9223372036854775807L ? LoadRunner.FATAL : new ErrorAction(0, retryDelayMs, false);
        // The dispatcher is told the load was canceled whenever the chosen action does not retry.
        boolean canceled = !action.isRetry();
        source.eventDispatcher.loadError(eventInfo, dataType, error, canceled);
        return action;
    }

    /**
     * Reports completion, then accepts or rejects the new manifest. Acceptance updates the
     * source's state and either processes the manifest or first resolves the clock offset. The new
     * manifest must have at least one period, since period(0) is read unconditionally.
     */
    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedMs, long durationMs) {
        LoadTask task = (LoadTask) loadable;
        DashStreamSource source = (DashStreamSource) this.target;
        Object idCounter = TaskArgs.idCounter;
        long taskId = task.taskId;
        SourceSpec spec = task.spec;
        StatsSource stats = task.stats;
        Uri lastUri = stats.lastUri;
        Map headers = stats.lastHeaders;
        TaskArgs eventInfo = new TaskArgs(spec, lastUri, headers, elapsedMs, durationMs, stats.bytesLoaded);
        source.eventDispatcher.loadCompleted(eventInfo, task.dataType);
        StreamManifest manifest = (StreamManifest) task.result;
        StreamManifest previous = source.manifest;
        // Counts the old manifest's leading periods that start before the new first period,
        // because these have dropped off the front. Example: old starts 0, 10000 and 20000 ms with
        // a new first start of 20000 gives removedPeriods 2.
        int oldPeriodCount = previous == null ? 0 : previous.periods.size();
        long firstStartMs = manifest.period(0).startMs;
        int removedPeriods = 0;
        while (removedPeriods < oldPeriodCount && source.manifest.period(removedPeriods).startMs < firstStartMs) {
            ++removedPeriods;
        }
        // Breaking out of this block accepts the manifest. Falling through the dynamic checks
        // rejects it and returns early.
        acceptManifest: {
            if (manifest.dynamic) {
                // More surviving old periods than the new manifest holds means the new manifest is
                // behind the current one.
                if (oldPeriodCount - removedPeriods > manifest.periods.size()) {
                    Log.warn("DashMediaSource", "Loaded out of sync manifest");
                } else {
                    long minPublishTime = source.minPublishTimeUs;
                    // publishTime is scaled by 1000 to compare against minPublishTimeUs. An unset
                    // minimum accepts any publish time.
                    if (minPublishTime == -9223372036854775807L || manifest.publishTime * 1000L > minPublishTime) {
                        source.loadErrorCount = 0;
                        break acceptManifest;
                    }
                    Log.warn("DashMediaSource", "Loaded stale dynamic manifest: " + manifest.publishTime + ", " + source.minPublishTimeUs);
                }
                // The post-increment compares the old count against the policy limit. The first
                // rejection therefore waits (1 - 1) * 1000 = 0 ms, the third 2000 ms, and waits
                // are capped at 5000 ms. Past the limit, the exception is stored and the manifest
                // is dropped.
                if (source.loadErrorCount++ < source.errorPolicy.retryLimit(task.dataType)) {
                    long delayMs = Math.min((source.loadErrorCount - 1) * 1000, 5000);
                    source.handler.postDelayed(source.refreshRunnable, delayMs);
                    return;
                }
                source.fatalError = new StaleManifestException();
                return;
            }
        }
        // Static manifests and accepted dynamic ones reach this point.
        source.manifest = manifest;
        boolean dynamicOnly = source.dynamicOnly;
        // dynamicOnly stays true only while every accepted manifest is dynamic; one static
        // manifest clears it for good.
        source.dynamicOnly = manifest.dynamic & dynamicOnly;
        // Stores the time the load began on the same elapsed clock as loadEndMs.
        source.loadStartMs = elapsedMs - durationMs;
        source.loadEndMs = elapsedMs;
        source.removedPeriodCount += removedPeriods;
        synchronized (source.lock) {
            // The URI is replaced only if the load used the current manifest URI. The replacement
            // is the manifest's own location when present, else the last URI the load read, which
            // must be non-null.
            if (task.spec.uri.equals(source.manifestUri)) {
                Uri location = source.manifest.location;
                source.manifestUri = location == null ? PlaybackUtils.checkNotNull(task.stats.lastUri) : location;
            }
        }
        StreamManifest current = source.manifest;
        // The offset is resolved only for dynamic manifests, and only while it is still unset.
        // Every other case processes the manifest at once.
        if (current.dynamic && source.timeOffsetMs == -9223372036854775807L) {
            TimingElement timing = current.timing;
            if (timing != null) {
                String scheme = timing.scheme;
                // Direct schemes carry the server time in the value. Offset = parsed time -
                // loadEndMs, so a parsed 1000500 with loadEndMs 1000000 gives 500.
                if (Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                    try {
                        source.timeOffsetMs = LongMath.parseDateTime(timing.value) - source.loadEndMs;
                        source.processManifest(true);
                    } catch (ParsingException parsingException) {
                        source.onTimingError(parsingException);
                    }
                } else if (Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                    // HTTP schemes pass the timing element to resolveTiming with the parser
                    // matching the value's format.
                    source.resolveTiming(timing, new IsoTimeParser());
                } else if (Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                    source.resolveTiming(timing, new ParserVariant(24));
                } else if (Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                    // The NTP schemes and a missing timing element both fall back to loadNtpTime.
                    source.loadNtpTime();
                } else {
                    source.onTimingError(new IOException("Unsupported UTC timing scheme"));
                }
            } else {
                source.loadNtpTime();
            }
        } else {
            source.processManifest(true);
        }
    }

    @Override
    public void onReset() {
    }

    /**
     * Throws if any scope is still on the stack, reporting the depth and the top scope.
     */
    public void verifyComplete() throws IOException {
        ArrayDeque scopes = (ArrayDeque) this.target;
        if (!scopes.isEmpty()) {
            throw new IOException("data item not completed, stackSize: " + scopes.size() + " scope: " + this.currentScope());
        }
    }

    @Override
    public void onLoadCanceled(Loadable loadable, long elapsedMs, long durationMs, boolean released) {
        LoadTask task = (LoadTask) loadable;
        ((DashStreamSource) this.target).handleLoadCanceled(task, elapsedMs, durationMs);
    }

    /**
     * Clears pending work and finds the entry owned by the hovered menu. It then posts a
     * DeferredTask 200 ms later carrying the next entry, or null if the entry is last. The task is
     * tokened by the menu so that onHoverExit can cancel it. Example: with owners A, B and C,
     * hovering B finds index 1 and passes C's entry.
     */
    @Override
    public void onHoverEnter(MenuBuilder menu, SubMenuBuilder item) {
        StandardMenuPopup menuPopup = (StandardMenuPopup) this.target;
        Handler handler = menuPopup.handler;
        // A null token clears every callback and message on this handler, not just those tied to
        // this menu.
        handler.removeCallbacksAndMessages(null);
        ArrayList entries = menuPopup.entries;
        int size = entries.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((RouteEntry) entries.get(index)).owner) {
                break;
            }
            index++;
        }
        // An unknown menu posts nothing, but the clear above has already run.
        if (index == -1) {
            return;
        }
        index++;
        RouteEntry nextEntry = index < entries.size() ? (RouteEntry) entries.get(index) : null;
        handler.postAtTime(new DeferredTask(12, this, nextEntry, item, menu, false), menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Posts a kind-1 result to the main thread; the call and the error are not passed on.
     */
    @Override
    public void onFailure(HttpCall call, Throwable error) {
        Handler handler = new Handler(Looper.getMainLooper());
        ResultCallback callback = (ResultCallback) this.target;
        handler.post(new ResultRunnable(callback, 1));
    }

    /**
     * A successful response posts a kind-0 result. Any other response is wrapped in an HttpFailure
     * and posted as a kind-29 task. Both go through the main looper, so the callback runs on the
     * UI thread.
     */
    @Override
    public void onResponse(HttpCall call, Dispatchers response) {
        ResultCallback callback = (ResultCallback) this.target;
        if (response.raw.isSuccessful()) {
            new Handler(Looper.getMainLooper()).post(new ResultRunnable(callback, 0));
            return;
        }
        HttpFailure failure = new HttpFailure(null, response);
        new Handler(Looper.getMainLooper()).post(new TaskRunner(29, callback, failure));
    }

    @Override
    public void onSuccess() {
        ((MultiTaskRunnable) this.target).run();
    }

    /**
     * Tries the named providers in a fixed order, skipping any not installed, and returns the
     * first successful build. Only the first build error is kept as the cause. If none of the
     * names is installed, the thrown exception has a null cause.
     */
    @Override
    public Object create() throws GeneralSecurityException {
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList<Provider> providers = new ArrayList<>();
        for (int i = 0; i < 3; ++i) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception firstError = null;
        for (Provider provider : providers) {
            try {
                return ((EngineSpec) this.target).build(provider);
            } catch (Exception exception) {
                if (firstError == null) {
                    firstError = exception;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", firstError);
    }

    /**
     * A mismatch throws only when the current scope is -1 or -2; any other differing value returns
     * quietly. An empty stack reads as 0, so with nothing pushed any expected value passes.
     */
    public void checkScope(long expected) throws IOException {
        long scope = this.currentScope();
        if (scope != expected) {
            if (scope != -1L) {
                if (scope != -2L) {
                    return;
                }
                scope = -2L;
            }
            throw new IOException(StringJoin.concat("expected non-string scope or scope ", " but found ", expected).append(scope).toString());
        }
    }

    @Override
    public void close() {
        ((IntercomNoteActivity) this.target).b().d();
    }

    /**
     * Returns the head of the deque, the most recently pushed scope, without removing it; an empty
     * stack yields 0.
     */
    public long currentScope() {
        ArrayDeque scopes = (ArrayDeque) this.target;
        if (scopes.isEmpty()) {
            return 0L;
        }
        return (Long) scopes.peek();
    }

    /**
     * The caller must pass the type expected by the interface methods it will call.
     */
    public SharedCallback(Object target) {
        this.target = target;
    }

    public SharedCallback(WorkDatabase database) {
        this.target = database;
    }

    /**
     * Leaves target null. onCustomerInfo, onError and accept handle that; other methods that
     * dereference target throw NullPointerException.
     */
    public SharedCallback() {
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
