package app.concurrent;

import com.google.common.util.concurrent.AbstractFuture;

/** A future completed from outside: set gives its value, setException its failure. */
public class Resolver extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
