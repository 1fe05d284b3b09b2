package ai.ixtalia.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): Robolectric hosts the app and runs MyApp.onCreate, then starts MainActivity (its
 * engine and channels); with -Dchannel and -Dmethod (and -Dargs, JSON) it calls that channel in Dart's place, or with
 * -Dmessage (JSON) it sends a basic (Pigeon) channel that message, and prints the answer once it comes (up to 5 s, the main looper running); then
 * it sends the push given as -Dpush.id and -Dpush.category to PushReceivedReceiver and prints the queue file.
 * With -Dactivity it opens that manifest activity in MainActivity's place (see open).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName());
        String opened = System.getProperty("activity");
        if (opened != null) {
            open(app, opened, System.getProperty("extras"), System.getProperty("server"));
            return;
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("started " + activity.getClass().getName());
        String channel = System.getProperty("channel");
        if (channel != null) {
            String method = System.getProperty("method");
            String args = System.getProperty("args");
            Object arguments = args == null || args.isEmpty() ? null : fromJson(new JSONTokener(args).nextValue());
            String message = System.getProperty("message");
            q7.w_2.Answer answer = method == null && message != null
                    ? activity.getFlutterEngine().c.e.message(channel, fromJson(new JSONTokener(message).nextValue()))
                    : activity.getFlutterEngine().c.e.send(channel, method, arguments);
            for (int i = 0; i < 500 && !answer.answered; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            System.out.println(channel + " " + (method == null ? message : method) + " " + (arguments == null ? "" : arguments + " ") + answer);
        }
        String id = System.getProperty("push.id");
        if (id == null) return;
        PushQueueTest.push(app, id, System.getProperty("push.category"));
        Path file = app.getFilesDir().toPath().resolve("pending_push_received.jsonl");
        System.out.println(file.getFileName() + ":");
        if (Files.exists(file)) System.out.print(Files.readString(file));
    }

    /** JSON objects and arrays as the maps and lists a channel call carries. */
    static Object fromJson(Object value) throws Exception {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(fromJson(array.get(i)));
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    /**
     * Opens the manifest activity named as the system would (an intent with the extras, JSON strings, booleans, numbers
     * and nulls, through create, start and resume), with the messenger server stand-in running on its port and seeded
     * through its own methods (server: each method's name with the list of its calls, each call its arguments); prints
     * what the activity's content drew, then composes that content again and prints it once the loads have settled.
     */
    static void open(Application application, String name, String extras, String server) throws Exception {
        ActivityInfo[] declared = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> names = new ArrayList<>();
        for (ActivityInfo info : declared) names.add(info.name);
        if (!names.contains(name)) {
            System.out.println("error: the manifest declares no activity " + name + "; it declares " + names);
            return;
        }
        Intent intent = new Intent().setComponent(new ComponentName(application, name));
        JSONObject given = new JSONObject(extras == null ? "{}" : extras);
        for (Iterator<String> keys = given.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = given.get(key);
            if (value == JSONObject.NULL) intent.putExtra(key, (String) null);
            else if (value instanceof String) intent.putExtra(key, (String) value);
            else if (value instanceof Boolean) intent.putExtra(key, (boolean) (Boolean) value);
            else if (value instanceof Integer) intent.putExtra(key, (int) (Integer) value);
            else if (value instanceof Long) intent.putExtra(key, (long) (Long) value);
            else if (value instanceof Number) intent.putExtra(key, ((Number) value).doubleValue());
            else {
                System.out.println("error: extra " + key + " is " + value + "; extras are strings, booleans, numbers or null");
                return;
            }
        }
        messengerserver.MessengerServer stand = new messengerserver.MessengerServer(app.messaging3.AppServices.get().appId)
                .start(messengerserver.MessengerServer.DEFAULT_PORT);
        try {
            if (server != null && !seed(stand, JsonParser.parseString(server).getAsJsonObject())) return;
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            System.out.println("started " + name);
            Method getter = null;
            for (Method method : activity.getClass().getMethods()) {
                if (method.getName().equals("getContent") && method.getParameterCount() == 0) getter = method;
            }
            k1.g0_2 content = getter == null ? null : (k1.g0_2) getter.invoke(activity);
            if (content == null) {
                System.out.println(name + " composes no content");
                return;
            }
            print("drawn:", content);
            settle(stand);
            androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) activity;
            print("drawn once loaded:", androidx.compose.ui.platform.LocalContext.INSTANCE.provide(activity, () ->
                    androidx.lifecycle.compose.LocalLifecycleOwner.INSTANCE.provide(owner, () -> new k1.g0_2().a(content.content))));
        } finally {
            stand.stop();
        }
    }

    /** Calls the server's methods the seed names, in order; false (with the error printed) when it has no such method. */
    private static boolean seed(messengerserver.MessengerServer server, com.google.gson.JsonObject seed) throws Exception {
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            for (JsonElement call : entry.getValue().getAsJsonArray()) {
                JsonArray args = call.getAsJsonArray();
                Method found = null;
                List<String> methods = new ArrayList<>();
                for (Method method : server.getClass().getDeclaredMethods()) {
                    if (!java.lang.reflect.Modifier.isPublic(method.getModifiers()) || java.lang.reflect.Modifier.isStatic(method.getModifiers())) continue;
                    methods.add(method.getName() + "/" + method.getParameterCount());
                    if (method.getName().equals(entry.getKey()) && method.getParameterCount() == args.size()) found = method;
                }
                if (found == null) {
                    System.out.println("error: the messenger server stand-in has no method " + entry.getKey() + " taking "
                            + args.size() + " arguments; it has " + methods);
                    return false;
                }
                Object[] values = new Object[args.size()];
                for (int i = 0; i < values.length; i++) values[i] = new Gson().fromJson(args.get(i), found.getGenericParameterTypes()[i]);
                Object result = found.invoke(server, values);
                System.out.println("server " + entry.getKey() + args + (result == null ? "" : ": " + result));
            }
        }
        return true;
    }

    /** Runs the main looper until the server has had no request for 1.5 s (30 s at most). */
    private static void settle(messengerserver.MessengerServer server) throws InterruptedException {
        int requests = -1;
        for (int i = 0, quiet = 0; i < 300 && quiet < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            int now = server.receivedPaths().size();
            quiet = now == requests ? quiet + 1 : 0;
            requests = now;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each node the composer keeps, in drawing order: its elements' names, each with the values it shows (a text its
     * text; a callback left out, a value with no text of its own named by its class).
     */
    private static void print(String title, k1.g0_2 composer) {
        System.out.println(title);
        for (Object node : composer.nodes()) {
            if (!(node instanceof LayoutNode)) continue;
            StringBuilder line = new StringBuilder();
            for (Modifier.Element element : ((Modifier) ((LayoutNode) node).modifier).foldIn(new ArrayList<Modifier.Element>(), (list, e) -> {
                list.add(e);
                return list;
            })) {
                if (!(element instanceof ModifierNodeElement)) {
                    line.append(element instanceof ClickableElement ? " clickable" : " " + element.getClass().getSimpleName());
                    continue;
                }
                ModifierNodeElement named = (ModifierNodeElement) element;
                List<String> values = new ArrayList<>();
                for (Object value : named.values) {
                    if (value instanceof kotlin.Function) continue;
                    String text = String.valueOf(value);
                    values.add(named.name.equals("text") ? '"' + text + '"' : value != null
                            && text.equals(value.getClass().getName() + "@" + Integer.toHexString(value.hashCode())) ? value.getClass().getSimpleName() : text);
                }
                line.append(' ').append(named.name).append(named.name.equals("text") ? " " + values.get(0)
                        : values.isEmpty() ? "" : "(" + String.join(", ", values) + ")");
            }
            if (line.length() > 0) System.out.println(" " + line);
        }
    }
}
