/*
 * Turns markdown into composed UI and into plain strings. renderTextLine parses its text once with
 * defaultRegistry and reuses the result until the text changes. It hands the document to
 * renderContainer, which calls renderChildren. renderChildren walks each sibling chain (first
 * child in .b, next sibling in .e) and sends every block to the paragraph, heading, text, code or
 * list renderer. Lists go through renderNestedBlocks, which calls an item-content lambda for each
 * non-list child of each item. Inline content becomes annotated text through appendAnnotated,
 * whose underline tags share one stack of start offsets inside the MultiHolder passed down. Every
 * composable follows the same order: open a group, fold its parameters into dirty flags, either
 * skip or emit, then register a restart object holding the original arguments and the incoming
 * changed value.
 */
package app.paywall3

import app.coroutine.d3_2
import app.util4.MultiHolder
import app.ui4.gb_2
import app.ui4.hb
import g1.w9_2
import j0.f2_2

/** Markdown parser; each w60.b_2 extension contributes an x60.a_2 delimiter processor. */
@JvmField
val defaultRegistry: ba.m_2 = run {
    // Starts from an empty builder. Extension processors are appended to its list d before the
    // final instance is built.
    val builder = ba.m_2()
    // The list holds a single w60.b_2 instance, so exactly one x60.a_2 processor is added.
    for (extension in listOf<Any>(w60.b_2())) {
        if (extension is w60.b_2) {
            (builder.d as ArrayList<Any>).add(x60.a_2())
        }
    }
    // Builds the registry from the configured builder. renderTextLine calls M on this shared value
    // to parse each new text.
    ba.m_2(builder)
}

/**
 * Composes every direct child block of textRun, in sibling order. Each known node type goes to its
 * own renderer. Any other node type produces only an empty group, so its content is not shown.
 */
fun renderChildren(
    textRun: b70.r_2,
    color: Long,
    style: k3.q0_2,
    fontSize: Long,
    blockWeight: o3.d0_2?,
    fontFamily: o3.s_2?,
    textAlign: w3.k_2?,
    onLink: Boolean,
    fillWidth: Boolean,
    applyFontSize: Boolean,
    composer: k1.g0_2,
    changed: Int,
) {
    composer.d0(2035102511)
    var dirty: Int
    // Each parameter has its own bit slot in changed. When a slot is zero, the composer is asked
    // about the value and a 4 or a 2 is written into that slot. For example, textRun's slot is
    // mask 6: composer.h(textRun) returning true gives dirty |= 4, and false gives dirty |= 2.
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(textRun)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(style)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.e(fontSize)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(blockWeight)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(fontFamily)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.f(textAlign)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.g(onLink)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.g(fillWidth)) 67108864 else 33554432)
    }
    // applyFontSize takes the top slot (0x30000000), so all ten parameters are now recorded before
    // the skip test.
    val dirtyAll = if ((0x30000000 and changed) == 0) dirty or (if (composer.g(applyFontSize)) 536870912 else 268435456) else dirty
    // The body is skipped through composer.V() only when every slot, masked by 0x12492493, matches
    // the fixed pattern 306783378 and composer.E() also returns true. Otherwise every child is
    // composed again.
    if ((dirtyAll and 0x12492493) == 306783378 && composer.E()) {
        composer.V()
    } else {
        // Walks only the first level. Deeper nesting is reached through the block renderers below.
        var child: b70.r_2? = textRun.b
        while (child != null) {
            if (child is b70.b_2) {
                composer.b0(-1935035481)
                // Moves the parent's flags into renderParagraph's slots. Color stays at 0x70.
                // onLink at 0xc00000 shifted right by 15 becomes 0x180. blockWeight at 0x6000
                // shifted right by 3 becomes 0xc00. The paragraph gets no style, size, family or
                // alignment.
                renderParagraph(
                    child, color, onLink, blockWeight, null, composer,
                    ((dirtyAll shr 3) and 0x1c00) or ((dirtyAll and 0x70) or ((dirtyAll shr 15) and 0x380))
                )
                composer.p(false)
            } else if (child is b70.i_2) {
                composer.b0(-1935032234)
                renderHeading(
                    child, color, style, fontSize, blockWeight, fontFamily, textAlign, onLink, fillWidth,
                    applyFontSize, null, composer, dirtyAll and 0x7ffffff0
                )
                composer.p(false)
            } else if (child is b70.u_2) {
                composer.b0(-1935021512)
                renderTextBlock(
                    child, color, style, fontSize, blockWeight, fontFamily, textAlign, onLink, fillWidth,
                    applyFontSize, composer, dirtyAll and 0x7ffffff0
                )
                composer.p(false)
            } else if (child is b70.g_2) {
                composer.b0(-1935010820)
                // Passes changed as 0, so renderCodeBlock decides skipping only from its own
                // checks of the node.
                renderCodeBlock(child, null, composer, 0)
                composer.p(false)
            } else if (child is b70.c_2) {
                composer.b0(-1935008849)
                renderList(
                    child, color, style, fontSize, blockWeight, fontFamily, textAlign, onLink, fillWidth,
                    composer, dirtyAll and 0xffffff0
                )
                composer.p(false)
            } else if (child is b70.t_2) {
                composer.b0(-1934999312)
                renderOrderedList(
                    child, color, style, fontSize, blockWeight, fontFamily, textAlign, onLink, fillWidth,
                    composer, dirtyAll and 0xffffff0
                )
                composer.p(false)
            } else {
                // Unknown nodes still open and close a group with their own key, which keeps the
                // group sequence stable.
                composer.b0(144830942)
                composer.p(false)
            }
            // Moves to the next sibling. A null value ends the loop.
            child = child.e
        }
    }
    // The restart object gets the original changed value, not dirtyAll, plus the selector 0.
    val scope = composer.t()
    if (scope != null) {
        scope.d = MarkdownNodeRestart(
            textRun, color, style, fontSize, blockWeight, fontFamily, textAlign, onLink, fillWidth,
            applyFontSize, changed, 0
        )
    }
}

