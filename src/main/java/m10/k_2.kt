package m10

/** What a form screen tells its host: j_2.a it is done, i_2 a value to hand on. */
interface k_2
