/*
 * Combines a video-block view builder, an advertising-id lookup and a crypto instance factory with
 * storage and file-source methods that return empty, null or no-op results. addVideo splits the
 * video id, builds an embed URL for the provider and loads it into a JavaScript-enabled WebView
 * with a Referer header. fetchAdvertisingId reads the id from secure settings unless ad tracking
 * is limited, and logs a missing setting at a level chosen for its error source. It then passes
 * the id and two fixed flags to the callback.
 */
package app.media;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.datadog.android.api.context.DatadogContext;

import app.logging.ErrorSource;
import app.logging.ErrorSourceMappings;
import app.logging.LogConfig;
import app.logging.LogRouter;

import app.avatar2.StringHelpers;

import dynamite.DynamiteUtils;

import app.logging.model.LazyMessage;
import app.logging.model.ResultCallback;
import app.logging.model.Logger2;
import app.logging.model.LogLevel;

import app.subscriber.AdIdFetcher;
import app.subscriber.AdvertisingIdAttribute;
import app.subscriber.FirstFlagAttribute;
import app.subscriber.SecondFlagAttribute;

import app.result2.Attribute2;

import app.util5.AppHelpers;
import app.util5.ValueUtils;

import storage.consent.Batch;
import storage.consent.BatchId;
import storage.consent.NoOpWriteCallback;
import storage.consent.StorageApi;

import callbacks.Callback;

import crypto.InstanceFactory;

import files.FileSource;

import io.intercom.android.sdk.blocks.lib.VideoProvider;
import io.intercom.android.sdk.blocks.lib.interfaces.VideoBlock;
import io.intercom.android.sdk.blocks.lib.models.BlockMetadata;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import strings.ErrorFormatter;

import collections.ListHelpers;
import collections.EmptyListHolder;
import collections.IterablesKt;

import text.StringUtils;

import logformat.LevelFormatter;

import errors.ErrorReporter;