/**
 * Composes a block with a bar drawn by QuoteBarDraw in the given color. Its inline children are
 * set as one annotated text, opened by a body-style span in italic.
 */
fun renderParagraph(
    paragraph: b70.b_2,
    color: Long,
    onLink: Boolean,
    blockWeight: o3.d0_2?,
    modifier: a2.q?,
    composer: k1.g0_2,
    changed: Int,
) {
    composer.d0(628112800)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(paragraph)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(onLink)) 256 else 128)
    }
    // OR-ing in 0x6000 fills the modifier slot unconditionally, so modifier never takes part in
    // the skip test.
    val dirtyAll = (if ((changed and 0xc00) == 0) dirty or (if (composer.f(blockWeight)) 2048 else 1024) else dirty) or 0x6000
    val usedModifier: a2.q?
    if ((dirtyAll and 0x2493) == 9362 && composer.E()) {
        composer.V()
        usedModifier = modifier
    } else {
        composer.b0(1137468300)
        // The color slot reads 32 only when composer.e(color) returned true or the caller passed
        // 32. The stored draw object is then rebuilt.
        val colorChanged = (dirtyAll and 0x70) == 32
        var drawBar = composer.P()
        // A new QuoteBarDraw is also made when the stored value equals the k1.j_2.a sentinel, as
        // on first composition. It is then stored with l0.
        if (colorChanged || drawBar === k1.j_2.a) {
            drawBar = QuoteBarDraw(color, 0)
            composer.l0(drawBar)
        }
        val onDraw = drawBar as a30.l_2
        composer.p(false)
        val base = a2.n_2.a
        // Wraps the base modifier with the draw callback, then passes it to j0.c_2.D with the
        // values 16, 4, 0, 4 and 4.
        val padded = j0.c_2.D(e2.h_2.e(base, onDraw), 16f, 4f, 0f, 4f, 4)
        val measurePolicy = j0.p_2.d(a2.b_2.a, false)
        val keyHash = java.lang.Long.hashCode(composer.T)
        val locals = composer.l()
        val materialized = a2.a_2.c(padded, composer)
        val factory = z2.g_2.b
        composer.f0()
        // Takes the composer.k(factory) branch when composer.S is true and the o0 branch
        // otherwise. Both paths then set the policy, locals and modifier.
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        k1.p_2.D(z2.g_2.f, measurePolicy, composer)
        k1.p_2.D(z2.g_2.e, locals, composer)
        val setHash = z2.g_2.g
        // keyHash is handed to e.j_2.p when composer.S is set or when the value from composer.P()
        // differs from keyHash.
        if (composer.S || composer.P() != keyHash) {
            e.j_2.p(keyHash, composer, keyHash, setHash)
        }
        k1.p_2.D(z2.g_2.d, materialized, composer)
        val uriHandler = composer.j(a3.w1_2.s) as d3_2
        composer.b0(95304607)
        val builder = k3.d_2()
        val bodySpan = (composer.j(hb.a) as gb_2).j.a
        val italic = o3.x_2(1)
        val unspecifiedColor = h2.v.j
        val unspecifiedSize = x3.o_2.c
        val foreground: w3.o_2 = if (unspecifiedColor != 16L) w3.c_2(unspecifiedColor) else w3.n_2.a
        // Body text span, set in italic
        builder.h(
            k3.i0_2.a(
                bodySpan, foreground.b(), foreground.c(), foreground.a(), unspecifiedSize, null, italic, null, null,
                null, unspecifiedSize, null, null, null, unspecifiedColor, null, null, null, null
            )
        )
        // A new MultiHolder is built around the uri handler for each composition, so underline
        // offsets from earlier paragraphs are never reused.
        appendAnnotated(builder, paragraph, color, onLink, blockWeight, MultiHolder(uriHandler))
        // Paired with the builder.h call above, in the same way that appendAnnotated pairs h with
        // d.
        builder.d()
        val text = builder.i()
        composer.p(false)
        // The last flag word is always 48: the modifier slot is forced to 0x6000, and 0x6000
        // shifted right by 9 and masked with 0x70 gives 0x30.
        w9_2.c(
            text, base, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, composer,
            (dirtyAll shr 9) and 0x70, 0, 262140
        )
        composer.p(true)
        usedModifier = base
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = QuoteBlockRestart(paragraph, color, onLink, blockWeight, usedModifier, changed)
    }
}

/**
 * Composes a bullet list. It builds one item text style, then delegates layout to
 * renderNestedBlocks with BulletItemContent as the content lambda for each non-list child.
 */
fun renderList(
    list: b70.c_2,
    color: Long,
    style: k3.q0_2,
    fontSize: Long,
    blockWeight: o3.d0_2?,
    fontFamily: o3.s_2?,
    textAlign: w3.k_2?,
    onLink: Boolean,
    fillWidth: Boolean,
    composer: k1.g0_2,
    changed: Int,
) {
    composer.d0(1037984523)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(list)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(style)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.e(fontSize)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(blockWeight)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(fontFamily)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.f(textAlign)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.g(onLink)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.g(fillWidth)) 67108864 else 33554432)
    }
    // Nine parameters are checked (there is no applyFontSize here), so the skip test uses the
    // shorter mask 0x2492493 and the pattern 38347922.
    if ((0x2492493 and dirty) == 38347922 && composer.E()) {
        composer.V()
    } else {
        val bullet = list.g
        // The item style merges the incoming style with the color, size, weight and family passed
        // in. A null textAlign contributes 0.
        val itemStyle = style.d(
            k3.q0_2(color, fontSize, blockWeight, fontFamily, 0L, if (textAlign != null) textAlign.a else 0, 0L, 16744408)
        )
        // renderNestedBlocks takes the same leading parameters in the same order, so the flags
        // carry over slot for slot. 0xffffffe clears only the node's lowest bit, and
        // renderNestedBlocks fills the modifier slot itself.
        renderNestedBlocks(
            list, color, style, fontSize, blockWeight, fontFamily, textAlign, onLink, fillWidth, null,
            u1.d_2.d(1682895250, BulletItemContent(itemStyle, fillWidth, bullet, color, onLink, blockWeight), composer),
            composer, dirty and 0xffffffe
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ListRestart(list, color, style, fontSize, blockWeight, fontFamily, textAlign, onLink, fillWidth, changed, 0)
    }
}

