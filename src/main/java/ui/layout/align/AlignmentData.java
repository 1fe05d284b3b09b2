/*
 * An immutable pair of a Float weight, which may be null, and an alignment value, both set once in
 * the constructor.
 */
package ui.layout.align;

public final class AlignmentData {
    public final Float weight;
    public final b0.m_2 alignment;

    public AlignmentData(Float weight, b0.m_2 alignment) {
        super();
        this.weight = weight;
        this.alignment = alignment;
    }
}
