// Stand-in for the purchases SDK's virtual currencies (obfuscated name su.c_2, AAR-only): a maps each currency code to
// its currency (a balance, b name, c code, d server description).
package su;

import java.util.Map;

public final class c_2 {
    public static final class Currency {
        public final int a;
        public final String b;
        public final String c;
        public final String d;

        public Currency(int balance, String name, String code, String serverDescription) {
            this.a = balance;
            this.b = name;
            this.c = code;
            this.d = serverDescription;
        }
    }

    public final Map<String, Currency> a;

    public c_2(Map<String, Currency> all) {
        this.a = all;
    }
}
