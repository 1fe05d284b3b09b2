// Stand-in for a Play services internal (measurement storage URIs, AAR-only): module name pattern (a), default account (b), reserved module names (c).
package com.google.android.gms.internal.measurement;

import android.accounts.Account;

import java.util.Set;
import java.util.regex.Pattern;

public final class ce_2 {
    public static final Pattern a = Pattern.compile("[a-z]+(_[a-z]+)*");
    public static final Account b = zd.a;
    public static final Set<String> c = Set.of("shared");

    private ce_2() {
    }
}
