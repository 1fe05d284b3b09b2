// Stand-in for the messenger's app config store keys (obfuscated name py.h_2, AAR-only): one key per stored value
// (named after its short name), and g the Gson it writes lists with.
package py;

import com.google.gson.Gson;

public final class h_2 {
    private h_2() {
    }

    public static final Gson g = new Gson();
    public static final String i = "config.i",
            j = "config.j",
            k = "config.k",
            l = "config.l",
            m = "config.m",
            n = "config.n",
            o = "config.o",
            p = "config.p",
            r = "config.r",
            s = "config.s",
            t = "config.t",
            u = "config.u",
            v = "config.v",
            w = "config.w",
            x = "config.x",
            y = "config.y",
            z = "config.z",
            A = "config.A",
            B = "config.B",
            C = "config.C",
            D = "config.D",
            E = "config.E",
            F = "config.F",
            G = "config.G",
            H = "config.H",
            I = "config.I",
            J = "config.J",
            K = "config.K",
            M = "config.M",
            N = "config.N",
            O = "config.O";
}
