/*
 * Holds the streak-screen layout entry points, a progress-indicator wrapper and JSON parsers for
 * streak models. The layout functions store each argument's state in a 3-bit slot of an Int,
 * starting at bit 1. They pass a check built from those bits to the composer's S call and fill in
 * defaults only when S returns true. On every path they then store an object holding the resolved
 * arguments on the scope returned by t(). streakCardWithDefaults hands its packed flags to
 * streakCardContent, which repacks them for composeLayout. The JSON parsers share optInstant and
 * optNullableString, which turn absent or JSON-null fields into Kotlin null so each caller picks
 * its own fallback.
 */
package app.util5

import activity.lifecycle.ContentWrapper
import android.graphics.Color
import android.media.MediaMetadataRetriever
import app.streak.model.Applied
import app.streak.model.Character
import app.streak.model.DebugOverride
import app.streak.model.FreezeOutcomes
import app.streak.model.FreezePrediction
import app.streak.model.MessageKind
import app.streak.model.StreakSnapshot
import app.streak.model.StreakStatus
import com.google.android.gms.internal.measurement.gf_2
import com.google.gson.JsonObject
import logging.ErrorLogger
import enums.IntHash
import diagnostics.Logger2
import org.json.JSONException
import org.json.JSONObject
import reporting.ErrorReporter
import tabs.TabId
import java.time.Instant
import java.util.Locale

/**
 * Has no fields, so each function depends only on its arguments and the static objects it calls.
 */
object StreakHelpers {

