package ai.ixtalia.android;

import android.app.Application;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): Robolectric hosts the app and runs MyApp.onCreate, then this sends
 * the push given as -Dpush.id and -Dpush.category to PushReceivedReceiver and prints the queue file.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName());
        String id = System.getProperty("push.id");
        if (id == null) return;
        PushQueueTest.push(app, id, System.getProperty("push.category"));
        Path file = app.getFilesDir().toPath().resolve("pending_push_received.jsonl");
        System.out.println(file.getFileName() + ":");
        if (Files.exists(file)) System.out.print(Files.readString(file));
    }
}
