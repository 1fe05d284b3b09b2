// Stand-in for the monitoring SDK's event serializer (AAR-only) under the name the code calls: a turns a model into text.
package ll;

public interface d_2 {
    String a(Object model);
}