/**
 * Forwards the document node to renderChildren with all flags unchanged apart from bit 0. It adds
 * its own group and a restart with selector 1.
 */
fun renderContainer(
    container: b70.e_2,
    color: Long,
    style: k3.q0_2,
    fontSize: Long,
    blockWeight: o3.d0_2?,
    fontFamily: o3.s_2?,
    textAlign: w3.k_2?,
    onLink: Boolean,
    fillWidth: Boolean,
    applyFontSize: Boolean,
    composer: k1.g0_2,
    changed: Int,
) {
    composer.d0(-196481521)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(container)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(style)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.e(fontSize)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(blockWeight)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(fontFamily)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.f(textAlign)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.g(onLink)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.g(fillWidth)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.g(applyFontSize)) 536870912 else 268435456)
    }
    if ((0x12492493 and dirty) == 306783378 && composer.E()) {
        composer.V()
    } else {
        renderChildren(
            container, color, style, fontSize, blockWeight, fontFamily, textAlign, onLink, fillWidth,
            applyFontSize, composer, 0x7ffffffe and dirty
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = MarkdownNodeRestart(
            container, color, style, fontSize, blockWeight, fontFamily, textAlign, onLink, fillWidth,
            applyFontSize, changed, 1
        )
    }
}

/**
 * Composes a code block's literal text in the o3.s_2.d font family. The modifier is ignored, and
 * the base modifier is what gets recorded for restart.
 */
fun renderCodeBlock(
    codeBlock: b70.g_2,
    modifier: a2.q?,
    composer: k1.g0_2,
    changed: Int,
) {
    composer.d0(-731493168)
    val usedModifier: a2.q?
    if (((changed or (if (composer.h(codeBlock)) 4 else 2) or 0x30) and 0x13) == 18 && composer.E()) {
        composer.V()
        usedModifier = modifier
    } else {
        // Extra bottom space when the block sits directly in the document
        val bottomPadding = if (codeBlock.a is b70.e_2) 8f else 0f
        val base = a2.n_2.a
        val padded = j0.c_2.D(base, 8f, 0f, 0f, bottomPadding, 6)
        val measurePolicy = j0.p_2.d(a2.b_2.a, false)
        val keyHash = java.lang.Long.hashCode(composer.T)
        val locals = composer.l()
        val materialized = a2.a_2.c(padded, composer)
        val factory = z2.g_2.b
        composer.f0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        k1.p_2.D(z2.g_2.f, measurePolicy, composer)
        k1.p_2.D(z2.g_2.e, locals, composer)
        val setHash = z2.g_2.g
        if (composer.S || composer.P() != keyHash) {
            e.j_2.p(keyHash, composer, keyHash, setHash)
        }
        k1.p_2.D(z2.g_2.d, materialized, composer)
        val code: String = codeBlock.j
        val codeStyle = k3.q0_2(0L, 0L, null, o3.s_2.d, 0L, 0, 0L, 16777183)
        usedModifier = base
        // The flag word 48 tells w9_2.b that the modifier slot needs no comparison.
        w9_2.b(code, usedModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, codeStyle, composer, 48, 0, 65532)
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        // Restart data is c2.d_2 with the incoming changed value and the selector 10.
        scope.d = c2.d_2(codeBlock, usedModifier, changed, 10)
    }
}

/**
 * Composes a heading. Levels 1–6 pick the matching style (fields d through i) from the theme value
 * read through hb.a. Any other level falls back to renderChildren and returns early.
 */
