// Stand-in for a Play services internal (measurement storage, AAR-only): the account files shared by all accounts are kept under (a).
package com.google.android.gms.internal.measurement;

import android.accounts.Account;

public final class zd {
    public static final Account a = new Account("shared", "shared");

    private zd() {
    }
}
