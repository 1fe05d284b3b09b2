package io.intercom.android.nexus;

import org.json.JSONException;

/** What the realtime (nexus) client tells its listener: shutdown (a), an event (b), connect failed (c), connected (d). */
public interface f_2 {
    void a();

    void b(d_2 event) throws JSONException;

    void c();

    void d();
}
