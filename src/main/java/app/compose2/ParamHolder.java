package app.compose2;

/**
 * getCount is boxed and may return null; getStart and getEnd are primitives.
 */
public abstract class ParamHolder {
    public abstract Integer getCount();

    public abstract int getStart();

    public abstract int getEnd();
}