    /**
     * Bits 0x4, 0x10 and 0x20 of columnHint make contentPadding, columnSpec and
     * horizontalAlignment take defaults. modifier and content have no such bit and are always
     * taken as given.
     */
    fun streakCardWithDefaults(
        modifier: a2.q,
        scrollState: l0.v,
        contentPadding: j0.q1_2,
        columnSpec: j0.i_2,
        horizontalAlignment: a2.c_2,
        scope: f0.s0_2,
        isActive: Boolean,
        content: Function1<*, *>,
        origin: k1.g0_2,
        flags: Int,
        columnHint: Int,
    ) {
        // d0 is called with a fixed key, and every path then reaches origin.t() before the
        // function returns.
        origin.d0(-740714857)
        // Low bits of columnHint mark arguments that fall back to their defaults.
        val flags2 = (if (origin.f(modifier)) 4 else 2) or flags
        // The scrollState slot (bits 4-6) gets 0x10 unconditionally, without consulting origin.f
        // as the other slots do.
        var flags3 = flags2 or 0x0010
        // With columnHint bit 0x4 set, the padding slot gets both low bits (0x180), and on the
        // default path below contentPadding becomes j0.u1_2 with four zero floats.
        val paddingDefault = columnHint and 0x0004
        if (paddingDefault != 0) {
            flags3 = flags2 or 0x0190
        } else if (flags and 0x0180 == 0) {
            flags3 = flags3 or if (origin.f(contentPadding)) 0x0100 else 0x0080
        }
        var flags4 = flags3 or 0x0c00
        // The columnSpec slot is filled only if the caller left it empty. A defaulted columnSpec
        // (columnHint 0x10) gets 0x2000 without calling origin.f.
        if (flags and 0x6000 == 0) {
            flags4 = flags4 or if (columnHint and 0x0010 == 0) {
                if (origin.f(columnSpec)) 0x4000 else 0x2000
            } else {
                0x2000
            }
        }
        val alignmentDefault = columnHint and 0x0020
        if (alignmentDefault != 0) {
            flags4 = flags4 or 0x30000
        } else if (flags and 0x30000 == 0) {
            flags4 = flags4 or if (origin.f(horizontalAlignment)) 0x20000 else 0x10000
        }
        // 0xC80000 sets bits in the scope and isActive slots without any check, and the content
        // slot gets 0x4000000 or 0x2000000 from origin.h.
        val flags7 = flags4 or 0xC80000 or
                if (origin.h(content)) 0x4000000 else 0x2000000
        var contentPaddingFinal = contentPadding
        var columnSpecFinal = columnSpec
        var horizontalAlignmentFinal = horizontalAlignment
        var isActiveFinal = isActive
        val scopeFinal: f0.s0_2
        val scrollStateFinal: l0.v
        // The mask keeps bit 0 plus the low bit of each slot (bits 1, 4, 7, ..., 25). The second
        // argument is false only when all those slot bits are set and bit 0 is clear. When S
        // returns false, the else branch keeps the incoming scrollState and scope unchanged.
        if (origin.S(
                flags7 and 0x00000001,
                flags7 and 0x2492493 != 0x2492492
            )
        ) {
            origin.X()
            val flags8: Int
            // With the caller's bit 0 set and origin.B() false, the passed scrollState and scope
            // are kept and only flag slots are cleared; no default is computed.
            if (flags and 0x00000001 != 0 && !origin.B()) {
                origin.V()
                scopeFinal = scope
                // Clearing 0x70 (scrollState), or 0xE070 when columnSpec is defaulted, plus
                // 0x380000 (scope) empties those slots before the flags are handed on.
                flags8 = (if (columnHint and 0x0010 != 0) flags7 and 0xE070.inv() else flags7 and 0x0070.inv()) and
                        0x380000.inv()
                scrollStateFinal = scrollState
            } else {
                // On this path scrollState is always replaced by a new l0.y_2.a result, even if
                // the caller supplied one.
                scrollStateFinal = l0.y_2.a(0, origin, 0, 3)
                var flags9 = flags7 and 0x0070.inv()
                if (paddingDefault != 0) {
                    contentPaddingFinal = j0.u1_2(0f, 0f, 0f, 0f)
                }
                if (columnHint and 0x0010 != 0) {
                    columnSpecFinal = j0.j_2.c
                    flags9 = flags7 and 0xE070.inv()
                }
                if (alignmentDefault != 0) {
                    horizontalAlignmentFinal = a2.b_2.m
                }
                // The scope object is cached in the composer: P() returns the stored value. A new
                // f0.m_2 is built and stored with l0 only when origin.f(holder) is true or the
                // stored value is the marker object k1.j_2.a. The cast below expects the stored
                // value to be an f0.m_2.
                val holder = a0.x1_2.a(origin)
                val scopeChange = origin.f(holder)
                var scopedState = origin.P()
                if (scopeChange || scopedState === k1.j_2.a) {
                    scopedState = f0.m_2(holder)
                    origin.l0(scopedState)
                }
                scopeFinal = scopedState as f0.m_2
                flags8 = flags9 and 0x380000.inv()
                // isActive is forced to true on this path, whatever the argument was.
                isActiveFinal = true
            }
            origin.q()
            // For the last flags argument, bits 1-24 pass through and bit 0 is dropped. The
            // content slot (bits 25-27) is shifted left by 3 into bits 28-30, the content slot of
            // streakCardContent. variantFlags is 0, so streakCardContent defaults nothing itself,
            // and its coroutine handle comes from d0.l1_2.a here.
            streakCardContent(
                modifier,
                scrollStateFinal,
                contentPaddingFinal,
                columnSpecFinal,
                horizontalAlignmentFinal,
                scopeFinal,
                isActiveFinal,
                d0.l1_2.a(origin),
                content,
                origin,
                (flags8 shl 3 and 0x70000000) or (0x1FFFFFE and flags8),
                0,
            )
        } else {
            origin.V()
            scrollStateFinal = scrollState
            scopeFinal = scope
        }
        // t() may return null. Otherwise its d field receives g1.m0_2 with the resolved arguments
        // and the caller's original flags and columnHint.
        val endScope = origin.t()
        if (endScope != null) {
            endScope.d = g1.m0_2(
                modifier,
                scrollStateFinal,
                contentPaddingFinal,
                columnSpecFinal,
                horizontalAlignmentFinal,
                scopeFinal,
                isActiveFinal,
                content,
                flags,
                columnHint
            )
        }
    }

