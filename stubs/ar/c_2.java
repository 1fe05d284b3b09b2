// Stand-in for the purchases SDK's result event (obfuscated name ar.c_2, AAR-only): a what it is about.
package ar;

public class c_2 {
    public Object a;
}
