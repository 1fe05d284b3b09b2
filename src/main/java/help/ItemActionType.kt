package help

/** What a customer-center option does when picked. */
enum class ItemActionType {
    CANCEL,
    REFUND_REQUEST,
    CHANGE_PLANS,
    MISSING_PURCHASE,
    CUSTOM_URL,
    CUSTOM_ACTION,
    UNKNOWN,
}
