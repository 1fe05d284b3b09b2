// Stand-in for kotlinx.serialization's contextual provider under its short name (k60.f_2): a_2 takes type
// arguments, b_2 holds one serializer.
package k60;

public abstract class f_2 {
}
