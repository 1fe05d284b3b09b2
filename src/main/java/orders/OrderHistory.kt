package orders

// A past order: its id, what was bought, and when (milliseconds).
data class Order(val id: String, val title: String, val timestampMillis: Long)

data class OrderHistory(val orders: List<Order>)
