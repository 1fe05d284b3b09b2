package app.logging.model

/** Whether the user bought a product themselves or has it through family sharing. */
enum class OwnershipType { PURCHASED, FAMILY_SHARED, UNKNOWN }
