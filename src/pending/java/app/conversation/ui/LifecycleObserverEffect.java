/*
 * When run, this effect body attaches a ResumeObserver wrapping the callback to the owner's
 * lifecycle. It returns a k0_2 built from the owner and that same observer. The two kinds differ
 * only in the ResumeObserver kind (0 or 1) and the first k0_2 argument (4 or 6).
 */
package app.conversation.ui;

import androidx.lifecycle.LifecycleOwner;

import app.dispatch2.k0_2;
import k1.z_2;

public final class LifecycleObserverEffect implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final LifecycleOwner owner;
    public final fa.c_2 callback;

    public LifecycleObserverEffect(LifecycleOwner owner, fa.c_2 callback, int kind) {
        this.kind = kind;
        this.owner=owner;
        this.callback=callback;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                z_2 session = (z_2) arg;
                (session).getClass();

                // The session argument is only null-checked. A new observer is created and added
                // on every invocation, so running the effect twice registers two observers.
                ResumeObserver resumeObserver = new ResumeObserver(this.callback, 0);
                LifecycleOwner lifecycleOwner = this.owner;
                // The observer must already be attached when the k0_2 is built, because the
                // returned object holds a reference to it.
                lifecycleOwner.getLifecycle().addObserver(resumeObserver);
                return new k0_2(4, owner, resumeObserver);
            default:
                z_2 session2 = (z_2) arg;
                (session2).getClass();

                ResumeObserver resumeObserver2 = new ResumeObserver(this.callback,1);
                LifecycleOwner lifecycleOwner2 = this.owner;
                lifecycleOwner2.getLifecycle().addObserver(resumeObserver2);
                return new k0_2(6, owner, resumeObserver2);
        }
    }
}
