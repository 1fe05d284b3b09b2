package ai.ixtalia.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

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
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName());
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
}
