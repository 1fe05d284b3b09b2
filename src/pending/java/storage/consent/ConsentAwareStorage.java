/*
 * Routes event writes by tracking consent and hands stored batches out for reading one file at a
 * time. createWriteTask picks the target store from the consent ordinal and wraps the writer in a
 * WriteScopeTask on the shared executor. readNextBatch claims a file that is not yet in
 * inFlightFiles; releaseFile later drops that claim and can delete the file and its metadata
 * through finalizeFile. dropAll, on the executor, deletes the claimed files and then every file of
 * both stores. inFlightFiles is guarded by synchronizing on the set itself, while lock is only
 * passed on to write tasks.
 */
package storage.consent;

import com.datadog.android.api.context.DatadogContext;

import functions.Invokable;

import app.util5.AppHelpers;
import app.util5.AppUtils;
import app.util5.ComposeUtils2;
import helpers.TelemetryFiles;

import logging.Audience;
import logging.SdkLogger;

import executors.TaskExecutor;

import batch.BatchFileStore;
import batch.BatchSerializer;
import batch.FileTask;

import files.StorageLimits;
import files.TelemetryFileStore;

import metrics.BenchmarkCounters;
import metrics.CleanupListener;
import metrics.ErrorCode;

import errors.ErrorReporter;

import encryption.EncryptionContext;

