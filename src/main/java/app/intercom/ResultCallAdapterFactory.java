/*
 * Plugs into Retrofit as a call adapter factory. get matches only a declared Call<Result<T>> and
 * returns an adapter whose response type is T, so the converter parses the body as T. adapt wraps
 * each raw call in ResultCall, which routes every outcome through fromResponse or fromThrowable
 * and reports it as a successful Response carrying the Result. The remaining Call methods forward
 * to the wrapped call, so cancelling, cloning and request inspection act on the real request.
 */
package app.intercom;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okio.Timeout;
import result.Result;
import result.Success;
import result.UploadCancelled;
import result.UploadFailure;
import result.UploadTimeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets MessengerApi's suspend methods return Result: a 2xx answer becomes Success with the body
 * (Unit when there is none), any other status UploadFailure with the code, an I/O failure
 * UploadTimeout and anything else UploadCancelled. The call itself never fails.
 */
public final class ResultCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so it tries the
        // next factory; a raw Call with no type argument is declined too.
        if (getRawType(returnType) != Call.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        Type resultType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // For Call<Result<User>>, resultType is Result<User>; a raw Result is declined because its
        // body type cannot be found.
        if (getRawType(resultType) != Result.class || !(resultType instanceof ParameterizedType)) {
            return null;
        }
        // bodyType, User in that example, is what responseType reports, so the converter reads the
        // body as User rather than as Result.
        final Type bodyType = getParameterUpperBound(0, (ParameterizedType) resultType);
        return new CallAdapter<Object, Call<Result<?>>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public Call<Result<?>> adapt(Call<Object> call) {
                return new ResultCall(call);
            }
        };
    }

    static Result<?> fromResponse(Response<Object> response) {
        if (response.isSuccessful()) {
            Object body = response.body();
            return new Success(body == null ? kotlin.Unit.INSTANCE : body);
        }
        // Stays null when there is no error body or reading it fails.
        String errorBody = null;
        try {
            if (response.errorBody() != null) {
                errorBody = response.errorBody().string();
            }
        } catch (IOException ignored) {
            // The status alone still tells the failure.
        }
        return new UploadFailure(response.code(), errorBody);
    }

    static Result<?> fromThrowable(Throwable t) {
        // Any IOException, network errors included, becomes UploadTimeout; every other throwable,
        // such as a runtime exception, becomes UploadCancelled.
        if (t instanceof IOException) {
            return new UploadTimeout((IOException) t);
        }
        return new UploadCancelled(t);
    }

    static final class ResultCall implements Call<Result<?>> {
        private final Call<Object> delegate;

        ResultCall(Call<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Response<Result<?>> execute() {
            try {
                // Catching Throwable keeps execute from throwing, so a synchronous caller gets a
                // Result for every outcome.
                return Response.success(fromResponse(delegate.execute()));
            } catch (Throwable t) {
                return Response.success(fromThrowable(t));
            }
        }

        @Override
        public void enqueue(final Callback<Result<?>> callback) {
            delegate.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // The callback receives ResultCall.this rather than the inner call, so callers
                    // see the same call object they enqueued.
                    callback.onResponse(ResultCall.this, Response.success(fromResponse(response)));
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    // Failures go to onResponse, never onFailure, so the suspend method resumes
                    // with a Result instead of throwing.
                    callback.onResponse(ResultCall.this, Response.success(fromThrowable(t)));
                }
            });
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
        public Call<Result<?>> clone() {
            // Wraps a clone of the delegate so the copy is still adapted to Result and can be run
            // again.
            return new ResultCall(delegate.clone());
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
}
