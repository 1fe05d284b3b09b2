package hy

// The help article screen while the article loads.
object s_2 : x_2
