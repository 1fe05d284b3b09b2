// Stand-in for the audio record plug-in's method handler (obfuscated name yb.i_2, AAR-only): the handle a recording's
// amplitude stream is mapped with.
package yb;

public class i_2 {
}
