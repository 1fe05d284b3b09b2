package app.slots

import java.util.Arrays

// A table of groups and their slots, laid out as a composition keeps its tree. Each group takes 5
// ints in groups: key, info (flags and, in the low 26 bits, its node count), parent, size (the
// group with all groups below it) and data anchor (the index of its first slot). The free room
// of both arrays always sits at their end, so a group's address is its index.
class SlotEditor(groupCapacity: Int = 16, slotCapacity: Int = 16) {
    @JvmField var groups = IntArray(groupCapacity * 5)
    @JvmField var slots = arrayOfNulls<Any?>(slotCapacity)
    @JvmField var groupsSize = 0
    @JvmField var slotsSize = 0
    @JvmField val anchors = ArrayList<SlotAnchor>()
    @JvmField var groupInfos: HashMap<SlotAnchor, Any?>? = null
    @JvmField var currentGroup = 0
    @JvmField var currentSlot = 0
    @JvmField var parent = -1
    @JvmField var nodeCount = 0
    // The group that owns the free slots: the end of the table.
    @JvmField var slotsGapOwner = 0

    val groupGapStart: Int get() = groupsSize
    val slotsGapStart: Int get() = slotsSize
    val slotsGapLength: Int get() = slots.size - slotsSize

    fun groupIndexToAddress(index: Int): Int = index

    fun effectiveSize(): Int = groupsSize

    fun groupSize(index: Int): Int = groups[index * 5 + 3]

    fun parentOf(index: Int, groups: IntArray): Int = groups[index * 5 + 2]

    fun groupDataIndex(index: Int, groups: IntArray): Int {
        val anchor = groups[index * 5 + 4]
        return if (anchor < 0) slots.size - slotsGapLength + anchor + 1 else anchor
    }

    // The first slot of group index; the end of the slots for the end of the table.
    fun dataIndex(index: Int): Int = if (index >= groupsSize) slotsSize else groupDataIndex(index, groups)

    // Opens room for count groups at currentGroup; the enclosing groups grow by count.
    fun insertGroups(count: Int) {
        if (count <= 0) return
        val start = currentGroup
        if ((groupsSize + count) * 5 > groups.size) {
            groups = groups.copyOf(maxOf(groups.size * 2, (groupsSize + count) * 5))
        }
        val slot = dataIndex(start)
        System.arraycopy(groups, start * 5, groups, (start + count) * 5, (groupsSize - start) * 5)
        Arrays.fill(groups, start * 5, (start + count) * 5, 0)
        groupsSize += count
        for (group in start until start + count) {
            groups[group * 5 + 2] = parent
            groups[group * 5 + 4] = slot
        }
        for (group in start + count until groupsSize) {
            val p = groups[group * 5 + 2]
            if (p >= start) groups[group * 5 + 2] = p + count
        }
        for (anchor in anchors) {
            if (anchor.location >= start) anchor.location += count
        }
        var p = parent
        while (p >= 0) {
            groups[p * 5 + 3] += count
            p = groups[p * 5 + 2]
        }
        slotsGapOwner = groupsSize
    }

    // Opens room for count slots at currentSlot; the groups from group on whose data starts there or
    // later move along.
    fun insertSlots(count: Int, group: Int) {
        if (count <= 0) return
        val at = currentSlot
        if (slotsSize + count > slots.size) {
            slots = slots.copyOf(maxOf(slots.size * 2, slotsSize + count))
        }
        System.arraycopy(slots, at, slots, at + count, slotsSize - at)
        Arrays.fill(slots, at, at + count, null)
        slotsSize += count
        for (g in maxOf(group, 0) until groupsSize) {
            val data = groups[g * 5 + 4]
            if (data >= at) groups[g * 5 + 4] = data + count
        }
    }

    // The free groups already sit at the end, past every index.
    fun moveGroupGapTo(index: Int) {
    }

    // The free slots already sit at the end, past every index.
    fun moveSlotGapTo(index: Int, group: Int) {
    }

