/*
 * Groups separate helpers: remapping credential exceptions to request-typed ones, Gson parsers for
 * session, LCP sub-part and device records, a recursive test of whether a class descriptor counts
 * as serializable, a move of a slot group between two slot editors, and float formatting to one
 * decimal. Each parser catches a fixed set of exception types, logs them and returns null.
 * moveSlotGroup first moves the source gaps out of the copied range, copies the raw group and slot
 * arrays, then repairs parent fields, data anchors, anchors, group infos and node count in the
 * target, and last removes the group from the source when asked.
 */
package app.util5

import app.collections.ArrayUtils
import app.collections.EmptyItems
import app.collections.IterableUtils
import app.composition.RuntimeErrors
import app.context.Device
import app.credentialerrors.DomCredentialException
import app.credentialerrors.TypedCredentialException
import app.credentialfailures.UnknownCredentialException
import app.credentials.DomErrorType
import app.declarations.ClassInfo
import app.declarations.PreconditionNames
import app.descriptorchecks.ClassChecks
import app.enums.EnumValues
import app.events.DdSession
import app.events.LcpSubParts
import app.events.SessionPlan
import app.logging.ErrorLogger
import app.naming.DescriptorNames
import app.preconditions.Checks
import app.serialization.KnownTypes
import app.slots.AnchorSearch
import app.slots.SlotAnchor
import app.slots.SlotEditor
import com.google.gson.JsonObject

object JsonModelParser {
    /**
     * Maps [e] to the matching credential exception carrying [message] and [request]'s type.
     * Any other exception type throws [UnknownCredentialException].
     */
    fun mapCredentialException(
        request: DomErrorType,
        message: String,
        e: Exception
    ): Exception {
        // Only the runtime type of e picks the branch; the message of e is not carried over,
        // [message] replaces it.
        when (e) {
            is DomCredentialException -> {
                // The type is a fixed prefix and a slash followed by request.typeName.
                val pkType = "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/" + request.typeName
                val mapped = DomCredentialException(message, pkType)
                if (pkType.length <= 0) {
                    Checks.fail("type must not be empty")
                }
                return mapped
            }

            is TypedCredentialException -> {
                // A new typed exception is built from request and message; the original instance
                // is not returned.
                return TypedCredentialException(request, message)
            }

            else -> {
                // Thrown, not returned, so every other exception type makes this function throw.
                throw UnknownCredentialException()
            }
        }
    }

    fun parseDdSession(obj: JsonObject): DdSession? {
        return try {
            // A missing plan stays null, but a plan string that matches no SessionPlan makes first
            // throw NoSuchElementException, caught below, so the whole session parse fails.
            val plan = obj["plan"]?.asString?.let { s -> SessionPlan.values().first { it.jsonValue.toString() == s } }
            var precondition = 0
            val preconditionValue = obj["session_precondition"]?.asString
            if (preconditionValue != null) {
                // The stored value is the first of EnumValues.ordinals(7) whose JSON name matches;
                // an absent field keeps 0.
                precondition = EnumValues.ordinals(7).first { PreconditionNames.jsonValue(it) == preconditionValue }
            }
            DdSession(plan, precondition)
        } catch (e: IllegalStateException) {
            ErrorLogger.logError("Unable to parse json into type DdSession", e)
            return null
        } catch (e: NumberFormatException) {
            ErrorLogger.logError("Unable to parse json into type DdSession", e)
            return null
        } catch (e: NullPointerException) {
            ErrorLogger.logError("Unable to parse json into type DdSession", e)
            return null
        } catch (e: NoSuchElementException) {
            ErrorLogger.logError("Unable to parse json into type DdSession", e)
            return null
        }
    }

    @JvmStatic
    fun parseLcpSubParts(obj: JsonObject): LcpSubParts? {
        return try {
            // All three fields are required: a missing key makes asLong throw NullPointerException
            // and a non-numeric string throws NumberFormatException, and both give null.
            LcpSubParts(
                obj["load_delay"].asLong,
                obj["load_time"].asLong,
                obj["render_delay"].asLong,
            )
        } catch (e: IllegalStateException) {
            ErrorLogger.logError("Unable to parse json into type LcpSubParts", e)
            return null
        } catch (e: NumberFormatException) {
            ErrorLogger.logError("Unable to parse json into type LcpSubParts", e)
            return null
        } catch (e: NullPointerException) {
            ErrorLogger.logError("Unable to parse json into type LcpSubParts", e)
            return null
        }
    }

    fun parseDevice(obj: JsonObject): Device? {
        return try {
            // Each field uses a safe call, so an absent key leaves that property null instead of
            // failing the parse.
            Device(
                obj["architecture"]?.asString,
                obj["brand"]?.asString,
                obj["model"]?.asString,
                obj["logical_cpu_count"]?.asNumber,
                obj["total_ram"]?.asNumber,
                obj["is_low_ram"]?.asBoolean,
            )
        } catch (e: IllegalStateException) {
            ErrorLogger.logError("Unable to parse json into type Device", e)
            return null
        } catch (e: NumberFormatException) {
            ErrorLogger.logError("Unable to parse json into type Device", e)
            return null
        } catch (e: NullPointerException) {
            ErrorLogger.logError("Unable to parse json into type Device", e)
            return null
        }
    }

