/*
 * A two-argument function whose case is chosen by a selector fixed at construction. invoke casts
 * obj and obj2 to the types that case expects, and a mismatch throws ClassCastException. Depending
 * on the case, it reads a field, forwards to another method, or performs a side effect and returns
 * a0_2.a. Other cases gather a few values into an array passed to n_2.t (cases 4, 14 and 15) or
 * n_2.b. Several cases convert values with f0_2.a, passing a static f0_2 member and obj as scope.
 */
package com.valsaza.webrtc.audio;

import a30.p_2;

import bv.i_2;

import app.coroutine2.v1_2;

import app.ui4.eb_2;
import app.ui4.i8_2;
import app.ui4.j8_2;
import app.ui4.m3_2;
import app.ui4.ra_2;

import g30.d_2;

import app.sntp.v;
import app.sntp.v0_2;

import j6.h_2;

import java.util.ArrayList;
import java.util.List;

import k1.g0_2;

import k3.e0_2;
import k3.e_2;
import k3.f0_2;
import k3.g_2;
import k3.m_2;
import k3.p0_2;

import app.result2.a0_2;

import n20.n_2;

import o3.d0_2;

import app.util5.r6_2;

import brush.k_2;
import brush.l_2;
import brush.q;

import app.compose4.q0_2;

import x3.o_2;

import z2.h0_2;

public final class DispatchFunction implements p_2 {
    public final int selector;

    /**
     * The argument is ignored, so this constructor always selects case 3. The two-argument form,
     * whose byte parameter is unused, lets a caller pick any case.
     */
    public DispatchFunction(int i) {
        this.selector = 3;
    }

    public DispatchFunction(int i, byte b) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // Passes obj as the list and obj2 as the element to AudioSwitchManager.
                return AudioSwitchManager.removeAvailableDevice((List) obj, (i_2) obj2);
            case 1:
                return ((v1_2) obj2).a.h();
            case 2:
                return a0_2.a;
            case 3:
                // Uses only obj; like cases 2 and 17, it returns a0_2.a.
                r6_2.c(k1.p_2.F(1), (g0_2) obj);
                return a0_2.a;
            case 4: {
                m3_2 state = (m3_2) obj2;
                // Five values in a fixed order: state.b(), the e field of the e value, the two
                // ends of state.a, and state.a().
                Object[] values = new Object[5];
                values[0] = state.b();
                values[1] = ((i1.a0_2) state.e.getValue()).e;
                d_2 range = state.a;
                values[2] = range.a;
                values[3] = range.b;
                values[4] = state.a();
                return n_2.t(values);
            }
            case 5:
                // Cases 5 to 8 and 10 to 13 pass obj2 as an Integer to one of four q0_2 methods.
                // Pairs 5/12, 6/11, 7/13 and 8/10 behave identically.
                return ((q0_2) obj).V((Integer) obj2);
            case 6:
                return ((q0_2) obj).z((Integer) obj2);
            case 7:
                return ((q0_2) obj).c((Integer) obj2);
            case 8:
                return ((q0_2) obj).q((Integer) obj2);
            case 9:
                return (j8_2) ((i8_2) obj2).d.g.getValue();
            case 10:
                return ((q0_2) obj).q((Integer) obj2);
            case 11:
                return ((q0_2) obj).z((Integer) obj2);
            case 12:
                return ((q0_2) obj).V((Integer) obj2);
            case 13:
                return ((q0_2) obj).c((Integer) obj2);
            case 14: {
                ra_2 holder = (ra_2) obj2;
                Object[] values = new Object[3];
                values[0] = holder.c.h();
                values[1] = holder.d.h();
                values[2] = holder.a;
                return n_2.t(values);
            }
            case 15: {
                eb_2 holder = (eb_2) obj2;
                Float[] values = new Float[3];
                values[0] = holder.a;
                values[1] = holder.c.h();
                values[2] = holder.b.h();
                return n_2.t(values);
            }
            case 16: {
                String acc = (String) obj;
                h_2 element = (h_2) obj2;
                // Comma-joins by accumulation: "" then x gives "x", and "x" then y gives "x, y".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 17:
                ((h0_2) obj).E = true;
                return a0_2.a;
            case 18: {
                x1.a_2 scope = (x1.a_2) obj;
                g_2 font = (g_2) obj2;
                Object[] values = new Object[2];
                values[0] = font.b;
                // font.b is stored raw; font.a is converted with f0_2.b and the scope.
                values[1] = f0_2.a(font.a, f0_2.b, scope);
                return n_2.b(values);
            }
            case 19:
                return ((l_2) obj2).a;
            case 20: {
                w3.p_2 pair = (w3.p_2) obj2;
                Float[] values = new Float[2];
                values[0] = pair.a;
                values[1] = pair.b;
                return n_2.b(values);
            }
            case 21: {
                x1.a_2 scope = (x1.a_2) obj;
                q pair = (q) obj2;
                Object[] values = new Object[2];
                // Both members are wrapped in o_2 and converted with the same f0_2.x and scope, a
                // before b.
                o_2 first = new o_2(pair.a);
                e0_2 saver = f0_2.x;
                values[0] = f0_2.a(first, saver, scope);
                values[1] = f0_2.a(new o_2(pair.b), saver, scope);
                return n_2.b(values);
            }
            case 22:
                return ((d0_2) obj2).a;
            case 23: {
                x1.a_2 scope = (x1.a_2) obj;
                m_2 currentKey = (m_2) obj2;
                Object[] values = new Object[2];
                values[0] = currentKey.a;
                values[1] = f0_2.a(currentKey.b, f0_2.j, scope);
                return n_2.b(values);
            }
            case 24:
                return ((w3.a_2) obj2).a;
            case 25: {
                x1.a_2 scope = (x1.a_2) obj;
                List familyList = (List) obj2;
                // Keeps size and order, converting each element with f0_2.c and the scope.
                ArrayList arrayList = new ArrayList<>(familyList.size());
                int size = familyList.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(f0_2.a((e_2) familyList.get(i), f0_2.c, scope));
                }
                return arrayList;
            }
            case 26: {
                p0_2 packed = (p0_2) obj2;
                Integer[] values = new Integer[2];
                // Splits the 64-bit value into high and low ints. For example, 0x0000000500000007L
                // gives 5 and 7, and a low half of 0xFFFFFFFF becomes -1.
                values[0] = (int) (packed.a >> 32);
                values[1] = (int) (packed.a & 0xffffffffL);
                return n_2.b(values);
            }
            case 27: {
                x1.a_2 scope = (x1.a_2) obj;
                v0_2 holder = (v0_2) obj2;
                Object[] values = new Object[3];
                // The first two values are wrapped and converted with f0_2.r and f0_2.z; the third
                // is stored as is.
                values[0] = f0_2.a(new v(holder.a), f0_2.r, scope);
                values[1] = f0_2.a(new g2.b_2(holder.b), f0_2.z, scope);
                values[2] = holder.c;
                return n_2.b(values);
            }
            case 28:
                return ((k_2) obj2).a;
            // Handles selector 29 and any other value not listed.
            default:
                return ((w3.m_2) obj2).a;
        }
    }
}
