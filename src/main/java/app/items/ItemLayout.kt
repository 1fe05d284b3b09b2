package app.items

import androidx.compose.ui.unit.Dp

// How an item is sized along one axis.
sealed interface ItemDimension

// As large as its content.
object ItemSize : ItemDimension

// Between min and max dp; without either bound it fills the room.
data class RangeSize(val min: UInt?, val max: UInt?) : ItemDimension

data class FixedSize(val size: Dp) : ItemDimension

data class ItemLayout(val width: ItemDimension, val height: ItemDimension)
