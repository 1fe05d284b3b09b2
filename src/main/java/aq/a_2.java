package aq;

import app.plugin.MethodResultCallback;
import io.flutter.plugin.common.MethodChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Lambdas by kind over four captured values; kind 0 hands an error on to the result a MethodResultCallback wraps. */
public final class a_2 implements Function0<Object> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final int kind;

    public a_2(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            ((MethodChannel.Result) ((MethodResultCallback) a).getTarget()).error((String) b, (String) c, d);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown lambda kind " + kind);
    }
}
