// Stand-in for the telemetry SDK's logger (obfuscated name hf.e_2, AAR-only): a_5 the internal logger it writes to.
package hf;

public class e_2 {
    public Object a_5;
}
