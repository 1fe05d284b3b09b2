// Stand-in for the monitoring SDK's batched event model (AAR-only) under the name the code calls.
package jg;

public class m_2 {
}
