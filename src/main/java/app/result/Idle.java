/*
 * Event record with two shared, distinct instances, INSTANCE and LOADING.
 */
package app.result;

public final class Idle extends EventRecord {
    public static final Idle INSTANCE;
    public static final Idle LOADING;

    static {
        INSTANCE = new Idle();
        LOADING = new Idle();
    }
}
