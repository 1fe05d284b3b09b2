package schema

// An index: its name, whether it is unique, and its columns with their orders (ASC or DESC), in key order.
data class IndexInfo(val name: String, val unique: Boolean, val columns: List<String>, val orders: List<String>)
