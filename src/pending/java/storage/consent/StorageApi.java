/*
 * Defines batch storage: get a consent-scoped write task, read the next batch, release it with a
 * reason and delete flag, or drop everything.
 */
package storage.consent;

import com.datadog.android.api.context.DatadogContext;

import functions.Invokable;

import app.util5.AppHelpers;

public interface StorageApi {
    Invokable createWriteTask(DatadogContext datadogContext);

    void releaseFile(BatchId batchId, AppHelpers appHelpers, boolean z);

    BatchReadResult readNextBatch();

    void dropAll();
}
