// Stand-in for an encoders library's ObjectEncoder (obfuscated name ao.a_2): a writes the value into the context.
package ao;

import java.io.IOException;

public interface a_2 {
    void a(Object value, Object context) throws IOException;
}
