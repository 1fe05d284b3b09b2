// Stand-in for a logging facade's recorded logging event (obfuscated name i70.a_2): a its level, b its arguments.
package i70;

public class a_2 {
    public j70.d_2 a;
    public Object[] b;
}
