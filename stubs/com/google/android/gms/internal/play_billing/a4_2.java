// Stand-in for a Play Billing library internal future's waiter node under the name the code calls (AAR-only): the
// thread waiting and the next waiter.
package com.google.android.gms.internal.play_billing;

public class a4_2 {
    public volatile Thread thread;
    public volatile a4_2 next;
}
