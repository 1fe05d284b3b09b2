package t0;

import android.content.Context;

import app.config2.SharedPrefsSource;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The migrations a messenger preferences store runs before its first read, by kind: each moves the
 * values of a legacy SharedPreferences file into the store. Kind 2 the cached attributes
 * (SharedPrefsSource kind 5), kind 5 the shutdown state (kind 6), kind 6 the wrapper versions
 * (kind 7).
 */
public class IndexedLambda implements Function1<Context, List<SharedPrefsSource>> {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public List<SharedPrefsSource> invoke(Context context) {
        int sourceKind;
        switch (kind) {
            case 2:
                sourceKind = 5;
                break;
            case 5:
                sourceKind = 6;
                break;
            default:
                sourceKind = 7;
                break;
        }
        return Collections.singletonList(new SharedPrefsSource(context, sourceKind));
    }
}
