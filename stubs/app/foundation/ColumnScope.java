// Stand-in for Compose foundation's ColumnScope under the name app.foundation.ColumnScope (AAR-only).
package app.foundation;

public interface ColumnScope {
}