    // A class with a known name counts when its qualified name is listed and it declares no type
    // parameters; otherwise it counts only if it is sealed and one of its subclasses counts.
    fun isSerializableType(classInfo: ClassInfo): Boolean {
        // A class whose name is not in KnownTypes.names is rejected before any qualified-name or
        // subclass check.
        if (KnownTypes.names.contains(classInfo.name)) {
            // A listed qualified name with no type parameters reaches the return true below; any
            // other class with a known name falls into the sealed-subclass search.
            if (!IterableUtils.includes(KnownTypes.qualifiedNames as Iterable<*>, DescriptorNames.qualifiedNameOf(classInfo)) ||
                !classInfo.getDeclaredTypeParameters().isEmpty()
            ) {
                if (!ClassChecks.isSealed(classInfo)) {
                    return false
                }
                val subclasses = classInfo.getSubclasses()
                if (subclasses.isEmpty()) {
                    return false
                }
                // The search recurses depth first and stops at the first subclass that qualifies;
                // each subclass must pass the name check itself.
                for (subclass in subclasses) {
                    if (isSerializableType(subclass as ClassInfo)) {
                        return true
                    }
                }
                return false
            }
            return true
        }
        return false
    }

    /**
     * Copies the group at [start] of [source], with its slots and anchors, into [target] at its
     * current group and returns the moved anchors. When [anchorsOnly] is set the group is then
     * removed from [source]; [reparenting] moves [target]'s cursor past the inserted group.
     */
    fun moveSlotGroup(
        source: SlotEditor,
        start: Int,
        target: SlotEditor,
        inParent: Boolean,
        reparenting: Boolean,
        anchorsOnly: Boolean
    ): List<*> {
        // The moved range is groupSize(start) groups from start, and its slots run from the data
        // index of start to that of endGroup.
        val groupsToMove = source.groupSize(start)
        val endGroup = start + groupsToMove
        val dataAnchorToMove = source.dataIndex(start)
        val dataAnchorTo = source.dataIndex(endGroup)
        val dataGroupsToMove = dataAnchorTo - dataAnchorToMove
        // Groups are five ints each; the 0xc000000 bits of the second int are recorded so the
        // target parent can be marked at the end.
        val hasMarks = start >= 0 && (source.groups[source.groupIndexToAddress(start) * 5 + 1] and 0xc000000) != 0
        // Room is opened in the target first, so the copies below land at its currentGroup and
        // currentSlot.
        target.insertGroups(groupsToMove)
        target.insertSlots(dataGroupsToMove, target.currentGroup)
        // Moving the source gaps past the range keeps it contiguous from start * 5 in groups and
        // from dataAnchorToMove in slots, which the raw copies rely on.
        if (source.groupGapStart < endGroup) {
            source.moveGroupGapTo(endGroup)
        }
        if (source.slotsGapStart < dataAnchorTo) {
            source.moveSlotGapTo(dataAnchorTo, endGroup)
        }
        val destGroups = target.groups
        val currentGroup = target.currentGroup
        val sourceGroups = source.groups
        val destAddress = currentGroup * 5
        // The copied records still hold source positions in their fields; the parent and
        // data-anchor fields are repaired below.
        ArrayUtils.copyRange(destAddress, start * 5, endGroup * 5, sourceGroups, destGroups)
        val destSlots = target.slots
        val startDataIndex = target.currentSlot
        System.arraycopy(source.slots, dataAnchorToMove, destSlots, startDataIndex, dataGroupsToMove)
        val parentInfo = target.parent
        destGroups[destAddress + 2] = parentInfo
        // Shift from source to target positions; e.g. moving start 10 to currentGroup 4 gives -6,
        // added to every nested parent field and moved anchor.
        val destinationSlotDelta = currentGroup - start
        val groupRangeEnd = currentGroup + groupsToMove
        val slotsEnd = startDataIndex - target.groupDataIndex(currentGroup, destGroups)
        var newFirst = target.slotsGapOwner
        val size = target.slotsGapLength
        val dataArrayCapacity = destSlots.size
        // Each moved group's data anchor at offset 4 is re-encoded by anchorFor from its data
        // start, the slot-gap origin, gap length and capacity, since the copied value describes
        // the source layout.
        for (group in currentGroup until groupRangeEnd) {
            if (group != currentGroup) {
                destGroups[group * 5 + 2] += destinationSlotDelta
            }
            val dataStart = target.groupDataIndex(group, destGroups) + slotsEnd
            val origin = if (newFirst < group) {
                0
            } else {
                target.slotsGapStart
            }
            destGroups[group * 5 + 4] = SlotEditor.anchorFor(dataStart, origin, size, dataArrayCapacity)
            // The running gap owner moves forward each time it meets a moved group, and its final
            // value is stored back.
            if (group == newFirst) newFirst++
        }
        target.slotsGapOwner = newFirst

        // The anchors between the two search results are the moved ones: each is shifted by the
        // delta, inserted at the target's current position and cleared from the source list.
        val startAnchorIndex = AnchorSearch.locationOf(source.anchors, start, source.effectiveSize())
        val endAnchorIndex = AnchorSearch.locationOf(source.anchors, endGroup, source.effectiveSize())
        val anchorsToMove: List<*>
        if (startAnchorIndex < endAnchorIndex) {
            val sourceAnchors = source.anchors
            val moving = ArrayList<SlotAnchor>(endAnchorIndex - startAnchorIndex)
            anchorsToMove = moving
            for (index in startAnchorIndex until endAnchorIndex) {
                val anchor = sourceAnchors[index] as SlotAnchor
                // Anchors are changed in place, so any holder of these objects now sees the target
                // location.
                anchor.location += destinationSlotDelta
                moving.add(anchor)
            }
            val insertAt = AnchorSearch.locationOf(target.anchors, target.currentGroup, target.effectiveSize())
            target.anchors.addAll(insertAt, moving)
            // Remove the moved anchors from the source list
            sourceAnchors.subList(startAnchorIndex, endAnchorIndex).clear()
        } else {
            anchorsToMove = EmptyItems.instance
        }

        // Group info keyed by a moved anchor follows it to the target; when either editor has no
        // info map nothing is transferred.
        if (!anchorsToMove.isEmpty()) {
            val sourceInfo = source.groupInfos
            val destInfo = target.groupInfos
            if (sourceInfo != null && destInfo != null) {
                for (index in 0 until anchorsToMove.size) {
                    val anchor = anchorsToMove[index] as SlotAnchor
                    val info = sourceInfo.remove(anchor)
                    if (info != null) destInfo[anchor] = info
                }
            }
        }

        target.updateParent(parentInfo)
        val currentParent = source.parentOf(start, source.groups)
        val anchorsRemoved: Boolean
        // When anchorsOnly is false the source is left as it was and the group exists in both
        // editors.
        if (!anchorsOnly) {
            anchorsRemoved = false
        } else if (inParent) {
            // Open the parent groups around the moved group so it can be removed in place
            val hasParent = currentParent >= 0
            // The source cursor is walked into the parent so removeGroup deletes the group at its
            // own place, then both opened groups are closed again.
            if (hasParent) {
                source.startGroup()
                source.advanceBy(currentParent - source.currentGroup)
                source.startGroup()
            }
            source.advanceBy(start - source.currentGroup)
            anchorsRemoved = source.removeGroup()
            if (hasParent) {
                source.skipToGroupEnd()
                source.endGroup()
                source.skipToGroupEnd()
                source.endGroup()
            }
        } else {
            anchorsRemoved = source.removeGroups(start, groupsToMove)
            source.removeSlots(dataAnchorToMove, dataGroupsToMove, start - 1)
        }

        // The anchors were already moved out above, so a removal that still drops anchors is
        // reported as a runtime error.
        if (anchorsRemoved) {
            RuntimeErrors.fail("Unexpectedly removed anchors")
        }

        val nodeCount = target.nodeCount
        val groupInfo = destGroups[destAddress + 1]
        // The node count rises by one when bit 0x40000000 of the copied info word is set,
        // otherwise by its low 26 bits.
        target.nodeCount = nodeCount + (if ((0x40000000 and groupInfo) != 0) 1 else groupInfo and 0x3ffffff)

        // With reparenting the cursor ends after the inserted groups and slots; otherwise it stays
        // at the first inserted group.
        if (reparenting) {
            target.currentGroup = groupRangeEnd
            target.currentSlot = startDataIndex + dataGroupsToMove
        }

        if (hasMarks) {
            // The mark bits found on the source group are passed on to the target parent.
            target.markGroup(parentInfo)
        }

        return anchorsToMove
    }

