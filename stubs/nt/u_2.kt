// Stand-in for the paywall UI library's component style base (obfuscated name nt.u_2, AAR-only): each component style
// (stack b0_2, themed v, the wrappers and the plain kinds below) is one; the kinds below hold nothing here.
package nt

interface u_2

class t0_2 : u_2

class z_2 : u_2

class x0_2 : u_2

class y0_2 : u_2

class q : u_2

class a0_2 : u_2

class y_2 : u_2

class w0_2 : u_2

class t_2 : u_2

class s0_2 : u_2

class q0_2 : u_2
