// Stand-in for a UI library's form submission block (obfuscated name m10.l_2, AAR-only): gets the items to submit and
// the form; plain, it keeps them and ends at once.
package m10;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class l_2 implements Function2<Object, Object, Object> {
    public final Object items;
    public final n_2 form;

    public l_2(Object items, n_2 form, Object continuation) {
        this.items = items;
        this.form = form;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