    /**
     * Slots in scopeFlags follow the parameter order from modifier to content. Slot 4 (0xC00) is
     * fed from a fixed false value instead of a parameter. Bits 0x1 to 0x100 of variantFlags mark
     * modifier, scrollState, contentPadding, that fixed slot, columnSpec, horizontalAlignment,
     * scope, isActive and coroutineHandle as defaulted; content has no default bit.
     */
    fun streakCardContent(
        modifier: a2.q?,
        scrollState: l0.v?,
        contentPadding: j0.q1_2?,
        columnSpec: j0.i_2?,
        horizontalAlignment: a2.c_2?,
        scope: f0.s0_2?,
        isActive: Boolean,
        coroutineHandle: d0.j_2?,
        content: Function1<*, *>,
        composer: k1.g0_2,
        scopeFlags: Int,
        variantFlags: Int
    ) {
        val currentFlags = scopeFlags
        composer.d0(53695811)
        // Low bits of variantFlags mark arguments that fall back to their defaults.
        val modifierDefault = variantFlags and 0x00000001
        var flags = currentFlags
        if (modifierDefault != 0) {
            flags = flags or 0x00000006
        } else if (currentFlags and 0x00000006 == 0) {
            flags = flags or if (composer.f(modifier)) 0x00000004 else 0x00000002
        }
        if (currentFlags and 0x00000030 == 0) {
            flags = flags or if (variantFlags and 0x00000002 == 0) {
                if (composer.f(scrollState)) 0x00000020 else 0x00000010
            } else {
                0x00000010
            }
        }
        val paddingDefault = variantFlags and 0x00000004
        if (paddingDefault != 0) {
            flags = flags or 0x00000180
        } else if (currentFlags and 0x00000180 == 0) {
            flags = flags or if (composer.f(contentPadding)) 0x00000100 else 0x00000080
        }
        if (variantFlags and 0x00000008 != 0) {
            flags = flags or 0x00000C00
        } else if (currentFlags and 0x00000C00 == 0) {
            // The fourth slot is derived from composer.g(false), a constant, so no argument
            // influences it.
            flags = flags or if (composer.g(false)) 0x00000800 else 0x00000400
        }
        if (currentFlags and 0x00006000 == 0) {
            flags = flags or if (variantFlags and 0x00000010 == 0) {
                if (composer.f(columnSpec)) 0x00004000 else 0x00002000
            } else {
                0x00002000
            }
        }
        val alignmentDefault = variantFlags and 0x00000020
        if (alignmentDefault != 0) {
            flags = flags or 0x00030000
        } else if (currentFlags and 0x00030000 == 0) {
            flags = flags or if (composer.f(horizontalAlignment)) 0x00020000 else 0x00010000
        }
        if (currentFlags and 0x00180000 == 0) {
            flags = flags or if (variantFlags and 0x00000040 == 0) {
                if (composer.f(scope)) 0x00100000 else 0x00080000
            } else {
                0x00080000
            }
        }
        val activeDefault = variantFlags and 0x00000080
        if (activeDefault != 0) {
            flags = flags or 0x00C00000
        } else if (currentFlags and 0x00C00000 == 0) {
            flags = flags or if (composer.g(isActive)) 0x00800000 else 0x00400000
        }
        if (currentFlags and 0x06000000 == 0) {
            flags = flags or if (variantFlags and 0x00000100 == 0) {
                if (composer.f(coroutineHandle)) 0x04000000 else 0x02000000
            } else {
                0x02000000
            }
        }
        // content has no default bit, so its slot is set from composer.h whenever the caller left
        // it empty.
        if (currentFlags and 0x30000000 == 0) {
            flags = flags or if (composer.h(content)) 0x20000000 else 0x10000000
        }
        var currentModifier = modifier
        var currentScrollState = scrollState
        var currentContentPadding = contentPadding
        var currentColumnSpec = columnSpec
        var currentHorizontal = horizontalAlignment
        var currentScope = scope
        var currentActive = isActive
        var currentHandle = coroutineHandle
        // 0x12492493 extends the slot check up to bit 28, so the content slot is included.
        if (composer.S(
                flags and 0x00000001,
                flags and 0x12492493 != 0x12492492
            )
        ) {
            composer.X()
            // With the caller's bit 0 set and B() false, every passed argument is kept. Only the
            // slots of arguments whose defaults are computed (scrollState, columnSpec, scope,
            // handle) are cleared.
            if (currentFlags and 0x00000001 != 0 && !composer.B()) {
                composer.V()
                if (variantFlags and 0x00000002 != 0) {
                    flags = flags and 0x70.inv()
                }
                if (variantFlags and 0x00000010 != 0) {
                    flags = flags and 0xE000.inv()
                }
                if (variantFlags and 0x00000040 != 0) {
                    flags = flags and 0x380000.inv()
                }
                if (variantFlags and 0x00000100 != 0) {
                    flags = flags and 0x0E000000.inv()
                }
            } else {
                // Default path: each argument whose variantFlags bit is set is replaced. Those
                // built from the composer also have their slots cleared.
                if (modifierDefault != 0) {
                    currentModifier = a2.n_2.a
                }
                if (variantFlags and 0x00000002 != 0) {
                    currentScrollState = l0.y_2.a(0, composer, 0, 3)
                    flags = flags and 0x70.inv()
                }
                if (paddingDefault != 0) {
                    currentContentPadding = j0.u1_2(0f, 0f, 0f, 0f)
                }
                if (variantFlags and 0x00000010 != 0) {
                    currentColumnSpec = j0.j_2.c
                    flags = flags and 0xE000.inv()
                }
                if (alignmentDefault != 0) {
                    currentHorizontal = a2.b_2.m
                }
                if (variantFlags and 0x00000040 != 0) {
                    val holder = a0.x1_2.a(composer)
                    val isChanged = composer.f(holder)
                    var value = composer.P()
                    if (isChanged || value === k1.j_2.a) {
                        value = f0.m_2(holder)
                        composer.l0(value)
                    }
                    currentScope = value as f0.m_2
                    flags = flags and 0x380000.inv()
                }
                if (activeDefault != 0) {
                    currentActive = true
                }
                if (variantFlags and 0x00000100 != 0) {
                    currentHandle = d0.l1_2.a(composer)
                    flags = flags and 0x0E000000.inv()
                }
            }
            composer.q()
            // Shifting right by 3 moves a slot down one position; for example, scope bits 0x380000
            // become 0x70000 and isActive bits 0xC00000 land in 0x380000. The second packed Int
            // carries columnSpec (bits 13-15 moved to 1-3) and content (bits 28-30 moved to
            // 10-12).
            val shifted = flags shr 3
            // Null arguments are flagged as defaulted (variantFlags) and replaced above.
            composeLayout(
                currentModifier!!,
                currentScrollState!!,
                currentContentPadding!!,
                true,
                currentScope!!,
                currentActive,
                currentHandle!!,
                currentHorizontal,
                currentColumnSpec,
                null,
                null,
                content,
                composer,
                (flags and 0x0000000E) or 0x00006000 or
                        (flags and 0x00000070) or
                        (flags and 0x00000380) or
                        (flags and 0x00001C00) or
                        (shifted and 0x00070000) or
                        (shifted and 0x00380000) or
                        (shifted and 0x01C00000) or
                        (flags shl 12 and 0x70000000),
                (flags shr 12 and 0x0000000E) or
                        (flags shr 18 and 0x00001C00),
                6400
            )
        } else {
            composer.V()
        }
        // g1.n0_2 receives the original scopeFlags and variantFlags, with 2 as its last argument,
        // where streakBadgeContent passes 3.
        val endScope = composer.t()
        if (endScope != null) {
            endScope.d = g1.n0_2(
                currentModifier!!, currentScrollState!!, currentContentPadding!!, currentColumnSpec,
                currentHorizontal, currentScope!!, currentActive, currentHandle!!, content,
                scopeFlags, variantFlags, 2
            )
        }
    }

