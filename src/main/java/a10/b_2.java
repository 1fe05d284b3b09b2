package a10;

import app.plugin.MethodResultCallback;
import io.flutter.plugin.common.MethodChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lambdas by kind over two captured values; kind 2 hands a success value on to the result a MethodResultCallback wraps;
 * kind 8 is the survey's submit click: it calls onSubmit (a) with the screen's coroutine scope (b).
 */
public final class b_2 implements Function0<Object> {
    private final int kind;
    private final Object a;
    private final Object b;

    public b_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            ((MethodChannel.Result) ((MethodResultCallback) a).getTarget()).success(b);
            return Unit.INSTANCE;
        }
        if (kind == 8) {
            ((kotlin.jvm.functions.Function1) a).invoke(b);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown lambda kind " + kind);
    }
}
