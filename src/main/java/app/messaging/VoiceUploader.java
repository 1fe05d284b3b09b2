/*
 * Gives conversation API access built from the shared AppServices components and uploads audio
 * recordings for transcription. Construction reads the messenger API, request config, user
 * identity, realtime manager and nexus client from AppServices, so AppServices must be initialised
 * first, and it builds the shared realtime event flow once per instance. uploadAudio assembles a
 * multipart request from the audio file, a JSON user_data part identifying the user, the app id,
 * and one form field per identity parameter or entry that requestConfig adds, then hands it to
 * MessengerApi.transcribeAudio.
 */
package app.messaging;

import app.attachments.AttachmentCache;
import app.collections.JsonMapBuilder;
import app.config2.UserIdentityStore;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.intercom.MessengerApi;
import app.intercom.RequestConfig;
import app.intercom.ui.SwitchingInvoker;
import app.messaging3.AblyManager;
import app.messaging3.AppServices;
import app.upload.FileRequestBody;
import com.google.gson.Gson;
import io.intercom.android.nexus.NexusClient;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import okhttp3.MultipartBody;

public final class VoiceUploader implements ConversationApi {
    public final MessengerApi repository;
    public final AttachmentCache cache;
    public final RequestConfig config;
    public final UserIdentityStore session;
    public final NexusClient nexusClient;
    /**
     * Built on first access by a SwitchingInvoker holding this uploader and the constructor's
     * scope.
     */
    public final kotlin.Lazy poller;
    public final Flow sharedEvents;

    public VoiceUploader(CoroutineScope dispatcher) {
        MessengerApi repository = AppServices.instance().components.messengerApi();
        AttachmentCache cache = new AttachmentCache();
        RequestConfig config = AppServices.instance().components.requestConfig();
        UserIdentityStore session = AppServices.instance().userIdentity;
        AblyManager ablyManager = AppServices.instance().components.ablyManager();
        NexusClient nexusClient = AppServices.instance().components.nexusClient();
        this.repository = repository;
        this.cache = cache;
        this.config = config;
        this.session = session;
        this.nexusClient = nexusClient;
        this.poller = kotlin.LazyKt.lazy(new SwitchingInvoker(13, this, dispatcher));
        // Built eagerly, unlike poller, so constructing an uploader also creates or reuses the
        // manager's shared flow.
        this.sharedEvents = RealtimeEvents.sharedEventFlow(this.nexusClient, ablyManager);
    }

    /** The realtime events of this repository's conversations (sharedEvents, as the view model's actions read it). */
    public final Flow getEvents() {
        return sharedEvents;
    }

    @Override
    public MessengerApi getMessengerApi() {
        return repository;
    }

    @Override
    public Map identityParams() {
        return session.getIdentityParams();
    }

    public final Object uploadAudio(File file, Continuation uploadContinuation) {
        UserIdentityStore session = this.session;
        // ensureLoaded is called before each session field read, so every read follows a load
        // check.
        session.ensureLoaded();
        String json;
        // An empty email picks the anonymous form with only anonymous_id; otherwise email is sent,
        // and user_id is added only when non-empty, e.g. a known email with an empty user id
        // yields just the email key.
        if (session.email.length() == 0) {
            session.ensureLoaded();
            json = new Gson().toJson(Collections.singletonMap("anonymous_id", session.anonymousId));
        } else {
            JsonMapBuilder jsonMapBuilder = new JsonMapBuilder();
            session.ensureLoaded();
            jsonMapBuilder.put("email", session.email);
            session.ensureLoaded();
            if (session.userId.length() != 0) {
                session.ensureLoaded();
                jsonMapBuilder.put("user_id", session.userId);
            }
            json = new Gson().toJson(jsonMapBuilder.build());
        }
        FileRequestBody fileRequestBody = new FileRequestBody(file);
        MultipartBody.Part part = MultipartBody.Part.Companion.createFormData("audio", file.getName(), fileRequestBody);
        MultipartBody.Part part2 = MultipartBody.Part.Companion.createFormData("user_data", json);
        MultipartBody.Part part3 = MultipartBody.Part.Companion.createFormData("app_id", AppServices.instance().appId);
        AppServices instance = AppServices.instance();
        HashMap identityParams = instance.userIdentity.getIdentityParams();
        // Copied into a LinkedHashMap so addHeaders can add entries without altering the map
        // returned by getIdentityParams, and so the form fields keep insertion order.
        LinkedHashMap linkedHashMap = new LinkedHashMap(identityParams);
        instance.components.requestConfig().addHeaders(linkedHashMap);
        ArrayList<MultipartBody.Part> arrayList = new ArrayList<>();
        // One form field per entry; each value is sent as its toString text, so values must be
        // non-null.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            arrayList.add(MultipartBody.Part.Companion.createFormData((String) entry.getKey(), entry.getValue().toString()));
        }
        return this.repository.transcribeAudio(part, part2, part3, arrayList, uploadContinuation);
    }
}