    /**
     * Uses the same slot layout as streakCardContent, with listState and verticalAlignment in
     * slots 5 and 6. variantFlags bits 0x80 and 0x100 are never read, and composeLayout gets false
     * where the card passes true.
     */
    fun streakBadgeContent(
        modifier: a2.q,
        scrollState: l0.v,
        contentPadding: j0.q1_2,
        listState: j0.f_2,
        verticalAlignment: a2.h_2,
        scope: f0.s0_2,
        isActive: Boolean,
        coroutineHandle: d0.j_2,
        content: Function1<*, *>,
        composer: k1.g0_2,
        scopeFlags: Int,
        variantFlags: Int
    ) {
        val currentFlags = scopeFlags
        composer.d0(-1884325601)
        val flags = if (currentFlags and 0x00000006 == 0) {
            (if (composer.f(modifier)) 0x00000004 else 0x00000002) or currentFlags
        } else {
            currentFlags
        }
        // Unlike the card functions, the scrollState slot is computed without checking whether the
        // caller already filled it.
        val scrollFlag = if (variantFlags and 0x00000002 == 0) {
            if (composer.f(scrollState)) 0x00000020 else 0x00000010
        } else {
            0x00000010
        }
        var adjusted = flags or scrollFlag
        val paddingDefault = variantFlags and 0x00000004
        if (paddingDefault != 0) {
            adjusted = adjusted or 0x00000180
        } else if (currentFlags and 0x00000180 == 0) {
            adjusted = adjusted or if (composer.f(contentPadding)) 0x00000100 else 0x00000080
        }
        adjusted = adjusted or 0x00000C00
        if (currentFlags and 0x00006000 == 0) {
            adjusted = adjusted or if (variantFlags and 0x00000010 == 0) {
                if (composer.f(listState)) 0x00004000 else 0x00002000
            } else {
                0x00002000
            }
        }
        val alignmentDefault = variantFlags and 0x00000020
        if (alignmentDefault != 0) {
            adjusted = adjusted or 0x00030000
        } else if (currentFlags and 0x00030000 == 0) {
            adjusted = adjusted or
                if (composer.f(verticalAlignment)) 0x00020000 else 0x00010000
        }
        // The scope slot bit is likewise chosen without checking the caller's bits.
        val scopeFlag = if (variantFlags and 0x00000040 == 0) {
            if (composer.f(scope)) 0x00100000 else 0x00080000
        } else {
            0x00080000
        }
        // 0x02C00000 sets isActive bits 22-23 and handle bit 25 without consulting the composer.
        var currentScopeFlags = adjusted or scopeFlag or 0x02C00000 or
                if (composer.h(content)) 0x20000000 else 0x10000000
        var currentScrollState = scrollState
        var currentContentPadding = contentPadding
        var currentListState = listState
        var currentVerticalAlignment = verticalAlignment
        var currentScope = scope
        var currentActive = isActive
        var currentHandle = coroutineHandle
        if (composer.S(
                currentScopeFlags and 0x00000001,
                currentScopeFlags and 0x12492493 != 0x12492492
            )
        ) {
            composer.X()
            val currentScopeFlags2: Int
            // With the caller's bit 0 set and B() false, all arguments stay as passed. The handle
            // slot (0x0E000000) is cleared whether or not it was defaulted.
            if (currentFlags and 0x00000001 != 0 && !composer.B()) {
                composer.V()
                if (variantFlags and 0x00000002 != 0) {
                    currentScopeFlags = currentScopeFlags and 0x00000070.inv()
                }
                if (variantFlags and 0x00000010 != 0) {
                    currentScopeFlags = currentScopeFlags and 0x0000E000.inv()
                }
                currentScopeFlags2 = (if (variantFlags and 0x00000040 != 0) {
                    currentScopeFlags and 0x00380000.inv()
                } else {
                    currentScopeFlags
                }) and 0x0E000000.inv()
            } else {
                if (variantFlags and 0x00000002 != 0) {
                    currentScrollState = l0.y_2.a(0, composer, 0, 3)
                    currentScopeFlags = currentScopeFlags and 0x00000070.inv()
                }
                if (paddingDefault != 0) {
                    currentContentPadding = j0.u1_2(0f, 0f, 0f, 0f)
                }
                if (variantFlags and 0x00000010 != 0) {
                    currentListState = j0.j_2.a
                    currentScopeFlags = currentScopeFlags and 0x0000E000.inv()
                }
                // A defaulted vertical alignment becomes a2.b_2.j, while the card functions use
                // a2.b_2.m for horizontal alignment.
                currentVerticalAlignment = if (alignmentDefault != 0) a2.b_2.j else currentVerticalAlignment
                if (variantFlags and 0x00000040 != 0) {
                    val holder = a0.x1_2.a(composer)
                    val isChanged = composer.f(holder)
                    var value = composer.P()
                    if (isChanged || value === k1.j_2.a) {
                        value = f0.m_2(holder)
                        composer.l0(value)
                    }
                    currentScope = value as f0.m_2
                    currentScopeFlags = currentScopeFlags and 0x00380000.inv()
                }
                // On the default path, coroutineHandle and isActive are replaced whatever the
                // caller passed.
                currentHandle = d0.l1_2.a(composer)
                currentScopeFlags2 = currentScopeFlags and 0x0E000000.inv()
                currentActive = true
            }
            composer.q()
            // horizontalAlignment and columnSpec are passed as null here, and verticalAlignment
            // and listState fill the positions the card leaves null. In the second Int, alignment
            // bits 16-18 move to 4-6, listState bits 13-15 move to 7-9, and content bits 28-30
            // move to 10-12.
            composeLayout(
                modifier, currentScrollState, currentContentPadding, false, currentScope,
                currentActive, currentHandle, null, null, currentVerticalAlignment,
                currentListState, content, composer,
                0x00180000 or
                        ((currentScopeFlags2 and 0x0000000E) or
                                0x00006000 or
                                (currentScopeFlags2 and 0x00000070) or
                                (currentScopeFlags2 and 0x00000380) or
                                0x00000C00 or
                                (currentScopeFlags2 shr 3 and 0x00070000)),
                (currentScopeFlags2 shr 12 and 0x00000070) or
                        (currentScopeFlags2 shr 6 and 0x00000380) or
                        (currentScopeFlags2 shr 18 and 0x00001C00),
                1792
            )
        } else {
            composer.V()
        }
        val endScope = composer.t()
        if (endScope != null) {
            endScope.d = g1.n0_2(
                modifier, currentScrollState, currentContentPadding, currentListState,
                currentVerticalAlignment, currentScope, currentActive, currentHandle, content,
                scopeFlags, variantFlags, 3
            )
        }
    }

