// Stand-in for the purchases SDK's log levels (obfuscated name rq.t0_2, AAR-only), from the most verbose.
package rq;

public enum t0_2 {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
