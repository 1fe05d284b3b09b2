// Stand-in for AndroidX WorkManager's WorkDatabase (AAR-only): the database work requests are kept in.
package androidx.work.impl;

public abstract class WorkDatabase {
}
