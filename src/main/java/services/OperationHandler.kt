package services

/**
 * The purchases SDK's Block Store access: the device's backed-up key-value data (here kept in memory, as there is no
 * Block Store on the host) and the app user id stored in it.
 */
class OperationHandler {
    @JvmField
    val blockStore = LinkedHashMap<String, ByteArray>()

    companion object {
        const val USER_ID_KEY = "purchases.app_user_id"

        /** The Block Store's data, by key. */
        @JvmStatic
        fun readBlockStore(handler: OperationHandler): Any? = LinkedHashMap(handler.blockStore)

        /** Stores the user id unless the Block Store already has one. */
        @JvmStatic
        fun storeUserId(handler: OperationHandler, data: Map<*, *>, userId: String) {
            if (data.containsKey(USER_ID_KEY)) return
            handler.blockStore[USER_ID_KEY] = userId.toByteArray(Charsets.UTF_8)
        }
    }
}
