// Stand-in for Compose UI's GraphicsContext under the name app.sntp.SntpClock (AAR-only): only passed along to the
// lazy grid's measure policy.
package app.sntp;

public interface SntpClock {
}
