// Stand-in for AndroidX WorkManager's processor (obfuscated package qb, AAR-only): told when a work run has ended.
package qb;

import work.WorkKey;

public interface WorkProcessor {
    void onExecuted(WorkKey key, boolean needsReschedule);
}
