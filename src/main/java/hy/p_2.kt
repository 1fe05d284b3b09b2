package hy

// The help article screen with its article: a the article's address, d the reactions row (a
// helpcenter.ReactionState), e the related items shown under the reactions.
class p_2(@JvmField val a: String, @JvmField val d: helpcenter.ReactionState, @JvmField val e: List<Any?>) : x_2
