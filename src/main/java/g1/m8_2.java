// Restart block of CredentialUtilsKt.TitledContent (kind 2) (obfuscated name g1.m8_2): runs it again with the same
// arguments and the caller's flags. Written for the build; waits here with CredentialUtilsKt (level 100).
package g1;

import app.util5.CredentialUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class m8_2 implements Function2<Object, Object, Object> {
    private final String title;
    private final String text;
    private final Function0 onDismiss;
    private final int changed;
    private final int defaults;
    private final int kind;

    public m8_2(String title, String text, Function0 onDismiss, int changed, int defaults, int kind) {
        this.title = title;
        this.text = text;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        CredentialUtilsKt.TitledContent(title, text, onDismiss, (k1.g0_2) composer, k1.p_2.F(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