public final class VideoBlockHandler implements VideoBlock, AdIdFetcher, StorageApi,
        InstanceFactory, FileSource {

    /**
     * Read only by getInstance: 6 selects Cipher, and any other value selects Signature.
     */
    public final int type;

    public VideoBlockHandler(int type) {
        this.type = type;
    }

    /**
     * Returns the shared no-op callback and ignores the context, so write tasks from this storage
     * do nothing.
     */
    @Override
    public final Callback createWriteTask(DatadogContext datadogContext) {
        return NoOpWriteCallback.INSTANCE;
    }

    /**
     * Release, resolve, time lookup, batch read and dropAll do nothing or return null, so no file
     * or batch is handed out.
     */
    @Override
    public void releaseFile(BatchId batchId, AppHelpers appHelpers, boolean deleteFile) {
    }

    @Override
    public File resolveFile(File file) {
        return null;
    }

    @Override
    public final File getFileForTime(long time) {
        return null;
    }

    @Override
    public final Batch readNextBatch() {
        return null;
    }

    @Override
    public final void dropAll() {
    }

    /**
     * Hands back the shared empty list rather than allocating one per call.
     */
    @Override
    public final List getPendingFiles() {
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Returns a new WebView that is not attached to the parent; the parent supplies only the
     * Context, and blockMetadata is not used. JavaScript is turned on so the embed page's player
     * script can run.
     */
    @Override
    public final View addVideo(String url, VideoProvider videoProvider, String videoId, BlockMetadata blockMetadata, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        WebView webView = new WebView(context);
        DynamiteUtils.setSize(webView, -1, 480);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // The video id may carry extra parts separated by "|".
        List idParts = StringUtils.split(videoId, new String[]{"|"}, 0, 6);
        String id = (String) IterablesKt.first(idParts);
        List extraParts = IterablesKt.drop(1, idParts);
        String embedUrl;
        // Each provider has its own URL pattern, and only the VIMEO, BRIGHTCOVE and
        // MICROSOFTSTREAM cases use the first extra part. For VIMEO, "123|abc" ends in
        // video/123?h=abc, while "123" ends in video/123.
        switch (videoProvider) {
            case YOUTUBE:
                embedUrl = StringHelpers.wrap("https://www.youtube.com/embed/", id, "?rel=0");
                break;
            case VIMEO:
                embedUrl = extraParts.isEmpty() ? StringHelpers.concat("https://player.vimeo.com/video/", id) : ErrorFormatter.startBuilder("https://player.vimeo.com/video/", id, "?h=").append((String) extraParts.get(0)).toString();
                break;
            case WISTIA:
                embedUrl = StringHelpers.concat("https://fast.wistia.net/embed/iframe/", id);
                break;
            case LOOM:
                embedUrl = StringHelpers.concat("https://www.loom.com/embed/", id);
                break;
            case VIDYARD:
                embedUrl = StringHelpers.concat("https://play.vidyard.com/", id);
                break;
            case BRIGHTCOVE:
                // This case needs an extra part: the id fills the path and the first extra part
                // becomes the videoId query value. With no extra part, get(0) throws.
                embedUrl = ErrorFormatter.startBuilder("https://players.brightcove.net/", id, "/default_default/index.html?videoId=").append((String) extraParts.get(0)).toString();
                break;
            case JWPLAYER:
                embedUrl = StringHelpers.wrap("https://content.jwplatform.com/players/", id, ".html");
                break;
            case MICROSOFTSTREAM:
                // With an extra part, the id becomes a sharepoint.com subdomain and the extra part
                // the path after :v:/. Without one, the id is appended to the stream embed path.
                embedUrl = extraParts.isEmpty() ? StringHelpers.concat("https://web.microsoftstream.com/embed/video/", id) : ErrorFormatter.startBuilder("https://", id, ".sharepoint.com/:v:/").append((String) extraParts.get(0)).toString();
                break;
            case SYNTHESIA:
                embedUrl = StringHelpers.concat("https://share.synthesia.io/embeds/videos/", id);
                break;
            case GUIDDE:
                embedUrl = StringHelpers.concat("https://embed.app.guidde.com/playbooks/", id);
                break;
            case DESCRIPT:
                embedUrl = StringHelpers.concat("https://share.descript.com/embed/", id);
                break;
            // UNKNOWN gets an empty URL, yet the WebView is still built and returned.
            case UNKNOWN:
                embedUrl = "";
                break;
            // Only an enum constant missing from the list above lands here; it is reported as
            // unreachable and null is returned instead of a view.
            default:
                ErrorReporter.reportUnreachable();
                return null;
        }
        HashMap map = new HashMap();
        map.put("Referer", "https://" + context.getPackageName());
        webView.loadUrl(embedUrl, map);
        return webView;
    }

    /**
     * The id is read only when limit_ad_tracking is 0; any other value leaves it null. getInt
     * without a default throws SettingNotFoundException when that setting does not exist, and that
     * is caught and logged, again leaving the id null.
     */
    @Override
    public final void fetchAdvertisingId(Application application, ResultCallback callback) {
        String advertisingId = null;
        try {
            ContentResolver contentResolver = application.getContentResolver();
            if (Settings.Secure.getInt(contentResolver, "limit_ad_tracking") == 0) {
                advertisingId = Settings.Secure.getString(contentResolver, "advertising_id");
            }
        } catch (Settings.SettingNotFoundException e) {
            // The message is lazy: invoke() runs only on paths that log, so leveled cases below
            // the threshold never format it.
            ErrorSource source = ErrorSource.AMAZON_ERROR;
            LazyMessage message = new LazyMessage(24, source, e);
            // The log level used for the error source comes from the enum switch mapping.
            switch (ErrorSourceMappings.$SwitchMap$app$logging$ErrorSource[source.ordinal()]) {
                case 1: {
                    LogLevel level = LogLevel.DEBUG;
                    Logger2 logger = LogRouter.handler;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.debug(LevelFormatter.format(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                    }
                    break;
                }
                case 2:
                    // Error branches skip the minLevel check and pass null as the third argument.
                    LogRouter.handler.error("[Purchases] - ERROR", (String) message.invoke(), null);
                    break;
                case 3: {
                    LogLevel level = LogLevel.WARN;
                    Logger2 logger = LogRouter.handler;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.warn(LevelFormatter.format(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                    }
                    break;
                }
                case 4: {
                    LogLevel level = LogLevel.INFO;
                    Logger2 logger = LogRouter.handler;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.info(LevelFormatter.format(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                    }
                    break;
                }
                case 5: {
                    LogLevel level = LogLevel.DEBUG;
                    Logger2 logger = LogRouter.handler;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.debug(LevelFormatter.format(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                    }
                    break;
                }
                case 6:
                    LogRouter.handler.error("[Purchases] - ERROR", (String) message.invoke(), null);
                    break;
                case 7: {
                    LogLevel level = LogLevel.INFO;
                    Logger2 logger = LogRouter.handler;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.info(LevelFormatter.format(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                    }
                    break;
                }
                case 8: {
                    LogLevel level = LogLevel.DEBUG;
                    Logger2 logger = LogRouter.handler;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.debug(LevelFormatter.format(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                    }
                    break;
                }
                case 9: {
                    LogLevel level = LogLevel.DEBUG;
                    Logger2 logger = LogRouter.handler;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.debug(LevelFormatter.format(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                    }
                    break;
                }
                case 10: {
                    LogLevel level = LogLevel.WARN;
                    Logger2 logger = LogRouter.handler;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.warn(LevelFormatter.format(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                    }
                    break;
                }
                case 11: {
                    LogLevel level = LogLevel.WARN;
                    Logger2 logger = LogRouter.handler;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.warn(LevelFormatter.format(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                    }
                    break;
                }
                case 12:
                    LogRouter.handler.error("[Purchases] - ERROR", (String) message.invoke(), null);
                    break;
                case 13: {
                    LogLevel level = LogLevel.WARN;
                    Logger2 logger = LogRouter.handler;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        logger.warn(LevelFormatter.format(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                    }
                    break;
                }
                case 14:
                    LogRouter.handler.error("[Purchases] - ERROR", (String) message.invoke(), null);
                    break;
                default:
                    break;
            }
        }
        // The advertising id, possibly null, is paired with two flag attributes fixed to "true";
        // the map goes through filterNonNullValues before reaching the callback.
        Attribute2[] attributes = new Attribute2[3];
        attributes[0] = new Attribute2(AdvertisingIdAttribute.INSTANCE.key, advertisingId);
        attributes[1] = new Attribute2(FirstFlagAttribute.INSTANCE.key, "true");
        attributes[2] = new Attribute2(SecondFlagAttribute.INSTANCE.key, "true");
        callback.invoke(ValueUtils.filterNonNullValues(ListHelpers.toMap(attributes)));
    }

    /**
     * Tag 6 asks Cipher for a SHA-512 instance, and any other tag asks Signature. Each uses the
     * given provider when one is passed and the default lookup when it is null, and an unsupported
     * name surfaces as one of the declared checked exceptions.
     */
    @Override
    public Object getInstance(Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (this.type) {
            case 6:
                return (provider == null) ? Cipher.getInstance("SHA-512")
                        : Cipher.getInstance("SHA-512", provider);

            default:
                return (provider == null) ? Signature.getInstance("SHA-512")
                        : Signature.getInstance("SHA-512", provider);
        }
    }

    /**
     * Reports an empty queue through the shared empty list.
     */
    @Override
    public List getQueue() {
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Returns null, so callers get no cache file.
     */
    @Override
    public File getCacheFile() {
        return null;
    }
}