    /**
     * When the low two bits of flags equal 2 and composer.E() is true, V() runs and g1.q5_2.b is
     * not called. Otherwise the boolean from d0.o_2.o(composer) picks the g1.a1_2.c() or
     * g1.a1_2.g() colors. If t() returns a scope, it gets a ContentWrapper with the same indicator
     * and flags.
     */
    fun progressIndicatorView(
        progressIndicator: u1.c_2,
        composer: k1.g0_2,
        flags: Int
    ) {
        val variant = flags
        composer.d0(450518819)
        if (variant and 0x00000003 == 2 && composer.E()) {
            composer.V()
        } else {
            val colors =
                if (d0.o_2.o(composer)) g1.a1_2.c()
                else g1.a1_2.g()
            g1.q5_2.b(colors, null, null, progressIndicator, composer, 0x00000C00, 0x00000006)
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = ContentWrapper(progressIndicator, flags)
        }
    }

    /**
     * Zero throws NullPointerException before any lookup. Otherwise IntHash ordinals 0, 1 and 2
     * map to 3, 1 and 2; for example, ordinal 0 returns 3. Any other ordinal is reported through
     * ErrorReporter and returns 0.
     */
    fun mapResultCode(radioResult: Int): Int {
        if (radioResult == 0) throw NullPointerException()

        return when (IntHash.ordinal(radioResult)) {
            0 -> 3
            1 -> 1
            2 -> 2
            else -> {
                ErrorReporter.report()
                0
            }
        }
    }

