// Stand-in for the Flutter engine's HashMap for channel arguments (obfuscated name gx.a_2).
package gx;

import java.util.HashMap;

public class a_2 extends HashMap<String, Object> {
}
