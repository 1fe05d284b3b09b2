/*
 * Keeps a bounded queue of received-push records as a JSON Lines file inside a given directory,
 * one JSON object per line. saveReceivedPush appends a record unless the file already holds 50 or
 * more lines. drainPendingPushes reads every line and deletes the file, so the next save starts a
 * fresh queue. Both methods hold the class-wide fileLock, so within one process counting,
 * appending and draining never interleave, even across instances built on the same directory.
 */
package app.callbacks;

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

import org.json.JSONException;
import org.json.JSONObject;

public final class PendingPushStore {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Static, so one lock covers every instance rather than one lock per file.
     */
    public static final Object fileLock = new Object();
    /**
     * Formats an epoch instant in UTC with millisecond precision; for example, 1500 ms past the
     * epoch ends in :01.500Z.
     */
    public static final DateTimeFormatter timestampFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    public final File pendingFile;

    public PendingPushStore(File file) {
        // The file name is fixed, so every store built on the same directory shares one queue
        // file.
        this.pendingFile = new File(file, "pending_push_received.jsonl");
    }

    public final void saveReceivedPush(String notificationId, String category, long receivedAtMillis) throws IOException, JSONException {
        synchronized (fileLock) {
            if (this.pendingFile.exists()) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(this.pendingFile), kotlin.text.Charsets.UTF_8), 8192);
                int lineCount;
                try {
                    // Counts lines by streaming them instead of loading the file, and the reader
                    // is closed on both the normal and the exception path.
                    lineCount = kotlin.sequences.SequencesKt.count(kotlin.io.TextStreamsKt.lineSequence(reader));
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(reader, th);
                    throw th;
                }
                reader.close();
                // Stop queueing once 50 entries are pending
                if (lineCount >= 50) {
                    return;
                }
            }
            // A null category is written as JSON null rather than passed as null, since put with a
            // null value would drop the key; every record therefore has the same three keys.
            JSONObject jSONObjectPut = new JSONObject().put("notificationId", notificationId)
                    .put("category", category == null ? JSONObject.NULL : category)
                    .put("receivedAt", timestampFormat.format(Instant.ofEpochMilli(receivedAtMillis)));
            String line = jSONObjectPut + "\n";
            Charset charset = kotlin.text.Charsets.UTF_8;
            // Append mode creates the file if it is absent. The trailing newline added above keeps
            // one record per line, which both the 50-line count and readLines rely on.
            FileOutputStream stream = new FileOutputStream(this.pendingFile, true);
            try {
                stream.write(line.getBytes(charset));
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(stream, th);
                throw th;
            }
            stream.close();
        }
    }

    public final List drainPendingPushes() {
        synchronized (fileLock) {
            if (this.pendingFile.exists()) {
                // Returns the raw JSON text of each line, unparsed and in the order it was
                // written.
                List listJ = kotlin.io.FilesKt.readLines(this.pendingFile, kotlin.text.Charsets.UTF_8);
                // If the file cannot be removed, report nothing so entries are not handed out twice
                if (!this.pendingFile.delete()) {
                    listJ = kotlin.collections.CollectionsKt.emptyList();
                }
                return listJ;
            }
            return kotlin.collections.CollectionsKt.emptyList();
        }
    }
}
