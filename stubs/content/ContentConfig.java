// Stand-in for Compose foundation's handle position provider (content.ContentConfig, AAR-only): where a selection
// handle points, as two floats packed in a long.
package content;

public interface ContentConfig {
    long position();
}
