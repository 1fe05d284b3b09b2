/*
 * Retries an OkHttp call on IOException with exponential backoff, stopping early once the call is
 * cancelled.
 */
package app.intercom;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import errors.Logger2;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class RetryInterceptor implements Interceptor {
	@Override
	public final Response intercept(Interceptor.Chain chain) throws IOException {
		Call call = chain.call();
		int attempt = 0;

		// At most four attempts run: attempt counts failures so far, and a failure at attempt 3 is
		// rethrown.
		while(attempt <= 3) {
			try {
				return chain.proceed(chain.request());
			} catch (IOException error) {
				if (call.isCanceled()) {
					throw error;
				}

				if (attempt == 3) {
					throw error;
				}

				++attempt;
				// Backoff doubles with each retry: 2, 4 then 8 seconds, 14 seconds in all before
				// the final try.
				int backoffSeconds = (int)Math.pow(2.0, attempt);
				long remaining = TimeUnit.SECONDS.toMillis(backoffSeconds);

				// wait in short slices so a cancelled call stops waiting early
				try {
					long slice;
					for (; remaining > 0L && !call.isCanceled(); remaining -= slice) {
						slice = Math.min(remaining, 100L);
						TimeUnit.MILLISECONDS.sleep(slice);
					}
				} catch (InterruptedException interrupted) {
					// Restores the interrupt flag and ends the wait early; the retry still runs
					// unless the call was cancelled.
					Thread.currentThread().interrupt();
				}

				if (call.isCanceled()) {
					throw error;
				}
			}
		}

		Logger2.fail("request failed due to network errors");
		return null;
	}
}
