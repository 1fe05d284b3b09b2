// Stand-in for AndroidX Core's JobIntentService (obfuscated name a_2, AAR-only) as Firebase Messaging's Flutter
// background service builds on it: a its job engine (gx.m_2, null before API 26 here), e its queue of work (gx.k_2),
// c called when the processor is done (it stops the service when no work is left).
package io.flutter.plugins.firebase.messaging;

public abstract class a_2 extends android.app.Service {
    public gx.m_2 a;
    public final java.util.ArrayList<Object> e = new java.util.ArrayList<>();
    public int processorsFinished;

    public void c() {
        processorsFinished++;
    }
}
