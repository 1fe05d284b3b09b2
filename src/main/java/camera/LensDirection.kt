package camera

/** Which way a camera faces. */
enum class LensDirection { FRONT, BACK, EXTERNAL }
