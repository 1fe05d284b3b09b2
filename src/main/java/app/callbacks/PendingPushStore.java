package app.callbacks;

import app.coroutine.f3_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import n20.t_2;

import o50.l_2;

import org.json.JSONException;
import org.json.JSONObject;

import x20.j_2;

/**
 * Append-only JSON Lines queue of received pushes, one object per line. All reads and writes hold
 * the static fileLock, so separate instances pointing at the same directory never interleave.
 */
public final class PendingPushStore {
    public static final ExecutorService writeExecutor = Executors.newSingleThreadExecutor();
    public static final Object fileLock = new Object();
    public static final DateTimeFormatter timestampFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    public final File pendingFile;

    public PendingPushStore(File file) {
        this.pendingFile = new File(file, "pending_push_received.jsonl");
    }

    public final void saveReceivedPush(String notificationId, String category, long receivedAtMillis) throws IOException, JSONException {
        synchronized (fileLock) {
            if (this.pendingFile.exists()) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(this.pendingFile), p50.a_2.a), 8192);
                int lineCount;
                try {
                    // Existing lines are counted before appending. The 50 cap depends on every
                    // entry ending with exactly one newline.
                    lineCount = l_2.n(new o50.a_2(new f3_2(reader)));
                } catch (Throwable th) {
                    n7.a_2.b(reader, th);
                    throw th;
                }
                reader.close();
                // Stop queueing once 50 entries are pending
                if (lineCount >= 50) {
                    // The push is dropped without an exception, and the file is left as it was.
                    return;
                }
            }
            JSONObject jSONObjectPut = new JSONObject().put("notificationId", notificationId)
                    .put("category", category == null ? JSONObject.NULL : category)
                    .put("receivedAt", timestampFormat.format(Instant.ofEpochMilli(receivedAtMillis)));
            String line = jSONObjectPut + "\n";
            Charset charset = p50.a_2.a;
            // The true argument opens the file in append mode, so existing entries are kept.
            FileOutputStream stream = new FileOutputStream(this.pendingFile, true);
            try {
                j_2.N(stream, line, charset);
            } catch (Throwable th) {
                n7.a_2.b(stream, th);
                throw th;
            }
            stream.close();
        }
    }

    public final List drainPendingPushes() {
        synchronized (fileLock) {
            if (this.pendingFile.exists()) {
                // Reading and deleting happen under the same lock as saving, so nothing can be
                // appended between the read and the delete.
                List listJ = j_2.J(this.pendingFile, p50.a_2.a);
                // If the file cannot be removed, report nothing so entries are not handed out twice
                if (!this.pendingFile.delete()) {
                    listJ = t_2.a;
                }
                return listJ;
            }
            return t_2.a;
        }
    }
}
