// Stand-in for Retrofit's executor callback call (package-private in the library, under the name the code calls): a
// call whose callbacks run on the given executor.
package k70;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps a call so that enqueue's callbacks run on the executor, and a response that arrives after
 * cancel is reported as an IOException. Unlike Retrofit, this stub does not throw on a null
 * callback as soon as enqueue is called.
 */
public final class l_2<T> implements Call<T> {
    private final Executor executor;
    private final Call<T> delegate;

    public l_2(Executor executor, Call<T> delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(Callback<T> callback) {
        delegate.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                executor.execute(() -> {
                    if (delegate.isCanceled()) {
                        callback.onFailure(l_2.this, new IOException("Canceled"));
                    } else {
                        callback.onResponse(l_2.this, response);
                    }
                });
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                executor.execute(() -> callback.onFailure(l_2.this, t));
            }
        });
    }

    @Override
    public Response<T> execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Call<T> clone() {
        return new l_2<>(executor, delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
