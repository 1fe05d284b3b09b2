// Stand-in for the Adjust SDK's AsyncTaskExecutor (AAR-only): onPostExecute gets the background step's result.
package com.adjust.sdk.scheduler;

public abstract class AsyncTaskExecutor<Params, Result> {
    public void onPostExecute(Result result) {
    }
}