    /**
     * Malformed JSON makes the JSONObject constructor throw JSONException. A missing schemaVersion
     * reads as -1, and like any value other than 1 it leads to throwing gf_2 with that version.
     */
    @Throws(JSONException::class)
    fun parseDebugOverride(raw: String): DebugOverride? {
        val json = JSONObject(raw)
        val version = json.optInt("schemaVersion", -1)
        if (version != 1) {
            throw gf_2(version)
        }
        // An absent or JSON-null "tutor" gives a null key for the Character lookup. A null lookup
        // result is logged and makes the whole override null.
        val tutorKey = optNullableString("tutor", json)
        val tutor = Character.Companion.find(tutorKey)
        if (tutor == null) {
            Logger2.warn("Unknown tutor in debug override")
            return null
        }
        // "state" must equal the key of one entry in StreakStatus.Companion.all. If none matches,
        // a warning is logged and null is returned.
        val stateKey = optNullableString("state", json)
        // Negative streaks are clamped, so -3 becomes 0. A missing accountDiscriminator becomes
        // "debug", and a missing updatedAt becomes Instant.EPOCH.
        return StreakStatus.Companion.all.firstOrNull { it.key == stateKey }?.let { state ->
            DebugOverride(
                /* schemaVersion = */ version,
                /* tutor = */ tutor,
                /* currentStreak = */ maxOf(0, json.optInt("currentStreak", 0)),
                /* state = */ state,
                /* artworkOffset = */ json.optInt("artworkOffset", 0),
                /* accountDiscriminator = */ optNullableString("accountDiscriminator", json) ?: "debug",
                /* updatedAt = */ optInstant("updatedAt", json) ?: Instant.EPOCH,
            )
        } ?: run {
            Logger2.warn("Unknown state in debug override")
            null
        }
    }

