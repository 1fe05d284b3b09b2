/*
 * Persists one serialized event per call into a file allocated from the given FileStore.
 * writeEvent checks in order: empty bytes succeed with nothing written, and oversized bytes are
 * reported and refused. Otherwise the event is serialized, a file of the serialized size is
 * allocated and written, and on success the owning storage's bytes_written counter for its source
 * is incremented. accept builds a fresh EncryptionContext tagged with this writer's tag for each
 * call. A false result means nothing was counted as written.
 */
package storage.consent;

import java.io.File;

import app.result2.Attribute2;

import app.util5.ComposeUtils2;

import batch.BatchSerializer;

import logging.Audience;
import logging.SdkLogger;

import writer.EventData;
import writer.EventWriter;

import collections.ListUtils;

import metrics.BenchmarkCounters;

import encryption.EncryptionContext;

import files.FileStore;
import files.StorageLimits;
import files.TelemetryFileStore;

public final class BatchWriter implements EventWriter {
    public final FileStore fileStore;
    public final StorageLimits limits;
    public final SdkLogger logger;
    public final BatchSerializer serializer;
    public final ConsentAwareStorage storage;
    public final String tag;

    public BatchWriter(String str, FileStore fileStore, BatchSerializer batchSerializer, TelemetryFileStore telemetryFileStore, StorageLimits storageLimits, ConsentAwareStorage consentAwareStorage, SdkLogger sdkLogger) {
        this.tag = str;
        this.fileStore = fileStore;
        this.serializer = batchSerializer;
        this.limits = storageLimits;
        this.storage = consentAwareStorage;
        this.logger = sdkLogger;
    }

    @Override // writer.EventWriter
    public final boolean accept(EventData eventData, int i) {
        if (i == 0) {
            throw null;
        }
        return writeEvent(eventData, i, new EncryptionContext(this.tag, null));
    }

    public final boolean writeEvent(EventData eventData, int i, EncryptionContext encryptionContext) {
        if (i != 0) {
            byte[] bArr = eventData.bytes;
            // An empty payload counts as success, so callers do not retry it, but no file or
            // counter is touched.
            if (bArr.length == 0) {
                return true;
            }
            StorageLimits storageLimits = this.limits;
            // The limit applies to the raw event bytes, before serialization; for example, with
            // maxItemSize 1000 a 1001-byte event is refused and reported to both user and
            // telemetry audiences, with the limit attached as an attribute.
            if (bArr.length > storageLimits.maxItemSize) {
                ComposeUtils2.reportErrorToAudiences(this.logger, 5, ListUtils.listOf(new Audience[]{Audience.USER, Audience.TELEMETRY}), WriteErrorMessage.itemTooLarge, null, encryptionContext.withAttributes(bArr.length, new Attribute2[]{new Attribute2("telemetry.data.limit", Long.valueOf(storageLimits.maxItemSize))}), 24);
                return false;
            }
            byte[] serialize = this.serializer.serialize(eventData, encryptionContext);
            if (serialize != null) {
                // Space is requested for the serialized length, which can differ from the raw
                // length checked above.
                File allocateFile = this.fileStore.allocateFile(serialize.length);
                if (allocateFile == null) {
                    // Reaching this point means no file could be allocated, which is reported to
                    // the same two audiences but without the limit attribute.
                    ComposeUtils2.reportErrorToAudiences(this.logger, 5, ListUtils.listOf(new Audience[]{Audience.USER, Audience.TELEMETRY}), WriteErrorMessage.noFile, null, encryptionContext.withAttributes(bArr.length, new Attribute2[0]), 24);
                    return false;
                }
                this.fileStore.metadataFor(allocateFile);
                if (this.serializer.writeFile(allocateFile, serialize, true, encryptionContext)) {
                    ConsentAwareStorage consentAwareStorage = this.storage;
                    BenchmarkCounters benchmarkCounters = consentAwareStorage.counters;
                    String str = consentAwareStorage.sourceName;
                    // The counter is keyed by the storage's sourceName, not by this writer's tag.
                    benchmarkCounters.increment(str, "android.benchmark.bytes_written");
                    return true;
                }
                return false;
            }
            // A null serialization fails here without the reports that the other failures produce.
            return false;
        }
        throw null;
    }
}