    // Refreshes the contains-mark flag of group from the groups below it.
    fun updateParent(group: Int) {
        if (group < 0 || group >= groupsSize) return
        var marked = false
        for (g in group + 1 until group + groupSize(group)) {
            if ((groups[g * 5 + 1] and 0xc000000) != 0) marked = true
        }
        groups[group * 5 + 1] = if (marked) groups[group * 5 + 1] or 0x8000000 else groups[group * 5 + 1] and 0x8000000.inv()
    }

    // Flags group and its enclosing groups as containing a marked group.
    fun markGroup(group: Int) {
        var g = group
        while (g >= 0) {
            groups[g * 5 + 1] = groups[g * 5 + 1] or 0x8000000
            g = groups[g * 5 + 2]
        }
    }

    // Enters the group at currentGroup.
    fun startGroup() {
        parent = currentGroup
        currentGroup += 1
        currentSlot = dataIndex(currentGroup)
    }

    fun advanceBy(amount: Int) {
        currentGroup += amount
        currentSlot = dataIndex(currentGroup)
    }

    fun skipToGroupEnd() {
        currentGroup = if (parent >= 0) parent + groupSize(parent) else groupsSize
        currentSlot = dataIndex(currentGroup)
    }

    // Leaves the group that was entered last.
    fun endGroup() {
        if (parent >= 0) {
            currentGroup = parent + groupSize(parent)
            parent = groups[parent * 5 + 2]
        } else {
            currentGroup = groupsSize
        }
        currentSlot = dataIndex(currentGroup)
    }

    // Removes the group at currentGroup with its slots; true when anchors went with it.
    fun removeGroup(): Boolean {
        val start = currentGroup
        val length = groupSize(start)
        val dataStart = dataIndex(start)
        val dataEnd = dataIndex(start + length)
        val removed = removeGroups(start, length)
        removeSlots(dataStart, dataEnd - dataStart, start - 1)
        currentSlot = dataIndex(currentGroup)
        return removed
    }

    // Removes length groups from start (their slots stay); true when anchors were removed.
    fun removeGroups(start: Int, length: Int): Boolean {
        if (length <= 0) return false
        val end = start + length
        var p = groups[start * 5 + 2]
        while (p >= 0) {
            groups[p * 5 + 3] -= length
            p = groups[p * 5 + 2]
        }
        System.arraycopy(groups, end * 5, groups, start * 5, (groupsSize - end) * 5)
        groupsSize -= length
        Arrays.fill(groups, groupsSize * 5, (groupsSize + length) * 5, 0)
        for (group in start until groupsSize) {
            val q = groups[group * 5 + 2]
            if (q >= end) groups[group * 5 + 2] = q - length
        }
        var removed = false
        val iterator = anchors.iterator()
        while (iterator.hasNext()) {
            val anchor = iterator.next()
            if (anchor.location in start until end) {
                anchor.location = Int.MIN_VALUE
                iterator.remove()
                removed = true
            } else if (anchor.location >= end) {
                anchor.location -= length
            }
        }
        if (currentGroup >= end) currentGroup -= length else if (currentGroup > start) currentGroup = start
        slotsGapOwner = groupsSize
        return removed
    }

    // Removes length slots from start; the data of the groups after them moves back.
    fun removeSlots(start: Int, length: Int, group: Int) {
        if (length <= 0) return
        System.arraycopy(slots, start + length, slots, start, slotsSize - start - length)
        Arrays.fill(slots, slotsSize - length, slotsSize, null)
        slotsSize -= length
        for (g in maxOf(group, 0) until groupsSize) {
            val data = groups[g * 5 + 4]
            if (data >= start + length) groups[g * 5 + 4] = data - length
        }
    }

    companion object {
        // The stored form of a data index: an index past the free slots' start is kept counted
        // from the end of the slots, so it stays right while the free room moves.
        @JvmStatic
        fun anchorFor(index: Int, gapStart: Int, gapLength: Int, capacity: Int): Int =
            if (index > gapStart) -(capacity - gapLength - index + 1) else index
    }
}
