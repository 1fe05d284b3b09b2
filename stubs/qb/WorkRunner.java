// Stand-in for AndroidX WorkManager's worker wrapper (obfuscated package qb, AAR-only): the future of one work run.
package qb;

import ac.StateFuture;

public class WorkRunner {
    public final StateFuture resultFuture = new StateFuture();
}
