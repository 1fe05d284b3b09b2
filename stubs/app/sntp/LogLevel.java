// Stand-in for Compose UI's graphics layer scope under the name app.sntp.LogLevel (AAR-only): setLevel sets the
// layer's alpha.
package app.sntp;

public interface LogLevel {
    void setLevel(float alpha);
}
