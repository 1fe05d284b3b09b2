package g1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
public class DialogSlotTest {
    @Test
    public void theDialogShowsItsHoldersContentAndRunsItAgainOnRestart() {
        qo.t_2 holder = new qo.t_2(null, null);
        int[] shown = {0};
        holder.b = (Function0<Unit>) () -> Unit.INSTANCE;
        holder.d = new b4.v(0);
        holder.c = (Function2<Object, Object, Unit>) (composer, changed) -> {
            shown[0]++;
            return Unit.INSTANCE;
        };
        k1.g0_2 composer = new k1.g0_2();

        o3_2.a.a(holder, composer, 0);
        assertEquals(1, shown[0]);

        k1.o1_2 scope = composer.scopes.get(0);
        assertNotNull(scope.d);
        scope.c();
        assertEquals(2, shown[0]);
    }
}
