// Stand-in for the monitoring SDK's internal logger (obfuscated name fd.g_2, AAR-only): e logs a debug line.
package fd;

public interface g_2 {
    void e(String message);
}
