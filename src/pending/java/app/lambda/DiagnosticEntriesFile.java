package app.lambda;

import app.bridge3.AvatarSession;

import files.CopyResolver;

public final class DiagnosticEntriesFile extends AvatarSession {
    public final CopyResolver storage;

    /**
     * Entries go to a fixed .jsonl path, one JSON entry per line.
     */
    public DiagnosticEntriesFile(CopyResolver cr) {
        super(cr, "RevenueCat/diagnostics/diagnostic_entries.jsonl", null, null);
        this.storage = cr;
    }
}
