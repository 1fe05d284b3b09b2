// Stand-in for the measurement SDK's flag group supplier (AAR-only): a holds the group supplier, whose a is the group.
package com.google.android.gms.internal.measurement;

public final class FlagGroupSupplier {
    public final Holder a;

    public FlagGroupSupplier(Object group) {
        this.a = new Holder(group);
    }

    public static final class Holder {
        public final Object a;

        Holder(Object group) {
            this.a = group;
        }
    }
}