fun renderHeading(
    heading: b70.i_2,
    color: Long,
    style: k3.q0_2,
    fontSize: Long,
    blockWeight: o3.d0_2?,
    fontFamily: o3.s_2?,
    textAlign: w3.k_2?,
    onLink: Boolean,
    fillWidth: Boolean,
    applyFontSize: Boolean,
    modifier: a2.q?,
    composer: k1.g0_2,
    changed: Int,
) {
    composer.d0(-553094650)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(heading)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(style)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.e(fontSize)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(blockWeight)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(fontFamily)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.f(textAlign)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.g(onLink)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.g(fillWidth)) 67108864 else 33554432)
    }
    val dirtyAll = if ((0x30000000 and changed) == 0) dirty or (if (composer.g(applyFontSize)) 536870912 else 268435456) else dirty
    val usedModifier: a2.q?
    if ((dirtyAll and 0x12492493) == 306783378 && composer.E()) {
        composer.V()
        usedModifier = modifier
    } else {
        // heading.g is the level. It chooses the style branch below, and each branch opens its own
        // group key.
        val level = heading.g
        val headingStyle: k3.q0_2
        when (level) {
            1 -> {
                composer.b0(-1496893017)
                headingStyle = (composer.j(hb.a) as gb_2).d
                composer.p(false)
            }

            2 -> {
                composer.b0(-1496891352)
                headingStyle = (composer.j(hb.a) as gb_2).e
                composer.p(false)
            }

            3 -> {
                composer.b0(-1496889657)
                headingStyle = (composer.j(hb.a) as gb_2).f
                composer.p(false)
            }

            4 -> {
                composer.b0(-1496887996)
                headingStyle = (composer.j(hb.a) as gb_2).g
                composer.p(false)
            }

            5 -> {
                composer.b0(-1496886427)
                headingStyle = (composer.j(hb.a) as gb_2).h
                composer.p(false)
            }

            6 -> {
                composer.b0(-1496884828)
                headingStyle = (composer.j(hb.a) as gb_2).i
                composer.p(false)
            }

            else -> {
                // Other levels render their children as plain blocks
                composer.b0(841249154)
                // The early return below means this branch registers its own
                // MultiMarkdownNodeRestart and never reaches the layout code or the HeadingRestart
                // at the end.
                renderChildren(
                    heading, color, style, fontSize, blockWeight, fontFamily, textAlign, onLink, fillWidth,
                    applyFontSize, composer, dirtyAll and 0x7ffffffe
                )
                composer.p(false)
                val scope = composer.t()
                if (scope != null) {
                    scope.d = MarkdownNodeRestart(
                        heading, color, style, fontSize, blockWeight, fontFamily, textAlign, onLink, fillWidth,
                        applyFontSize, changed
                    )
                    return
                }
                return
            }
        }
        // Bottom padding of 8 is applied only when the heading sits directly in the document node.
        val bottomPadding = if (heading.a is b70.e_2) 8f else 0f
        val uriHandler = composer.j(a3.w1_2.s) as d3_2
        val base = a2.n_2.a
        val padded = j0.c_2.D(base, 0f, 0f, 0f, bottomPadding, 7)
        val measurePolicy = j0.p_2.d(a2.b_2.a, false)
        val keyHash = java.lang.Long.hashCode(composer.T)
        val locals = composer.l()
        val materialized = a2.a_2.c(padded, composer)
        val factory = z2.g_2.b
        composer.f0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        k1.p_2.D(z2.g_2.f, measurePolicy, composer)
        k1.p_2.D(z2.g_2.e, locals, composer)
        val setHash = z2.g_2.g
        if (composer.S || composer.P() != keyHash) {
            e.j_2.p(keyHash, composer, keyHash, setHash)
        }
        k1.p_2.D(z2.g_2.d, materialized, composer)
        val builder = k3.d_2()
        appendAnnotated(builder, heading, color, onLink, blockWeight, MultiHolder(uriHandler))
        // The merged style uses x3.o_2.c for the size, so the fontSize parameter does not reach
        // level 1–6 headings. For the flags, fillWidth at 0x6000000 shifted right by 18 and masked
        // with 0x380 becomes 0x180, which is renderTextLayout's fillWidth slot.
        renderTextLayout(
            builder.i(),
            headingStyle.d(
                k3.q0_2(color, x3.o_2.c, blockWeight, fontFamily, 0L, if (textAlign != null) textAlign.a else 0, 0L, 16744408)
            ),
            fillWidth, null, composer, (dirtyAll shr 18) and 0x380
        )
        composer.p(true)
        usedModifier = base
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = HeadingRestart(
            heading, color, style, fontSize, blockWeight, fontFamily, textAlign, onLink, fillWidth,
            applyFontSize, usedModifier, changed
        )
    }
}

// Lays out the items of a list block: nested lists render directly, other item content goes through contentSection
fun renderNestedBlocks(
    node: b70.p_2,
    color: Long,
    style: k3.q0_2,
    fontSize: Long,
    blockWeight: o3.d0_2?,
    fontFamily: o3.s_2?,
    textAlign: w3.k_2?,
    onLink: Boolean,
    fillWidth: Boolean,
    modifier: a2.q?,
    contentSection: u1.c_2,
    composer: k1.g0_2,
    changed: Int,
) {
    // Uses two nested loops. The outer loop goes over the node's children (the list items), and
    // the inner loop goes over each item's children. Each loop level and each child gets its own
    // group.
    composer.d0(1016703760)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(node)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(style)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.e(fontSize)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(blockWeight)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(fontFamily)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.f(textAlign)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.g(onLink)) 8388608 else 4194304)
    }
    // OR-ing in 0x30000000 fills the modifier slot unconditionally, so modifier never affects
    // skipping.
    val dirtyAll = (if ((0x6000000 and changed) == 0) dirty or (if (composer.g(fillWidth)) 67108864 else 33554432) else dirty) or 0x30000000
    val usedModifier: a2.q?
    if ((0x12492493 and dirtyAll) == 306783378 && composer.E()) {
        composer.V()
        usedModifier = modifier
    } else {
        // Top-level lists get bottom space, nested ones get indented
        val topLevel = node.a is b70.e_2
        val bottomPadding: Float
        if (topLevel) {
            bottomPadding = 8f
        } else {
            bottomPadding = 0f
        }
        // Nested lists get a start indent of 8. Top-level ones get 0, balanced by their 8 of
        // bottom padding.
        val startPadding = if (topLevel) 0f else 8f
        val base = a2.n_2.a
        val padded = j0.c_2.D(base, startPadding, 0f, 0f, bottomPadding, 6)
        // This measure policy differs from the single-child blocks and is built from j0.j_2.c and
        // a2.b_2.m.
        val measurePolicy = j0.w_2.a(j0.j_2.c, a2.b_2.m, composer, 0)
        val keyHash = java.lang.Long.hashCode(composer.T)
        val locals = composer.l()
        val materialized = a2.a_2.c(padded, composer)
        val factory = z2.g_2.b
        composer.f0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        k1.p_2.D(z2.g_2.f, measurePolicy, composer)
        k1.p_2.D(z2.g_2.e, locals, composer)
        val setHash = z2.g_2.g
        if (composer.S || composer.P() != keyHash) {
            e.j_2.p(keyHash, composer, keyHash, setHash)
        }
        k1.p_2.D(z2.g_2.d, materialized, composer)
        var parent: b70.r_2? = node.b
        composer.b0(1937886304)
        while (parent != null) {
            var child: b70.r_2? = parent.b
            composer.b0(1937888830)
            while (child != null) {
                // Nested lists bypass contentSection, so the item-content lambda never sees list
                // nodes and nesting gets its own indentation.
                if (child is b70.c_2) {
                    composer.b0(1937891868)
                    renderList(
                        child, color, style, fontSize, blockWeight, fontFamily, textAlign, onLink, fillWidth,
                        composer, dirtyAll and 0xffffff0
                    )
                    composer.p(false)
                } else if (child is b70.t_2) {
                    composer.b0(1937906269)
                    renderOrderedList(
                        child, color, style, fontSize, blockWeight, fontFamily, textAlign, onLink, fillWidth,
                        composer, dirtyAll and 0xffffff0
                    )
                    composer.p(false)
                } else {
                    composer.b0(1937919236)
                    // The flag word 48 marks the composer argument slot as static for the content
                    // lambda.
                    contentSection.invoke(child, composer, 48)
                    composer.p(false)
                }
                child = child.e
            }
            // Closes the group opened for this item before moving to the next item, so groups open
            // and close in a balanced order.
            composer.p(false)
            parent = parent.e
        }
        // The first p(false) closes the outer loop group. p(true) then closes the node opened by
        // f0.
        composer.p(false)
        composer.p(true)
        usedModifier = base
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = NestedBlocksRestart(
            node, color, style, fontSize, blockWeight, fontFamily, textAlign, onLink, fillWidth,
            usedModifier, contentSection, changed
        )
    }
}

