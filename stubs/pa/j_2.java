// Stand-in for AndroidX Room's query with bound arguments (AAR-only) under the name the code calls: c acquires one with
// a number of arguments, J binds null, i binds a string, l releases it.
package pa;

public final class j_2 {
    public final String sql;
    public final String[] args;

    private j_2(int count, String sql) {
        this.sql = sql;
        this.args = new String[count];
    }

    public static j_2 c(int count, String sql) {
        return new j_2(count, sql);
    }

    public void J(int index) {
        args[index - 1] = null;
    }

    public void i(int index, String value) {
        args[index - 1] = value;
    }

    public void l() {
    }
}
