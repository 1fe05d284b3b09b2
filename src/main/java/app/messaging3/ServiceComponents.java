package app.messaging3;

import ai.ixtalia.android.R;

import app.intercom.MessengerApi;
import app.intercom.ResultCallAdapterFactory;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;

import io.intercom.android.sdk.survey.model.SurveyData;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the messenger API once per initialise, against the server named by the
 * messaging_server_url setting. JSON field names are snake_case on the wire.
 */
public final class ServiceComponents {
    private final AppServices services;
    private MessengerApi messengerApi;
    private app.intercom.FileUploadApi fileUploadApi;
    private AblyManager ablyManager;
    private app.intercom.RequestConfig requestConfig;
    private app.createticket.TicketRepository ticketRepository;

    ServiceComponents(AppServices services) {
        this.services = services;
    }

    public static Gson gson() {
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(SurveyData.Step.Question.QuestionModel.class, QUESTION).create();
    }

    /**
     * A survey question as the messenger sends it: its type names the model (short_text the ShortTextQuestionModel,
     * single_choice the SingleChoiceQuestionModel, ...), whose fields it carries.
     */
    private static final JsonDeserializer<Object> QUESTION = (json, type, context) -> {
        String named = json.getAsJsonObject().has("type") ? json.getAsJsonObject().get("type").getAsString() : "";
        StringBuilder name = new StringBuilder(SurveyData.Step.Question.class.getName()).append('$');
        for (String word : named.split("_")) {
            name.append(word.isEmpty() ? "" : Character.toUpperCase(word.charAt(0)) + word.substring(1));
        }
        try {
            return context.deserialize(json, Class.forName(name + "QuestionModel"));
        } catch (ClassNotFoundException e) {
            throw new JsonParseException("no survey question of type " + named, e);
        }
    };

    /**
     * The server's base URL, from the setting.
     */
    public String serverUrl() {
        if (services.application == null) {
            throw new IllegalStateException("Messaging is not initialised");
        }
        return services.application.getString(R.string.messaging_server_url);
    }

    public synchronized MessengerApi messengerApi() {
        if (messengerApi == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            messengerApi = new Retrofit.Builder()
                    .baseUrl(serverUrl())
                    .client(client)
                    .addCallAdapterFactory(new ResultCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson()))
                    .build()
                    .create(MessengerApi.class);
        }
        return messengerApi;
    }

    /** The ticket calls, on the messenger API's server. */
    public synchronized app.createticket.TicketRepository ticketRepository() {
        if (ticketRepository == null) {
            ticketRepository = new app.createticket.MessengerTicketRepository(new Retrofit.Builder()
                    .baseUrl(serverUrl())
                    .addCallAdapterFactory(new ResultCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson()))
                    .build()
                    .create(app.createticket.TicketApi.class));
        }
        return ticketRepository;
    }

    /**
     * Posts picked files to the address an upload names (a full address, so the server's is only the base).
     */
    public synchronized app.intercom.FileUploadApi fileUploadApi() {
        if (fileUploadApi == null) {
            fileUploadApi = new Retrofit.Builder()
                    .baseUrl(serverUrl())
                    .addCallAdapterFactory(new ResultCallAdapterFactory())
                    .build()
                    .create(app.intercom.FileUploadApi.class);
        }
        return fileUploadApi;
    }

    /**
     * The realtime side, talking to the same messenger API.
     */
    public synchronized AblyManager ablyManager() {
        if (ablyManager == null) {
            ablyManager = new AblyManager(messengerApi());
        }
        return ablyManager;
    }

    private io.intercom.android.nexus.NexusClient nexusClient;

    /** The realtime (nexus) client, answering with the messenger API into the app state store. */
    public synchronized io.intercom.android.nexus.NexusClient nexusClient() {
        if (nexusClient == null) {
            app.intercom.SessionContext session = new app.intercom.SessionContext(services.appStateStore, services.userIdentity, new io.intercom.android.sdk.metrics.UnreadConversationsTracker());
            nexusClient = new RealtimeClient(new OkHttpClient(), new app.intercom.MessengerClient(messengerApi(), services.requestParams, session), 0L, services.appStateStore);
        }
        return nexusClient;
    }

    synchronized void reset() {
        messengerApi = null;
        fileUploadApi = null;
        ticketRepository = null;
        ablyManager = null;
        nexusClient = null;
    }

    /** The workspace's config, as links are opened with it (the config the state store keeps). */
    public navigation.LinkTarget getAppConfig() {
        return (navigation.LinkTarget) services.colorSettings.get();
    }

    /** What every request carries besides its own fields. */
    public synchronized app.intercom.RequestConfig requestConfig() {
        if (requestConfig == null) {
            requestConfig = new app.intercom.RequestConfig(services);
        }
        return requestConfig;
    }
}