/**
 * Composes a numbered list. It builds the item style and passes OrderedItemContent to
 * renderNestedBlocks, together with the start number and the delimiter read from the list node.
 */
fun renderOrderedList(
    orderedList: b70.t_2,
    color: Long,
    style: k3.q0_2,
    fontSize: Long,
    blockWeight: o3.d0_2?,
    fontFamily: o3.s_2?,
    textAlign: w3.k_2?,
    onLink: Boolean,
    fillWidth: Boolean,
    composer: k1.g0_2,
    changed: Int,
) {
    composer.d0(1401481105)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(orderedList)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(style)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.e(fontSize)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(blockWeight)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(fontFamily)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.f(textAlign)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.g(onLink)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.g(fillWidth)) 67108864 else 33554432)
    }
    if ((0x2492493 and dirty) == 38347922 && composer.E()) {
        composer.V()
    } else {
        // Running item number, shared with the item content
        val number = kotlin.jvm.internal.Ref.IntRef()
        // The IntRef is created anew each time this body runs, so any count kept in it starts
        // again from orderedList.g.
        number.element = orderedList.g
        val delimiter = orderedList.h
        val itemStyle = style.d(
            k3.q0_2(color, fontSize, blockWeight, fontFamily, 0L, if (textAlign != null) textAlign.a else 0, 0L, 16744408)
        )
        renderNestedBlocks(
            orderedList, color, style, fontSize, blockWeight, fontFamily, textAlign, onLink, fillWidth, null,
            u1.d_2.d(
                -1609568168,
                OrderedItemContent(itemStyle, fillWidth, number, delimiter, color, onLink, blockWeight),
                composer
            ),
            composer, dirty and 0xffffffe
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ListRestart(
            orderedList, color, style, fontSize, blockWeight, fontFamily, textAlign, onLink, fillWidth, changed, 1
        )
    }
}

/**
 * Composes a block of inline content as one annotated text. The annotated text is cached and
 * rebuilt only when its inputs change, then laid out by renderTextLayout.
 */
fun renderTextBlock(
    node: b70.u_2,
    color: Long,
    style: k3.q0_2,
    fontSize: Long,
    blockWeight: o3.d0_2?,
    fontFamily: o3.s_2?,
    textAlign: w3.k_2?,
    onLink: Boolean,
    fillWidth: Boolean,
    applyFontSize: Boolean,
    composer: k1.g0_2,
    changed: Int,
) {
    composer.d0(-581921093)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(node)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(style)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.e(fontSize)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(blockWeight)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(fontFamily)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.f(textAlign)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.g(onLink)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.g(fillWidth)) 67108864 else 33554432)
    }
    val dirtyAll = if ((changed and 0x30000000) == 0) dirty or (if (composer.g(applyFontSize)) 536870912 else 268435456) else dirty
    if ((dirtyAll and 0x12492493) == 306783378 && composer.E()) {
        composer.V()
    } else {
        val measurePolicy = j0.p_2.d(a2.b_2.a, false)
        val keyHash = java.lang.Long.hashCode(composer.T)
        val locals = composer.l()
        val materialized = a2.a_2.c(a2.n_2.a, composer)
        val factory = z2.g_2.b
        composer.f0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        k1.p_2.D(z2.g_2.f, measurePolicy, composer)
        k1.p_2.D(z2.g_2.e, locals, composer)
        val setHash = z2.g_2.g
        if (composer.S || composer.P() != keyHash) {
            e.j_2.p(keyHash, composer, keyHash, setHash)
        }
        k1.p_2.D(z2.g_2.d, materialized, composer)
        // The size is applied only when applyFontSize is true. Otherwise x3.o_2.c is used, and the
        // remaining fields come from the merged style.
        val textStyle = style.d(
            k3.q0_2(
                color, if (applyFontSize) fontSize else x3.o_2.c, blockWeight, fontFamily, 0L,
                if (textAlign != null) textAlign.a else 0, 0L, 16744408
            )
        )
        val uriHandler = composer.j(a3.w1_2.s) as d3_2
        composer.b0(1089519768)
        // Rebuild triggers are: node, textStyle or uriHandler reported as changed; the color slot
        // reading 32; onLink's slot reading 8388608; or blockWeight's slot reading 16384.
        // fontFamily and textAlign reach the test only through textStyle.
        val invalid = composer.f(node) or composer.f(textStyle) or ((dirtyAll and 0x70) == 32) or
            ((dirtyAll and 0x1c00000) == 8388608) or ((dirtyAll and 0xe000) == 16384) or composer.f(uriHandler)
        var cached = composer.P()
        // The sentinel comparison forces a build on first composition, before anything is stored.
        if (invalid || cached === k1.j_2.a) {
            val builder = k3.d_2()
            // Opens a span with textStyle.a so the whole text carries the block style. The d()
            // call after appendAnnotated closes it.
            builder.h(textStyle.a)
            appendAnnotated(builder, node, color, onLink, blockWeight, MultiHolder(uriHandler))
            builder.d()
            cached = builder.i()
            composer.l0(cached)
        }
        val text = cached as k3.g_2
        composer.p(false)
        // Same flag packing as renderHeading: the fillWidth slot moves down into
        // renderTextLayout's 0x180 slot.
        renderTextLayout(text, textStyle, fillWidth, null, composer, (dirtyAll shr 18) and 0x380)
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = MarkdownNodeRestart(
            node, color, style, fontSize, blockWeight, fontFamily, textAlign, onLink, fillWidth,
            applyFontSize, changed, 3
        )
    }
}

