package v10

// The messenger's theme mode: always dark, always light, or as the device is set.
enum class p_2 { DARK, LIGHT, SYSTEM }
