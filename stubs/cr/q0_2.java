// Stand-in for the purchases SDK's lazy initializer (obfuscated name cr.q0_2, AAR-only): gives the context's shared
// preferences for the kind it was made with.
package cr;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public class q0_2 implements Function0<Object> {
    public final Context context;
    public final int kind;

    public q0_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences_" + kind, Context.MODE_PRIVATE);
    }
}