/**
 * Entry point for rendering a markdown string. It resolves default arguments, parses the text with
 * defaultRegistry, lays out the resulting document's blocks in a spaced column, and renders them
 * through renderContainer.
 */
fun renderTextLine(
    text: String,
    modifier: a2.q?,
    color: Long,
    style: k3.q0_2,
    fontSize: Long,
    blockWeight: o3.d0_2?,
    fontFamily: o3.s_2?,
    alignment: a2.c_2?,
    textAlign: w3.k_2?,
    onLink: Boolean,
    fillWidth: Boolean,
    applyFontSize: Boolean,
    composer: k1.g0_2,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    composer.d0(1306831337)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Each bit in defaults marks an omitted argument: 2 modifier, 0x10 fontSize, 0x40 fontFamily,
    // 0x80 alignment, 0x200 onLink, 0x400 fillWidth and 0x800 applyFontSize. For an omitted
    // argument the slot is filled as static without asking the composer, and the real default is
    // applied later in the body.
    val modifierDefault = defaults and 2
    var usedModifier: a2.q?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        usedModifier = modifier
    } else if ((changed and 0x30) == 0) {
        usedModifier = modifier
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    } else {
        usedModifier = modifier
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.e(color)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(style)) 2048 else 1024)
    }
    val fontSizeDefault = defaults and 0x10
    if (fontSizeDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.e(fontSize)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.f(blockWeight)) 131072 else 65536)
    }
    val fontFamilyDefault = defaults and 0x40
    var usedFontFamily: o3.s_2?
    if (fontFamilyDefault != 0) {
        dirty = dirty or 0x180000
        usedFontFamily = fontFamily
    } else {
        usedFontFamily = fontFamily
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.f(fontFamily)) 1048576 else 524288)
        }
    }
    val alignmentDefault = defaults and 0x80
    if (alignmentDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.f(alignment)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.f(textAlign)) 67108864 else 33554432)
    }
    val onLinkDefault = defaults and 0x200
    if (onLinkDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.g(onLink)) 536870912 else 268435456)
    }
    val fillWidthDefault = defaults and 0x400
    // The parameters overflow one flag word. fillWidth and applyFontSize use slots 6 and 0x30 of
    // changed1.
    var dirty1: Int
    if (fillWidthDefault != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composer.g(fillWidth)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    val applyFontSizeDefault = defaults and 0x800
    if (applyFontSizeDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.g(applyFontSize)) 32 else 16)
    }
    var usedFontSize = fontSize
    var usedOnLink = onLink
    var usedFillWidth = fillWidth
    var usedApplyFontSize = applyFontSize
    val usedAlignment: a2.c_2?
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && composer.E()) {
        composer.V()
        usedAlignment = alignment
    } else {
        if (modifierDefault != 0) {
            usedModifier = a2.n_2.a
        }
        // The defaults are: base modifier, x3.o_2.c size, null family, a2.b_2.m alignment, onLink
        // true, fillWidth false and applyFontSize true.
        usedFontSize = if (fontSizeDefault != 0) x3.o_2.c else usedFontSize
        if (fontFamilyDefault != 0) {
            usedFontFamily = null
        }
        if (alignmentDefault != 0) {
            usedAlignment = a2.b_2.m
        } else {
            usedAlignment = alignment
        }
        usedOnLink = if (onLinkDefault != 0) true else usedOnLink
        usedFillWidth = if (fillWidthDefault != 0) false else usedFillWidth
        usedApplyFontSize = if (applyFontSizeDefault != 0) true else usedApplyFontSize
        composer.b0(-1692810671)
        // The parse is redone only when the text slot reads 4 or nothing has been stored yet.
        // Changes to style or color reuse the parsed tree.
        val textChanged = (dirty and 0xe) == 4
        var parsed = composer.P()
        if (textChanged || parsed === k1.j_2.a) {
            parsed = defaultRegistry.M(text)
            composer.l0(parsed)
        }
        val document = parsed as b70.e_2
        composer.p(false)
        val density = composer.j(a3.w1_2.h) as x3.c_2
        // Blocks are spaced by the style's line height when it is given in sp
        val spacing = j0.j_2.g(
            if (x3.p_2.a(x3.o_2.b(style.b.c), 4294967296L)) density.C(style.b.c) else 0f
        )
        val shifted = dirty shr 3
        // Only the alignment slot survives this packing. 0xc00000 shifted right by 15 gives 0x180,
        // then shifted right by 3 gives 0x30. The modifier bits become 6 and are dropped by the
        // 0x70 mask.
        val measurePolicy = j0.w_2.a(
            spacing, usedAlignment, composer,
            (((shifted and 0xe) or ((dirty shr 15) and 0x380)) shr 3) and 0x70
        )
        val keyHash = java.lang.Long.hashCode(composer.T)
        val locals = composer.l()
        val materialized = a2.a_2.c(usedModifier, composer)
        val factory = z2.g_2.b
        composer.f0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        k1.p_2.D(z2.g_2.f, measurePolicy, composer)
        k1.p_2.D(z2.g_2.e, locals, composer)
        val setHash = z2.g_2.g
        if (composer.S || composer.P() != keyHash) {
            e.j_2.p(keyHash, composer, keyHash, setHash)
        }
        k1.p_2.D(z2.g_2.d, materialized, composer)
        val shifted6 = dirty shr 6
        val shifted24 = dirty1 shl 24
        // Packs the flags into renderContainer's layout. Color through blockWeight and fontFamily
        // drop 3 bits. textAlign (0x6000000) and onLink (0x30000000) drop 6 bits to 0x180000 and
        // 0xc00000. fillWidth and applyFontSize move up 24 bits from changed1. The modifier and
        // alignment slots are dropped.
        renderContainer(
            document, color, style, usedFontSize, blockWeight, usedFontFamily, textAlign, usedOnLink,
            usedFillWidth, usedApplyFontSize, composer,
            (0x7fff0 and shifted) or (0x380000 and shifted6) or (shifted6 and 0x1c00000) or
                (0xe000000 and shifted24) or (shifted24 and 0x70000000)
        )
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        // Stores the resolved values, including the applied defaults, together with the original
        // changed, changed1 and defaults.
        scope.d = TextLineRestart(
            text, usedModifier, color, style, usedFontSize, blockWeight, usedFontFamily, usedAlignment,
            textAlign, usedOnLink, usedFillWidth, usedApplyFontSize, changed, changed1, defaults
        )
    }
}

