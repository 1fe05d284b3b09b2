package hy

// What the help article screen shows: loading (s_2), the article (p_2) or an error (r_2).
interface x_2
