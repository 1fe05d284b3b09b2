package functions;

/** A no-argument action (a click handler and the like), as the composables take it. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
