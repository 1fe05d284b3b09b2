// Stand-in for AndroidX WorkManager's generated database (AAR-only): its open database (a) and invalidation tracker (d).
package androidx.work.impl;

public class WorkDatabase_Impl extends WorkDatabase {
    public Object a;
    public Object d;
}
