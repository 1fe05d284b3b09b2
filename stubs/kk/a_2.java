// Stand-in for Google's data transport PriorityMapping (AAR-only): a the priority's stored int.
package kk;

public final class a_2 {
    private a_2() {
    }

    public static int a(ak.j_2.Priority priority) {
        return priority.ordinal();
    }
}
