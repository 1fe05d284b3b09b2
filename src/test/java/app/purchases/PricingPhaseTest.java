package app.purchases;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import app.billing3.DeferredMessage;
import app.billing3.DragState;
import app.billing3.PricingPhase;
import app.billing3.TimeSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PricingPhaseTest {
    private static final TimeSpan WEEK = new TimeSpan(1, "WEEK", "P1W");

    private static PricingPhase phase(DragState mode, Integer cycles, long micros) {
        return new PricingPhase(WEEK, mode, cycles, new DeferredMessage("x", micros, "EUR"));
    }

    @Test
    public void parcelRoundTripKeepsAMissingCycleCount() {
        for (PricingPhase original : new PricingPhase[] {phase(DragState.NON_RECURRING, null, 4_990_000L),
                phase(DragState.FINITE_RECURRING, 6, 1_990_000L)}) {
            Parcel parcel = Parcel.obtain();
            original.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            assertEquals(original, PricingPhase.CREATOR.createFromParcel(parcel));
            parcel.recycle();
        }
    }
}
