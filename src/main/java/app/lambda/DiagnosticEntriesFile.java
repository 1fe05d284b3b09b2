/*
 * Binds an AvatarSession to a fixed diagnostics JSON-lines path in the given FileStorage, which is
 * also kept in storage.
 */
package app.lambda;

import app.bridge3.AvatarSession;

import storage.FileStorage;

public final class DiagnosticEntriesFile extends AvatarSession {
    public final FileStorage storage;

    public DiagnosticEntriesFile(FileStorage cr) {
        super(cr, "RevenueCat/diagnostics/diagnostic_entries.jsonl", null, null);
        this.storage = cr;
    }
}
