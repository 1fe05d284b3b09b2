package xz

// The messenger home screen while its data loads.
class r_2 : s_2()
