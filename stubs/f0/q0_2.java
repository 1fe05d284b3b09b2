// Stand-in for Compose foundation's draggable node (obfuscated name f0.q0_2, AAR-only): C0 what runs when a drag stops
// (scope, speed), Y its orientation.
package f0;

public class q0_2 {
    public Object C0;
    public p1_2 Y = p1_2.Vertical;
}
