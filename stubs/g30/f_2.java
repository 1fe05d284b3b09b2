// Stand-in for a reflection helper's class handle (obfuscated name g30.f_2).
package g30;

public class f_2 {
}
