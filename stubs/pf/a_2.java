// Stand-in for the monitoring SDK's event mapper (obfuscated name pf.a_2, AAR-only): e maps an event before it is sent.
package pf;

public interface a_2 {
    Object e(Object event);
}