/**
 * Lays out annotated text with a style. When fillWidth is set, the modifier is f2_2.c(base, 1.0f).
 * The modifier slot is forced static and is never compared.
 */
fun renderTextLayout(
    text: k3.g_2,
    style: k3.q0_2,
    fillWidth: Boolean,
    modifier: a2.q?,
    composer: k1.g0_2,
    changed: Int,
) {
    composer.d0(1557573026)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(style)) 32 else 16)
    }
    val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composer.g(fillWidth)) 256 else 128) else dirty) or 0xc00
    val usedModifier: a2.q?
    if ((dirtyAll and 0x493) == 1170 && composer.E()) {
        composer.V()
        usedModifier = modifier
    } else {
        val base = a2.n_2.a
        // Passes the text slot (0xe) through unchanged. The style slot 0x30 is shifted left by 18
        // to 0xc00000 for the callee.
        w9_2.c(
            text, if (fillWidth) f2_2.c(base, 1.0f) else base, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
            style, composer, dirtyAll and 0xe, (dirtyAll shl 18) and 0x1c00000, 131068
        )
        usedModifier = base
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = at.l_2(text, style, fillWidth, usedModifier, changed, 4)
    }
}

/**
 * Appends node's inline children to builder, recursing by node type. Style and link spans are
 * always closed after their content. Types not listed here add nothing, and their children are not
 * visited.
 */
