/*
 * Reports a request's outcome: failure with its HTTP response, or plain success.
 */
package app.intercom;

import messaging.HttpResponse;

public interface ResultListener {
	void onError(HttpResponse response);

	void onSuccess();
}
