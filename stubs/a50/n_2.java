// Stand-in for a plug-in's channel under the name the code calls: b is the handler it calls.
package a50;

public final class n_2 {
    public Object b;
}