fun appendAnnotated(
    builder: k3.d_2,
    node: b70.r_2,
    color: Long,
    onLink: Boolean,
    blockWeight: o3.d0_2?,
    parent: MultiHolder,
) {
    var child: b70.r_2? = node.b
    while (child != null) {
        if (child is b70.u_2) {
            // Nested text blocks are merged inline with no separator, using the same color, link
            // and weight settings.
            appendAnnotated(builder, child, color, onLink, blockWeight, parent)
        } else if (child is b70.z_2) {
            val text: String = child.g
            appendUnderlinedText(builder, text, parent)
        } else {
            val emphasis = child is b70.f_2
            var lineBreak = true
            if (emphasis) {
                builder.h(
                    k3.h0_2(0L, 0L, null, o3.x_2(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527)
                )
                // The italic span opened above wraps all emphasised descendants and is closed
                // right after them.
                appendAnnotated(builder, child, color, onLink, blockWeight, parent)
                builder.d()
            } else {
                var weight = blockWeight
                if (child is b70.y_2) {
                    // Bold unless the surrounding weight is already heavier
                    val currentWeight = if (blockWeight != null) blockWeight.a else 0
                    val bold = o3.d0_2.l
                    if (currentWeight <= bold.a) {
                        weight = bold
                    }
                    builder.h(
                        k3.h0_2(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
                    )
                    appendAnnotated(builder, child, color, onLink, weight, parent)
                    builder.d()
                } else if (child is b70.d_2) {
                    // Inline code gets the same family style as renderCodeBlock. Its text still
                    // goes through underline-tag splitting.
                    builder.h(k3.q0_2(0L, 0L, null, o3.s_2.d, 0L, 0, 0L, 16777183).a)
                    val code: String = child.g
                    appendUnderlinedText(builder, code, parent)
                    builder.d()
                } else {
                    // lineBreak starts true, so h_2 nodes always emit a newline. Other nodes emit
                    // one only when they are b70.v.
                    if (child !is b70.h_2) {
                        lineBreak = child is b70.v
                    }
                    if (lineBreak) {
                        builder.append('\n')
                    } else if (child is b70.n_2) {
                        // Links are annotated only when onLink is true. Otherwise their content is
                        // appended plainly, and onLink is forced false for everything beneath
                        // them.
                        if (onLink) {
                            val url = child.g
                            val uriHandler = parent.primary as d3_2?
                            val linkStyle = k3.h0_2(
                                color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, w3.l_2.c, null,
                                61438
                            )
                            // With no uri handler in parent.primary, the annotation is still added
                            // but has no listener attached.
                            val listener = if (uriHandler != null) LinkOpenListener(uriHandler, url) else null
                            val index = builder.f(k3.m_2(url, k3.n0_2(linkStyle, null, null, null), listener))
                            // The finally block closes the annotation even if the recursion
                            // throws, so the builder is not left with an open index.
                            try {
                                appendAnnotated(builder, child, color, true, blockWeight, parent)
                            } finally {
                                builder.e(index)
                            }
                        } else {
                            appendAnnotated(builder, child, color, false, blockWeight, parent)
                        }
                    } else if (child is w60.a_2) {
                        // Nodes of type w60.a_2, from the same package as the parser extension,
                        // get their own style span around their children.
                        builder.h(k3.q0_2(0L, 0L, null, null, 0L, 0, 0L, 16773119).a)
                        appendAnnotated(builder, child, color, onLink, blockWeight, parent)
                        builder.d()
                    } else if (child is b70.k_2) {
                        val tag: String = child.g
                        // Raw tag text goes straight to the underline handler. Tags other than <u>
                        // and </u> add nothing.
                        handleUnderlineTag(builder, tag, parent)
                    }
                }
            }
        }
        child = child.e
    }
}

/**
 * Appends text while turning <u> and </u> into underline start and end points. Every pass either
 * handles a tag at the front or appends the text before the nearest tag. Example: "a<u>b</u>"
 * appends "a", opens the underline, appends "b", then closes it.
 */
fun appendUnderlinedText(
    builder: k3.d_2,
    text: String,
    parent: MultiHolder,
) {
    var remaining = text
    while (remaining.length > 0) {
        val openTag = remaining.indexOf("<u>")
        val closeTag = remaining.indexOf("</u>")
        // When both tags are absent (indexOf returns -1 for both), control falls to the else
        // branch and the rest is appended whole.
        when {
            openTag == 0 -> {
                handleUnderlineTag(builder, "<u>", parent)
                remaining = remaining.substring(3)
            }

            closeTag == 0 -> {
                handleUnderlineTag(builder, "</u>", parent)
                remaining = remaining.substring(4)
            }

            openTag > 0 && (closeTag < 0 || openTag < closeTag) -> {
                builder.b(remaining.substring(0, openTag))
                remaining = remaining.substring(openTag)
            }

            closeTag > 0 && (openTag < 0 || closeTag < openTag) -> {
                builder.b(remaining.substring(0, closeTag))
                remaining = remaining.substring(closeTag)
            }

            else -> {
                builder.b(remaining)
                remaining = ""
            }
        }
    }
}

fun handleUnderlineTag(
    builder: k3.d_2,
    u: String,
    parent: MultiHolder,
) {
    // builder.a is read only for its length, which is the offset where the next text will start.
    val buffer = builder.a
    // The list in parent.secondary is a stack that lives as long as the MultiHolder. A tag opened
    // in one node can therefore be closed by a tag in a later sibling or a nested node.
    val openUnderlines = parent.secondary as ArrayList<Int>
    if (u == "<u>") {
        // Pushes the current end offset. An opening tag that is never closed stays on the stack
        // and is never applied.
        openUnderlines.add(buffer.length)
        return
    }
    if (u == "</u>") {
        // Pops the most recent opening. A closing tag with nothing open is ignored.
        val start = if (openUnderlines.isEmpty()) null else openUnderlines.removeAt(openUnderlines.lastIndex)
        if (start != null) {
            // An empty range, as in "<u></u>", adds no underline. A non-empty range gets the
            // underline style from start to the current end.
            if (start < buffer.length) {
                builder.a(
                    k3.h0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, w3.l_2.c, null, 61439),
                    start, buffer.length
                )
            }
        }
    }
}

/**
 * Returns true if any descendant of [textRun] is a [b70.n_2] node.
 */
fun hasImage(textRun: b70.r_2): Boolean {
    // Depth-first search that stops at the first match. b70.n_2 is the node type that
    // appendAnnotated renders as a link.
    var child: b70.r_2? = textRun.b
    while (child != null) {
        if (child is b70.n_2 || hasImage(child)) {
            return true
        }
        child = child.e
    }
    return false
}

/**
 * Collects plain text from [textRun] into [texts]: one entry per text block or heading,
 * and the trimmed content of each code block.
 */
fun collectPlainText(
    texts: ArrayList<String>,
    textRun: b70.r_2,
) {
    // Text blocks and headings are handled before the recursive branch, so nodes nested inside
    // them never produce separate entries.
    if (textRun is b70.u_2 || textRun is b70.i_2) {
        // Text blocks and headings are flattened into a single string
        val builder = k3.d_2()
        // Uses an unspecified color, no links, no weight and a MultiHolder with no handler, so
        // link nodes contribute plain text and underline tags add only style.
        appendAnnotated(builder, textRun, h2.v.j, false, null, MultiHolder(null as d3_2?))
        texts.add(builder.i().b)
    } else {
        if (textRun is b70.g_2) {
            val code: String = textRun.j
            // Code block text is trimmed at both ends. Other blocks keep the whitespace that
            // appendAnnotated produces.
            texts.add(code.trim())
        } else {
            // Any other node, such as the document or a list, adds nothing itself and recurses
            // into its children in order.
            var child: b70.r_2? = textRun.b
            while (child != null) {
                collectPlainText(texts, child)
                child = child.e
            }
        }
    }
}
