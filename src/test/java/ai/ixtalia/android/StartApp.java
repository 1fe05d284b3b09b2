package ai.ixtalia.android;

import android.app.Application;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): Robolectric hosts the app and runs MyApp.onCreate, then starts MainActivity (its
 * engine and channels); with -Dchannel and -Dmethod it calls that channel in Dart's place and prints the answer; then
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
            System.out.println(channel + " " + method + ": " + activity.getFlutterEngine().c.e.send(channel, method, (Object) null));
        }
        String id = System.getProperty("push.id");
        if (id == null) return;
        PushQueueTest.push(app, id, System.getProperty("push.category"));
        Path file = app.getFilesDir().toPath().resolve("pending_push_received.jsonl");
        System.out.println(file.getFileName() + ":");
        if (Files.exists(file)) System.out.print(Files.readString(file));
    }
}
