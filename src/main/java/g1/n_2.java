/*
 * Wraps another qa_2 and adds clock-dial angles on top of it. Hour and minute are turned into
 * radians measured from twelve o'clock, and the field f is rebuilt from whichever angle matches
 * the inner state's e() selector. Reads are passed straight to the wrapped object, while writes
 * update both the stored angle and the wrapped object. h picks the equivalent of an angle nearest
 * f's current value, and j folds any angle into one turn.
 */
package g1;

import kotlin.jvm.functions.Function1;

public final class n_2 implements qa_2 {
    public final qa_2 a;
    public final z2.w1_2 b;
    public final k1.h1_2 c;
    public float d;
    public float e;
    public b0.e_2 f;
    public final d0.i1_2 g;

    public n_2(qa_2 inner, z2.w1_2 config) {
        this.a = inner;
        this.b = config;
        // c starts as an x3.f_2 wrapping 0, and i() reads its field a back.
        this.c = k1.p_2.x(new x3.f_2(0));
        // Angles in radians: 30 degrees per hour step, 6 degrees per minute step, shifted back a quarter turn
        this.d = inner.g() % 12 * 0.5235988f - 1.5707964f;
        this.e = inner.c() * 0.10471976f - 1.5707964f;

        // f starts from the hour angle, the same one a() uses when the inner selector is 0.
        this.f = b0.f_2.a(this.d);
        this.g = new d0.i1_2();
    }

    /**
     * Folds any angle into [0, 2π): the remainder keeps the sign of its input, so a negative one
     * has a full turn added, e.g. -1.0 becomes about 5.283.
     */
    public static float j(float angle) {
        double full = 6.283185307179586d;
        double mod = angle % full;
        if (mod < 0.0d) {
            mod += full;
        }
        return (float) mod;
    }

    @Override
    public final void a(int hour) {
        // hour is taken modulo 12, so 15 gives 3 × 0.5236 − 1.5708 = 0, the three o'clock
        // position.
        float angleA = hour % 12 * 0.5235988f - 1.5707964f;
        this.d = angleA;
        qa_2 state = this.a;
        state.a(hour);
        // f is only rebuilt when selector 0 is active; otherwise the stored angle changes without
        // moving f.
        if (state.e() == 0) {
            this.f = b0.f_2.a(this.d);
        }
    }

    @Override
    public final void b(int minute) {
        // minute 15 gives 15 × 0.10472 − 1.5708 ≈ 0, matching the hour dial's three o'clock.
        float angleB = minute * 0.10471976f - 1.5707964f;
        this.e = angleB;
        qa_2 state = this.a;
        state.b(minute);
        if (state.e() == 1) {
            this.f = b0.f_2.a(this.e);
        }
        // The current snapshot's observer is captured before h switches to it, so k can put back
        // both the previous snapshot and that observer.
        y1.f_2 snapshot = y1.q.e();
        Function1 observer;
        if (snapshot != null) {
            observer = snapshot.e();
        } else {
            observer = null;
        }
        y1.f_2 previous = y1.q.h(snapshot);
        try {
            // Writes the wrapped minute back to itself inside the entered snapshot; the finally
            // restores the previous snapshot even if b throws.
            state.b(state.c());
        } finally {
            y1.q.k(snapshot, previous, observer);
        }
    }

    @Override
    public final int c() {
        return this.a.c();
    }

    @Override
    public final void d(int item) {
        this.a.d(item);
    }

    @Override
    public final int e() {
        return this.a.e();
    }

    @Override
    public final boolean f() {
        return this.a.f();
    }

    @Override
    public final int g() {
        return this.a.g();
    }

    // Returns the angle equivalent to the given one that lies closest to the current animated angle
    public final float h(float angle) {
        // diff is f's current value minus the target, then brought into (−π, π] by whole turns;
        // for current 0.1 and target 6.2, diff −6.1 becomes about 0.183.
        float diff = ((Number) this.f.d()).floatValue() - angle;

        while (diff > 3.1415927f) {
            diff -= 6.2831855f;
        }

        while (diff <= -3.1415927f) {
            diff += 6.2831855f;
        }

        // Subtracting the wrapped diff gives the target's equivalent nearest the current value; in
        // the example, 0.1 − 0.183 ≈ −0.083, which is 6.2 minus one turn.
        return ((Number) this.f.d()).floatValue() - diff;
    }

    public final float i() {
        return ((x3.f_2) this.c.getValue()).a;
    }
}