    /**
     * Applies the same schemaVersion rule as parseDebugOverride, but an unknown selectedTutor does
     * not fail: whatever Character.Companion.find returns is stored.
     */
    @Throws(JSONException::class)
    fun parseStreakState(raw: String): StreakSnapshot {
        val json = JSONObject(raw)
        val version = json.optInt("schemaVersion", -1)
        if (version != 1) {
            throw gf_2(version)
        }
        // A missing freezeStatus passes a null receiver to toFreezeOutcome, which yields
        // FreezeOutcomes.NONE. freezePrediction stays null unless its object is present, and
        // timeZoneIdentifier falls back to "UTC". copy keeps only MessageKind entries with a
        // non-null string under their key, so {"copy":{}} gives an empty map.
        return StreakSnapshot(
            schemaVersion = version,
            accountDiscriminator = optNullableString("accountDiscriminator", json),
            currentStreak = maxOf(0, json.optInt("currentStreak", 0)),
            streakStart = optInstant("streakStart", json),
            streakEnd = optInstant("streakEnd", json),
            lastCompletedLessonAt = optInstant("lastCompletedLessonAt", json),
            streakExpiresAt = optInstant("streakExpiresAt", json),
            selectedTutor = Character.Companion.find(optNullableString("selectedTutor", json)),
            selectedAvatarSlug = optNullableString("selectedAvatarSlug", json),
            selectedAvatarId = optNullableString("selectedAvatarId", json),
            freezeOutcome = json.optJSONObject("freezeStatus").toFreezeOutcome(),
            freezePrediction = json.optJSONObject("freezePrediction")?.let { prediction ->
                FreezePrediction(
                    /* missedDays = */ prediction.optInt("missedDays", 0),
                    /* freezeBalance = */ prediction.optInt("freezeBalance", 0),
                )
            },
            timeZoneIdentifier = optNullableString("timeZoneIdentifier", json) ?: "UTC",
            copy = json.optJSONObject("copy")?.let { copy ->
                MessageKind.all
                    .mapNotNull { kind -> optNullableString(kind.key, copy)?.let { kind to it } }
                    .toMap()
            } ?: emptyMap(),
            updatedAt = optInstant("updatedAt", json) ?: Instant.EPOCH,
        )
    }