    /**
     * Converts a float to a string rounded to one decimal place; NaN and infinities are spelled out.
     */
    @JvmStatic
    fun Float.formatFloat(): String {
        // NaN and infinities return before scaling, since toInt() would turn them into 0 or an Int
        // bound.
        if (this.isNaN()) {
            return "NaN"
        }
        if (this.isInfinite()) {
            return if (this < 0) "-Infinity" else "Infinity"
        }
        val effectiveDecimals = Math.max(1, 0) // Ensure at least 1 decimal place for formatting
        // The multiplier is 10, so one decimal place is kept.
        val multiplier = Math.pow(10.0, effectiveDecimals.toDouble()).toFloat()
        val scaled = this * multiplier
        val truncated = scaled.toInt()
        // Rounds half away from zero: 1.25 scales to 12.5 and becomes 13, giving 1.3, while -1.25
        // gives -13 and -1.3.
        val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else if (scaled - truncated <= -0.5f) truncated - 1 else truncated) / multiplier
        // The rounded Float is printed directly, e.g. 13 / 10 prints "1.3".
        return if (effectiveDecimals > 0) {
            rounded.toString() // Naturally gives .0 or other decimal parts
        } else {
            rounded.toInt()
                .toString() // Without decimals, display the integer part of the rounded number
        }
    }
}
