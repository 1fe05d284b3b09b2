// Stand-in for an analytics SDK's storage (obfuscated name jd.g_2, AAR-only): b its shared preferences, d its event
// files (c their preferences, f and g the keys of the current file); a/f read and write a stored key, b() lists the
// event files, d(file) deletes one, g writes an event, e flushes.
package jd;

import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final SharedPreferences b;
    public final EventFiles d;
    public final List<qd.a_2> written = new ArrayList<>();

    public g_2(SharedPreferences b, File directory) {
        this.b = b;
        this.d = new EventFiles(new Prefs(b), directory);
    }

    public String a(od.g_2 key) {
        return b.getString(key.a, null);
    }

    public void f(od.g_2 key, String value) {
        b.edit().putString(key.a, value).apply();
    }

    public List<String> b() {
        List<String> names = new ArrayList<>();
        File[] files = d.directory.listFiles();
        if (files != null) {
            for (File file : files) {
                names.add(file.getName());
            }
        }
        return names;
    }

    public void d(String file) {
        new File(d.directory, file).delete();
    }

    public void g(qd.a_2 event) {
        written.add(event);
    }

    public void e() {
    }

    public static final class EventFiles {
        public final Prefs c;
        public final String f = "events.file.index";
        public final String g = "events.file.version";
        public final File directory;

        public EventFiles(Prefs c, File directory) {
            this.c = c;
            this.directory = directory;
        }

        /** h: drops the event file of the tag. */
        public void h(String tag) {
            new File(directory, tag).delete();
        }

        public Object e(String file) throws IOException {
            String text = new String(Files.readAllBytes(new File(directory, file).toPath()), StandardCharsets.UTF_8);
            return "[" + text.replaceAll(",\\s*$", "") + "]";
        }
    }

    public static final class Prefs {
        public final SharedPreferences preferences;

        public Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public void f(String key) {
            preferences.edit().remove(key).apply();
        }
    }
}