    /**
     * Each of the four caught exceptions is logged with the same message and returns null. For
     * example, an "id" holding a JSON object makes asString throw UnsupportedOperationException.
     */
    fun parseTabId(json: JsonObject): TabId? {
        return try {
            // A missing "id" makes json["id"] null, which throws a NullPointerException that is
            // caught below. Exceptions other than these four propagate.
            TabId(id = json["id"].asString)
        } catch (e: IllegalStateException) {
            ErrorLogger.logError("Unable to parse json into type Tab", e)
            null
        } catch (e: NumberFormatException) {
            ErrorLogger.logError("Unable to parse json into type Tab", e)
            null
        } catch (e: NullPointerException) {
            ErrorLogger.logError("Unable to parse json into type Tab", e)
            null
        } catch (e: UnsupportedOperationException) {
            ErrorLogger.logError("Unable to parse json into type Tab", e)
            null
        }
    }

    /**
     * Width and height are read as decimal strings; if either is missing or not an integer, the
     * result is null. Only an exact rotation of 90 or 270 swaps the pair: 1920x1080 at 90 gives
     * (1080, 1920), while -90 or 450 keep the original order. A missing or non-numeric rotation
     * counts as 0.
     */
    fun readVideoSize(retriever: MediaMetadataRetriever): Pair<Int, Int>? {
        val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            ?.toIntOrNull()
        val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            ?.toIntOrNull()
        val rawRotation = retriever.extractMetadata(
            MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION
        )
        val rotation = rawRotation?.toIntOrNull() ?: 0

        if (width == null || height == null) {
            return null
        }

        return when (rotation) {
            90, 270 -> Pair(height, width)
            else -> Pair(width, height)
        }
    }

    /**
     * isNull is true both for an absent key and for JSON null. Any other value goes through
     * optLong, which returns 0, i.e. Instant.EPOCH, when it cannot read a number. For example,
     * 1500 gives Instant.EPOCH plus 1.5 seconds.
     */
    fun optInstant(name: String, json: JSONObject): Instant? {
        if (json.isNull(name)) {
            return null
        }
        return Instant.ofEpochMilli(json.optLong(name))
    }

    /**
     * The receiver may be null, and then the result is FreezeOutcomes.NONE. Type "applied" also
     * needs a protectedDay; without one the result is NONE, not NOT_APPLIED. retainedStreakCount
     * defaults to 0.
     */
    private fun JSONObject?.toFreezeOutcome(): CredentialUtilsKt {
        val protectedDay = this?.let { optInstant("protectedDay", it) }
        return when (this?.optString("type")) {
            "notApplied" -> FreezeOutcomes.NOT_APPLIED
            "applied" -> if (this != null && protectedDay != null) {
                Applied(
                    protectedDay,
                    /* retainedStreakCount = */ optInt("retainedStreakCount", 0),
                )
            } else {
                FreezeOutcomes.NONE
            }
            else -> FreezeOutcomes.NONE
        }
    }

    /**
     * Absent keys and JSON null both give null. Any other value comes back in its string form from
     * optString, so a number 5 gives "5".
     */
    fun optNullableString(name: String, json: JSONObject): String? {
        if (json.isNull(name)) {
            return null
        }
        return json.optString(name, null)
    }

    /**
     * Locale.US keeps a dot as the decimal separator. Alpha is scaled to 0-1 with three decimals,
     * so 0x80FF0000 gives "rgba(255,0,0,0.502)".
     */
    fun toRgbaString(color: Int): String {
        return String.format(
            Locale.US,
            "rgba(%d,%d,%d,%.3f)",
            Color.red(color),
            Color.green(color),
            Color.blue(color),
            Color.alpha(color) / 255.0,
        )
    }
}