import collections.IterableUtils;
import collections.ListUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class ConsentAwareStorage implements StorageApi {
    public final TaskExecutor executor;
    /**
     * Holds batches handed out by readNextBatch and not yet released; it is checked so that the
     * same file is not read twice at once.
     */
    public final LinkedHashSet inFlightFiles;
    public final Object lock;
    public final SdkLogger logger;
    public final BatchFileStore readableFileStore;
    public final TelemetryFileStore readPolicy;
    public final String sourceName;
    public final BatchSerializer serializer;
    public final CleanupListener metrics;
    /**
     * Per-instance counters for bytes written and deleted, keyed by sourceName; BatchWriter
     * increments the written count through its storage reference.
     */
    public final BenchmarkCounters counters = new BenchmarkCounters();
    public final TelemetryFileStore deletePolicy;
    public final StorageLimits limits;
    public final BatchFileStore writableFileStore;

    public ConsentAwareStorage(TaskExecutor taskExecutor, BatchFileStore batchFileStore, BatchFileStore batchFileStore2, BatchSerializer batchSerializer, TelemetryFileStore telemetryFileStore, TelemetryFileStore telemetryFileStore2, SdkLogger sdkLogger, StorageLimits storageLimits, CleanupListener cleanupListener, String str) {
        this.executor = taskExecutor;
        this.readableFileStore = batchFileStore;
        this.writableFileStore = batchFileStore2;
        this.serializer = batchSerializer;
        this.readPolicy = telemetryFileStore;
        this.deletePolicy = telemetryFileStore2;
        this.logger = sdkLogger;
        this.limits = storageLimits;
        this.metrics = cleanupListener;
        this.sourceName = str;
        this.inFlightFiles = new LinkedHashSet();
        this.lock = new Object();
    }

    @Override // storage.consent.StorageApi
    public final Invokable createWriteTask(DatadogContext datadogContext) {
        BatchWriter batchWriter;
        // Ordinal 0 writes into readableFileStore, where readNextBatch can find the data straight
        // away, and ordinal 2 writes into writableFileStore. Ordinal 1 gets no writer, so its
        // events are accepted and discarded. Any other ordinal is reported and yields no task.
        int ordinal = datadogContext.getTrackingConsent().ordinal();
        if (ordinal == 0) {
            batchWriter = new BatchWriter(this.sourceName, this.readableFileStore, this.serializer, this.readPolicy, this.limits, this, this.logger);
        } else if (ordinal == 1) {
            batchWriter = null;
        } else if (ordinal != 2) {
            ErrorReporter.reportUnexpected();
            return null;
        } else {
            batchWriter = new BatchWriter(this.sourceName, this.writableFileStore, this.serializer, this.readPolicy, this.limits, this, this.logger);
        }
        // A null writer is replaced by AcceptAllPolicy, so ordinals 0 to 2 always yield a usable
        // task.
        return new WriteScopeTask(this.executor, batchWriter != null ? batchWriter : new AcceptAllPolicy(), this.lock, this.sourceName, this.logger);
    }

    @Override // storage.consent.StorageApi
    public final void dropAll() {
        // Deletion is queued on the executor under this task name rather than done on the caller's
        // thread.
        AppUtils.executeSafely(this.executor, "ConsentAwareStorage.dropAll", this.logger, new DispatchTask(this, 0));
    }

    public final void finalizeFile(File file, File file2, AppHelpers appHelpers) {
        // The size is read before the delete, because the file is gone afterwards.
        long fileSize = TelemetryFiles.fileSize(file, this.logger);
        TelemetryFileStore telemetryFileStore = this.deletePolicy;
        if (telemetryFileStore.shouldDelete(file)) {
            // pendingCount drops only when the delete succeeds, and the new count goes to the
            // cleanup listener together with the reason.
            int decrementAndGet = this.readableFileStore.pendingCount.decrementAndGet();
            this.metrics.onFileRemoved(file, appHelpers, decrementAndGet);
            // Deleted bytes are counted only when the reason equals ErrorCode(202) and the file
            // held at least one byte.
            if (appHelpers.equals(new ErrorCode(202)) && fileSize > 0) {
                BenchmarkCounters benchmarkCounters = this.counters;
                benchmarkCounters.increment(this.sourceName, "android.benchmark.bytes_deleted");
            }
        } else {
            // A failed delete is only reported to maintainers, and the pending count is left
            // unchanged.
            ComposeUtils2.reportError(this.logger, 4, Audience.MAINTAINER, new FileTask(file, 6), null, false, 56);
        }
        // The metadata file is handled whether or not the data file was deleted. Its existence is
        // checked first, so a metadata file that is absent is never reported; one that exists is
        // reported only if it cannot be deleted.
        if (file2 != null && TelemetryFiles.exists(file2, this.logger) && !telemetryFileStore.shouldDelete(file2)) {
            ComposeUtils2.reportError(this.logger, 4, Audience.MAINTAINER, new FileTask(file2, 7), null, false, 56);
        }
    }

    @Override // storage.consent.StorageApi
    public final void releaseFile(BatchId batchId, AppHelpers appHelpers, boolean z) {
        InFlightBatch inFlightBatch;
        // The lookup matches on absolute path, the same string readNextBatch put into the BatchId.
        synchronized (this.inFlightFiles) {
            Iterator it = this.inFlightFiles.iterator();
            while (true) {
                if (!it.hasNext()) {
                    inFlightBatch = null;
                    break;
                }
                inFlightBatch = (InFlightBatch) it.next();
                if (inFlightBatch.dataFile.getAbsolutePath().equals(batchId.value)) {
                    break;
                }
            }
        }
        // An unknown id, or one already released, is ignored.
        if (inFlightBatch == null) {
            return;
        }
        // With z false the claim is dropped but the file stays on disk, so readNextBatch can hand
        // it out again.
        if (z) {
            // Deletion runs outside the lock, and the entry is removed only afterwards, so the
            // file stays claimed while it is being deleted.
            finalizeFile(inFlightBatch.dataFile, inFlightBatch.metadataFile, appHelpers);
        }
        synchronized (this.inFlightFiles) {
            this.inFlightFiles.remove(inFlightBatch);
        }
    }

    @Override // storage.consent.StorageApi
    public final BatchReadResult readNextBatch() {
        File file;
        byte[] bArr;
        File metadataFor;
        synchronized (this.inFlightFiles) {
            BatchFileStore batchFileStore = this.readableFileStore;
            LinkedHashSet linkedHashSet = this.inFlightFiles;
            // The data files already claimed are collected so that pickFile skips them; choosing
            // and claiming happen under one lock, so two callers never receive the same file.
            ArrayList arrayList = new ArrayList(ListUtils.sizeOrDefault(linkedHashSet, 10));
            Iterator it = linkedHashSet.iterator();
            while (it.hasNext()) {
                arrayList.add(((InFlightBatch) it.next()).dataFile);
            }
            file = batchFileStore.pickFile(IterableUtils.toSet(arrayList));
            // With no unclaimed file left, the caller gets null instead of an empty batch.
            if (file == null) {
                return null;
            }
            metadataFor = batchFileStore.metadataFor(file);
            this.inFlightFiles.add(new InFlightBatch(file, metadataFor));
        }
        // The id is the absolute path, which releaseFile compares against.
        BatchId batchId = new BatchId(file.getAbsolutePath());
        EncryptionContext encryptionContext = new EncryptionContext(this.sourceName, null);
        // Metadata is optional: a missing metadata file gives null metadata instead of failing the
        // read.
        if (metadataFor != null && TelemetryFiles.exists(metadataFor, this.logger)) {
            bArr = (byte[]) this.readPolicy.readMetadata(metadataFor, encryptionContext);
        } else {
            bArr = null;
        }
        // Events are read after the lock is released; the file stays claimed in the meantime.
        List readEvents = this.serializer.readEvents(file, encryptionContext);
        return new BatchReadResult(batchId, readEvents, bArr);
    }
}
