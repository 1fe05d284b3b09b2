/*
 * Collects static helpers that do not depend on each other much: Parcel field writers, UI
 * rendering functions driven by an explicit composer, and accessibility, JSON, map and Context
 * utilities. Each Parcel writer skips null input entirely. Otherwise it frames its payload either
 * with writeHeader, for fixed sizes, or with a beginObjectHeader/finishObjectHeader pair that must
 * bracket the payload with nothing else in between. The rendering functions call each other
 * top-down: renderContent picks renderPackages or renderTemplate5, and both of those draw
 * renderHeader, renderItems (one renderTitleRow per feature) and renderOfferDetails. Each caller
 * shifts its own change bits into the slots its callee reads. applyCollectionItemInfo uses
 * isColumnLayout to decide whether a selectable item's index counts as a row or a column.
 */
package app.util5

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import com.google.gson.JsonObject
import app.ui4.gb_2
import app.ui4.hb
import g1.w9_2
import org.json.JSONObject
import java.util.Locale

abstract class ListDividerContent {

    companion object {

        /**
         * Writes [l] as a long field with an 8-byte size header. Nothing is written when it is null.
         */
        @JvmStatic
        fun writeNullableLong(parcel: Parcel, i: Int, l: Long?) {
            if (l == null) return

            writeHeader(parcel, i, 8)
            parcel.writeLong(l)
        }

        @JvmStatic
        fun writeNullableParcelable(
            parcel: Parcel,
            i: Int,
            parcelable: Parcelable?,
            flags: Int,
        ) {
            if (parcelable == null) return

            // Field framing comes from beginObjectHeader, so the payload length is patched in
            // afterwards rather than computed before writeToParcel runs.
            val headerPos = beginObjectHeader(parcel, i)
            parcelable.writeToParcel(parcel, flags)
            finishObjectHeader(parcel, headerPos);
        }

        @JvmStatic
        fun writeNullableString(parcel: Parcel, i: Int, v: String?) {
            if (v == null) return

            // The string's encoded size is not known in advance, so it uses the placeholder header
            // and patches the length afterwards instead of writeHeader.
            val start = beginObjectHeader(parcel, i)
            parcel.writeString(v)
            finishObjectHeader(parcel, start)
        }

        @JvmStatic
        fun writeParcelableArray(parcel: Parcel, i: Int, parcelableArr: Array<Parcelable?>?, flags: Int) {
            // A null array writes nothing at all, not even a header, so the field is absent rather
            // than empty; an empty array still writes a header and a count of 0.
            if (parcelableArr == null) return

            val headerPos = beginObjectHeader(parcel, i)
            val count = parcelableArr.size
            // Layout inside the field is the element count, then per element either a single 0 for
            // null or a length int followed by that element's bytes.
            parcel.writeInt(count)
            for (j in 0 until count) {
                val parcelable = parcelableArr[j]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    // The 1 written here is only a placeholder occupying the length slot; after
                    // the element is written the code seeks back to this offset and overwrites it
                    // with the element's byte length. For example, an element that writes 12 bytes
                    // ends up stored as 12 followed by those 12 bytes.
                    val lengthOffset = parcel.dataPosition()
                    parcel.writeInt(1)
                    val start = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, flags)
                    val end = parcel.dataPosition()
                    parcel.setDataPosition(lengthOffset)
                    parcel.writeInt(end - start)
                    // Restores the write position to the end of the element so the next element or
                    // finishObjectHeader continues after it instead of overwriting it.
                    parcel.setDataPosition(end)
                }
            }
            finishObjectHeader(parcel, headerPos)
        }

        @JvmStatic
        fun writeParcelableList(parcel: Parcel, i: Int, parcelableArr: List<Parcelable?>?) {
            if (parcelableArr == null) return

            val headerPos = beginObjectHeader(parcel, i)
            val count = parcelableArr.size
            parcel.writeInt(count)
            for (j in 0 until count) {
                val parcelable = parcelableArr[j]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    // The same placeholder-then-patch step as in writeParcelableArray: the int at
                    // lengthOffset finally holds end - start for this element.
                    val lengthOffset = parcel.dataPosition()
                    parcel.writeInt(1)
                    val start = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, 0)
                    val end = parcel.dataPosition()
                    parcel.setDataPosition(lengthOffset)
                    parcel.writeInt(end - start)
                    parcel.setDataPosition(end)
                }
            }
            finishObjectHeader(parcel, headerPos)
        }


        /**
         * Writes [z] as an int field holding 1 or 0 with a 4-byte size header. Nothing is written when it is null.
         */
        @JvmStatic
        fun writeNullableBoolean(parcel: Parcel, i: Int, z: Boolean?) {
            if (z == null) return

            writeHeader(parcel, i, 4)
            parcel.writeInt(if (z) 1 else 0)
        }

        /**
         * Writes [bundle] as a field with a length header. Nothing is written when it is null.
         */
        @JvmStatic
        fun writeNullableBundle(parcel: Parcel, i: Int, bundle: Bundle?) {
            if (bundle == null) return

            // The local i shadows the field id parameter; from here on it holds the payload start
            // returned by beginObjectHeader, which is what finishObjectHeader expects.
            val i = beginObjectHeader(parcel, i)
            parcel.writeBundle(bundle)
            finishObjectHeader(parcel, i)
        }

        /**
         * Writes [bArr] as a field with a length header. Nothing is written when it is null.
         */
        @JvmStatic
        fun writeNullableByteArray(parcel: Parcel, i: Int, bArr: ByteArray?) {
            if (bArr == null) return

            val start = beginObjectHeader(parcel, i)
            parcel.writeByteArray(bArr)
            finishObjectHeader(parcel, start)
        }

        @JvmStatic
        fun writeNullableByteArrayArray(parcel: Parcel, i: Int, bArr: Array<ByteArray?>?) {
            // The count is written first and every entry is then passed to writeByteArray
            // unchanged, including null entries, so each element's own encoding carries its
            // length.
            if (bArr == null) return

            val start = beginObjectHeader(parcel, i)
            val length = bArr.size
            parcel.writeInt(length)
            for (i2 in 0 until length) {
                parcel.writeByteArray(bArr[i2])
            }
            finishObjectHeader(parcel, start)
        }

        @JvmStatic
        fun writeNullableIntArray(parcel: Parcel, i: Int, v: IntArray?) {
            if (v == null) return

            val start = beginObjectHeader(parcel, i)
            parcel.writeIntArray(v)
            finishObjectHeader(parcel, start)
        }

        @JvmStatic
        fun writeNullableStrongBinder(parcel: Parcel, i: Int, iBinder: IBinder?) {
            // The binder object is framed like any other variable-length field; only a non-null
            // binder produces a header.
            if (iBinder == null) return

            val start = beginObjectHeader(parcel, i)
            parcel.writeStrongBinder(iBinder)
            finishObjectHeader(parcel, start)
        }

        @JvmStatic
        fun writeNullableStringList(parcel: Parcel, i: Int, stringList: List<String>?) {
            if (stringList == null) return

            val start = beginObjectHeader(parcel, i)
            parcel.writeStringList(stringList)
            finishObjectHeader(parcel, start)
        }

        /** Writes a field header with the field id in the low and the size in the high 16 bits. */
        @JvmStatic
        fun writeHeader(parcel: Parcel, i: Int, length: Int) {
            // The field id is ORed in, so it must fit in the low 16 bits; any higher bits would
            // mix into the size. For example, id 3 with length 8 gives 0x00080003.
            parcel.writeInt(i or (length shl 16))
        }

        /** Writes a header with a placeholder length and returns the position where the payload starts. */
        @JvmStatic
        fun beginObjectHeader(parcel: Parcel, i: Int): Int {
            // 0xffff in the high half replaces a real size, marking that the actual payload length
            // follows in the next int rather than in the header itself.
            parcel.writeInt(i or 0xffff0000.toInt())
            // Placeholder for the payload length; finishObjectHeader overwrites exactly this int,
            // which sits 4 bytes before the returned position.
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        /** Fills in the payload length of the header whose payload starts at [start]. */
        @JvmStatic
        fun finishObjectHeader(parcel: Parcel, start: Int) {
            val end = parcel.dataPosition()
            // Moves back to the placeholder int written by beginObjectHeader. For example, with
            // start 100 and end 124, the value 24 is written at position 96 and the position
            // returns to 124.
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        // The composable functions below take the composer and the change/default bit masks explicitly.

        @JvmStatic
        fun renderOfferDetails(
            screenConfig: du.g_2,
            paywallView: du.m_2,
            hideSubscribeButton: Boolean,
            composer: k1.g0_2,
            changed: Int,
            defaults: Int,
        ) {
            // The parameter is copied into a var so the omitted-argument case below can replace it
            // with true before it is used.
            var packagesVisible = hideSubscribeButton
            composer.d0(1535639000)
            // Bits 1–2 of changed belong to screenConfig. If the caller left that slot at 0, the
            // slot is filled with 4 or 2 depending on composer.f(screenConfig); otherwise the
            // caller's bits are kept as they are.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.f(screenConfig)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(paywallView)) 32 else 16)
            }
            // Bit value 4 of defaults marks the third argument as omitted. In that case its slot
            // is forced to 0x180 and packagesVisible becomes true further down, so renderPackages'
            // false argument together with defaults 4 still yields true.
            val visibleDefaulted = defaults and 4
            if (visibleDefaulted != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(packagesVisible)) 256 else 128)
            }
            // 0x93 covers bit 0 plus the 2, 16 and 128 bits of the three parameter slots. With
            // dirty = 2|16|128 = 146 the test matches and the body can be skipped when
            // composer.E() agrees. If screenConfig's slot held 4 instead, dirty would be 148, the
            // masked value 144, and the body would run.
            if ((dirty and 0x93) == 146 && composer.E()) {
                composer.V()
            } else {
                if (visibleDefaulted != 0) {
                    packagesVisible = true
                }
                // The box alignment depends on h7.g_2.l(screenConfig): a2.b_2.a when it is true,
                // a2.b_2.h otherwise.
                val measurePolicy = j0.p_2.d(if (h7.g_2.l(screenConfig)) a2.b_2.a else a2.b_2.h, false)
                val keyHash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = a2.a_2.c(a2.n_2.a, composer)
                val nodeFactory = z2.g_2.b
                // Node setup follows a fixed order that the other render functions repeat: open
                // with f0, then k(nodeFactory) when composer.S is set or o0 otherwise, then
                // measure policy, locals, key hash and modifier. Each opened node is closed by a
                // later p(true).
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                k1.p_2.D(z2.g_2.f, measurePolicy, composer)
                k1.p_2.D(z2.g_2.e, locals, composer)
                val setKeyHash = z2.g_2.g
                // The key hash is only re-applied when composer.S is set or the stored value from
                // P() differs from the current one.
                if (composer.S || composer.P() != keyHash) {
                    e.j_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                k1.p_2.D(z2.g_2.d, materialized, composer)
                // The two visibility blocks take opposite flags: the offer details block shows
                // when packagesVisible is false, and the package selection block shows when it is
                // true.
                a0.g0_2.d(
                    !packagesVisible, null,
                    a0.z0_2.d(b0.f_2.w(0, 200, null, 5), 2),
                    a0.z0_2.e(b0.f_2.w(0, 200, null, 5), 2),
                    "OfferDetailsVisibility",
                    u1.d_2.d(-505917510, mu.k_2(screenConfig, 1), composer),
                    composer, 224640, 2,
                )
                a0.g0_2.d(
                    packagesVisible, null,
                    a0.z0_2.c(null, a2.b_2.l, 13),
                    a0.z0_2.j(null, 13),
                    "SelectPackagesVisibility",
                    u1.d_2.d(-212619485, mu.b0_2(screenConfig, paywallView, 2), composer),
                    composer, ((dirty shr 6) and 0xe) or 0x36d80, 2,
                )
                composer.p(true)
            }
            // The scope object is rebuilt from the original arguments and the caller's changed
            // value, not from dirty. The same pattern ends every render function below.
            val scope = composer.t()
            if (scope != null) {
                scope.d = mu.d0_2(screenConfig, paywallView, packagesVisible, changed, defaults)
            }
        }

        @JvmStatic
        fun renderTitleRow(
            feature: js.f0_2,
            colors: eu.j_2,
            composer: k1.g0_2,
            changed: Int,
        ) {
            composer.d0(-840476137)
            // Unlike the other functions, this check ORs in the feature and colors bits without
            // first testing whether the caller already supplied them. The mask 0x13 then requires
            // the value 18, that is 2|16.
            if (((changed or (if (composer.h(feature)) 4 else 2) or (if (composer.f(colors)) 32 else 16)) and 0x13) == 18 &&
                composer.E()
            ) {
                composer.V()
            } else {
                val centerVertically = a2.b_2.k
                val base = a2.n_2.a
                // The row spans the full width and receives a semantics block built from mu.v.e;
                // the true argument is passed through to h3.p_2.c.
                val rowModifier = h3.p_2.c(j0.f2_2.c(base, 1.0f), true, mu.v.e)
                val rowPolicy = j0.z1_2.a(j0.j_2.a, centerVertically, composer, 48)
                val rowKeyHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = a2.a_2.c(rowModifier, composer)
                val nodeFactory = z2.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = z2.g_2.f
                k1.p_2.D(setMeasurePolicy, rowPolicy, composer)
                val setLocals = z2.g_2.e
                k1.p_2.D(setLocals, rowLocals, composer)
                val setKeyHash = z2.g_2.g
                if (composer.S || composer.P() != rowKeyHash) {
                    e.j_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = z2.g_2.d
                k1.p_2.D(setModifier, rowMaterialized, composer)

                // icon box
                val iconBoxModifier = j0.f2_2.l(base, mu.i0_2.a)
                val iconBoxPolicy = j0.p_2.d(a2.b_2.a, false)
                val iconBoxKeyHash = composer.T.hashCode()
                val iconBoxLocals = composer.l()
                val iconBoxMaterialized = a2.a_2.c(iconBoxModifier, composer)
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                k1.p_2.D(setMeasurePolicy, iconBoxPolicy, composer)
                k1.p_2.D(setLocals, iconBoxLocals, composer)
                if (composer.S || composer.P() != iconBoxKeyHash) {
                    e.j_2.p(iconBoxKeyHash, composer, iconBoxKeyHash, setKeyHash)
                }
                k1.p_2.D(setModifier, iconBoxMaterialized, composer)
                val iconId = feature.c
                // Icon is null when the feature has no icon id or when the lookup through
                // tt.s0_2.a() yields nothing. In that case the icon box is still composed but
                // stays empty.
                val icon: tt.s0_2? = if (iconId != null) {
                    tt.s0_2.a().get(iconId) as tt.s0_2?
                } else {
                    null
                }
                // Every b0 group opened for a conditional part is closed by p(false) whether or
                // not the condition held, so the open/close calls stay balanced.
                composer.b0(-929062679)
                if (icon != null) {
                    tt.z0_2.u(icon, null, colors.h, composer, 0, 2)
                }
                // The first p closes the conditional icon group and the second closes the icon box
                // node, returning to the row.
                composer.p(false)
                composer.p(true)

                // title and content column
                val columnModifier = j0.c_2.D(base, ws.g0_2.a, 0.0f, 0.0f, 0.0f, 14)
                val columnPolicy = j0.w_2.a(j0.j_2.c, a2.b_2.m, composer, 0)
                val columnKeyHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = a2.a_2.c(columnModifier, composer)
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                k1.p_2.D(setMeasurePolicy, columnPolicy, composer)
                k1.p_2.D(setLocals, columnLocals, composer)
                if (composer.S || composer.P() != columnKeyHash) {
                    e.j_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                k1.p_2.D(setModifier, columnMaterialized, composer)
                val typography = hb.a
                val titleStyle = (composer.j(typography) as gb_2).j
                val fontWeight = o3.d0_2.i
                // Title and optional content text share the same font weight and w3.k_2(5)
                // argument; they differ only in color (colors.b vs colors.c) and in the typography
                // field used (j vs k).
                tt.g0_2.j(
                    feature.a, null, colors.b, titleStyle, 0L, fontWeight, null, null, w3.k_2(5),
                    false, true, false, composer, 196608, 54, 722,
                )
                val content = feature.b
                composer.b0(-929039817)
                if (content != null) {
                    val contentStyle = (composer.j(typography) as gb_2).k
                    tt.g0_2.j(
                        content, null, colors.c, contentStyle, 0L, fontWeight, null, null, w3.k_2(5),
                        false, true, false, composer, 196608, 54, 722,
                    )
                }
                // A single helper call stands for the remaining closes of the content group, the
                // column and the row.
                e.j_2.s(composer, false, true, true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = mu.w_2(feature, colors, changed, 1)
            }
        }

        @JvmStatic
        fun renderItems(
            screenConfig: du.g_2,
            composer: k1.g0_2,
            changed: Int,
        ) {
            composer.d0(-330300649)
            // Only one slot exists here, so the skip test is (dirty and 3) == 2: bit 0 clear and
            // screenConfig's slot at 2.
            val dirty = if ((changed and 6) == 0) (if (composer.f(screenConfig)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.E()) {
                composer.V()
            } else {
                // Colors are resolved once and shared by every row.
                val colors = screenConfig.b.a(composer)
                for (feature in h7.g_2.k(screenConfig).k as ArrayList<js.f0_2>) {
                    // Each row is called with changed 0, so every row computes its own feature and
                    // colors bits.
                    renderTitleRow(feature, colors, composer, 0)
                }
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = mu.j_2(screenConfig, changed, 3)
            }
        }

        @JvmStatic
        fun renderImage(url: Uri?, composer: k1.g0_2, changed: Int) {
            composer.d0(108940117)
            // When url is null nothing is drawn, but the scope is still set below so the call
            // stays registered.
            if ((((if (composer.h(url)) 4 else 2) or changed) and 3) == 2 && composer.E()) {
                composer.V()
            } else if (url != null) {
                tt.z0_2.w(
                    url.toString(), j0.c_2.i(a2.n_2.a, 2.0f, false), null, x2.i_2.b, null, 0.0f, null,
                    composer, 3120, 244,
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = mu.f0_2(url, changed, 0)
            }
        }

        @JvmStatic
        fun renderContent(
            screenConfig: du.g_2,
            paywallView: du.m_2,
            composer: k1.g0_2,
            changed: Int,
        ) {
            composer.d0(1727742443)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.f(screenConfig)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(paywallView)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.E()) {
                composer.V()
            } else {
                // The stored value is read back from P(); only when it equals the marker k1.j_2.a
                // is a new one created and stored with l0. It starts as true unless the template's
                // style is FOOTER_CONDENSED.
                composer.b0(-1567803066)
                var remembered = composer.P()
                val empty = k1.j_2.a
                if (remembered == empty) {
                    remembered = k1.p_2.x(screenConfig.b.b != ws.w_2.FOOTER_CONDENSED)
                    composer.l0(remembered)
                }
                val showPackages = remembered as k1.y0_2
                composer.p(false)
                val columnPolicy = j0.w_2.a(j0.j_2.c, a2.b_2.m, composer, 0)
                val keyHash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = a2.a_2.c(a2.n_2.a, composer)
                val nodeFactory = z2.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                k1.p_2.D(z2.g_2.f, columnPolicy, composer)
                k1.p_2.D(z2.g_2.e, locals, composer)
                val setKeyHash = z2.g_2.g
                if (composer.S || composer.P() != keyHash) {
                    e.j_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                k1.p_2.D(z2.g_2.d, materialized, composer)
                // The two-column path ignores the stored showPackages flag entirely; only the
                // single-column renderTemplate5 receives it.
                if (LayoutSelector.useTwoColumns(screenConfig, composer)) {
                    composer.b0(1533583235)
                    // Shifting by 3 moves screenConfig's bits from 0x0e to 0x70 and paywallView's
                    // from 0x70 to 0x380, which are the callee's slots. The 6 fills the callee's
                    // slot 0 for its column scope. For example, screenConfig bits 4 become 32, so
                    // the callee skips its own composer.f check for that argument.
                    val shifted = dirty shl 3
                    renderPackages(screenConfig, paywallView, composer, (shifted and 0x380) or (6 or (shifted and 0x70)))
                    composer.p(false)
                } else {
                    composer.b0(1533656364)
                    val packagesShown = showPackages.value as Boolean
                    val shifted = dirty shl 3
                    renderTemplate5(
                        screenConfig, paywallView, packagesShown, composer,
                        6 or (shifted and 0x70) or (shifted and 0x380),
                    )
                    composer.p(false)
                }
                // Only paywallView's slot is forwarded to tt.z0_2.k, which is called further down;
                // screenConfig is not passed there, so its bits are dropped.
                val paywallViewBits = dirty and 0x70
                tt.z0_2.v(screenConfig, paywallView, null, 0.0f, null, composer, dirty and 0x7e, 28)
                val templateConfig = screenConfig.b
                composer.b0(188029008)
                // The toggle handler is created once from the shared showPackages holder and
                // cached the same way, so it keeps pointing at the same holder across passes.
                var toggle = composer.P()
                if (toggle == empty) {
                    toggle = cu.i_2(showPackages, 3)
                    composer.l0(toggle)
                }
                val onToggle = toggle as a30.a_2
                composer.p(false)
                tt.z0_2.k(templateConfig, paywallView, null, null, onToggle, composer, paywallViewBits or 0x6000, 12)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = mu.i_2(screenConfig, paywallView, changed, 7)
            }
        }

        @JvmStatic
        fun renderPackages(
            screenConfig: du.g_2,
            paywallView: du.m_2,
            composer: k1.g0_2,
            changed: Int,
        ) {
            composer.d0(1534776921)
            val columnScope = j0.y_2.a
            // Slot 0 belongs to the column scope object j0.y_2.a, so screenConfig and paywallView
            // occupy the 0x70 and 0x380 slots instead of the first two.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.f(columnScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(screenConfig)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(paywallView)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.E()) {
                composer.V()
            } else {
                // Each column gets its own value from d0.o_2.p, passed into its own modifier, so
                // the two columns do not share that state.
                val leftScroll = d0.o_2.p(composer)
                val rightScroll = d0.o_2.p(composer)
                val center = j0.c_2.d
                val centerVertically = a2.b_2.k
                val base = a2.n_2.a
                // The row takes weight 1.0 within the enclosing column, then gets top padding from
                // ws.g0_2.b and horizontal padding from ws.g0_2.a.
                val weighted = columnScope.b(base, 1.0f, true)
                val verticalSpacing = ws.g0_2.b
                val topPadded = j0.c_2.D(weighted, 0.0f, verticalSpacing, 0.0f, 0.0f, 13)
                val horizontalPadding = ws.g0_2.a
                val rowModifier = j0.c_2.B(topPadded, horizontalPadding, 0.0f, 2)
                val rowPolicy = j0.z1_2.a(center, centerVertically, composer, 54)
                val rowKeyHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = a2.a_2.c(rowModifier, composer)
                val nodeFactory = z2.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = z2.g_2.f
                k1.p_2.D(setMeasurePolicy, rowPolicy, composer)
                val setLocals = z2.g_2.e
                k1.p_2.D(setLocals, rowLocals, composer)
                val setKeyHash = z2.g_2.g
                if (composer.S || composer.P() != rowKeyHash) {
                    e.j_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = z2.g_2.d
                k1.p_2.D(setModifier, rowMaterialized, composer)

                // left column: header and features
                val leftModifier = j0.c_2.A(
                    j0.c2_2.a(d0.o_2.q(base, leftScroll, true, true), 1.0f),
                    horizontalPadding,
                    verticalSpacing,
                )
                val centerHorizontally = a2.b_2.n
                val leftPolicy = j0.w_2.a(j0.j_2.i(verticalSpacing, centerVertically), centerHorizontally, composer, 48)
                val leftKeyHash = composer.T.hashCode()
                val leftLocals = composer.l()
                val leftMaterialized = a2.a_2.c(leftModifier, composer)
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                k1.p_2.D(setMeasurePolicy, leftPolicy, composer)
                k1.p_2.D(setLocals, leftLocals, composer)
                if (composer.S || composer.P() != leftKeyHash) {
                    e.j_2.p(leftKeyHash, composer, leftKeyHash, setKeyHash)
                }
                k1.p_2.D(setModifier, leftMaterialized, composer)
                // Equal 0.5 weights before and after the header and items give the left column the
                // same leading and trailing share, and the right column repeats this around the
                // offer details.
                j0.c_2.g(columnScope.b(base, 0.5f, true), composer)
                renderHeader(screenConfig, composer, (dirty and 0x70) or 6)
                j0.c_2.g(columnScope.b(base, 0.5f, true), composer)
                // screenConfig's bits move from 0x70 to 0x0e, the slot renderItems reads;
                // renderOfferDetails receives the same shifted value masked with 0x7e, which also
                // carries paywallView's bits.
                val shifted = dirty shr 3
                renderItems(screenConfig, composer, shifted and 0xe)
                composer.p(true)

                // right column: offer details
                val rightModifier = j0.c_2.A(
                    j0.c2_2.a(d0.o_2.q(base, rightScroll, true, true), 1.0f),
                    horizontalPadding,
                    verticalSpacing,
                )
                val rightPolicy = j0.w_2.a(j0.j_2.i(verticalSpacing, centerVertically), centerHorizontally, composer, 48)
                val rightKeyHash = composer.T.hashCode()
                val rightLocals = composer.l()
                val rightMaterialized = a2.a_2.c(rightModifier, composer)
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                k1.p_2.D(setMeasurePolicy, rightPolicy, composer)
                k1.p_2.D(setLocals, rightLocals, composer)
                if (composer.S || composer.P() != rightKeyHash) {
                    e.j_2.p(rightKeyHash, composer, rightKeyHash, setKeyHash)
                }
                k1.p_2.D(setModifier, rightMaterialized, composer)
                j0.c_2.g(columnScope.b(base, 0.5f, true), composer)
                // The false argument is overridden because defaults is 4. renderOfferDetails
                // therefore treats packages as visible and shows the package selection rather than
                // the offer details.
                renderOfferDetails(screenConfig, paywallView, false, composer, shifted and 0x7e, 4)
                j0.c_2.g(columnScope.b(base, 0.5f, true), composer)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = mu.i_2(screenConfig, paywallView, changed, 8)
            }
        }

        @JvmStatic
        fun renderTemplate5(
            screenConfig: du.g_2,
            paywallView: du.m_2,
            showPackages: Boolean,
            composer: k1.g0_2,
            changed: Int,
        ) {
            composer.d0(2076791099)
            val columnScope = j0.y_2.a
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.f(columnScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(screenConfig)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(paywallView)) 256 else 128)
            }
            // showPackages has a fourth slot at 0xc00 (1024 or 2048). The skip test masks 0x493
            // and needs 1170, that is 2|16|128|1024.
            val allDirty = if ((changed and 0xc00) == 0) dirty or (if (composer.g(showPackages)) 2048 else 1024) else dirty
            if ((allDirty and 0x493) == 1170 && composer.E()) {
                composer.V()
            } else {
                // The same image value drives two places: the image drawn before the column, and
                // whether the placeholder and spacer are added inside it.
                val il = screenConfig.b.e.c
                composer.b0(812095237)
                if (h7.g_2.l(screenConfig)) {
                    renderImage(il, composer, 0)
                }
                composer.p(false)
                val scrollState = d0.o_2.p(composer)
                val fullScreen = h7.g_2.l(screenConfig)
                composer.b0(812101850)
                val scopeBits = allDirty and 0xe
                // The scroll modifier is rebuilt when the column scope slot is 4, when composer.f
                // reports on scrollState, or when the stored value is the k1.j_2.a marker.
                // Otherwise the cached one is reused.
                val invalid = (scopeBits == 4) or composer.f(scrollState)
                var remembered = composer.P()
                if (invalid || remembered == k1.j_2.a) {
                    remembered = mu.t_2(scrollState, 1)
                    composer.l0(remembered)
                }
                val scrollModifier = remembered as a30.l_2
                composer.p(false)
                val base = a2.n_2.a
                // gm.b_2.f receives the base modifier, the full-screen flag and the scroll
                // modifier, so whether scrolling applies depends on h7.g_2.l(screenConfig).
                val conditional = gm.b_2.f(base, fullScreen, scrollModifier)
                val horizontalPadding = ws.g0_2.a
                val verticalSpacing = ws.g0_2.b
                val padded = j0.c_2.A(conditional, horizontalPadding, verticalSpacing)
                val centerHorizontally = a2.b_2.n
                val topArrangement = j0.j_2.a
                val columnPolicy = j0.w_2.a(j0.j_2.i(verticalSpacing, a2.b_2.k), centerHorizontally, composer, 48)
                val keyHash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = a2.a_2.c(padded, composer)
                val nodeFactory = z2.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                k1.p_2.D(z2.g_2.f, columnPolicy, composer)
                k1.p_2.D(z2.g_2.e, locals, composer)
                val setKeyHash = z2.g_2.g
                if (composer.S || composer.P() != keyHash) {
                    e.j_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                k1.p_2.D(z2.g_2.d, materialized, composer)
                composer.b0(-1562177448)
                if (h7.g_2.l(screenConfig)) {
                    composer.b0(-1562176230)
                    // Without an image, tt.z0_2.B is drawn only when screenConfig.d is false, but
                    // the fixed-height spacer of ws.g0_2.g is added in either case.
                    if (il == null) {
                        composer.b0(-1562175040)
                        if (!screenConfig.d) {
                            tt.z0_2.B(0, composer)
                        }
                        composer.p(false)
                        j0.c_2.g(j0.f2_2.e(base, ws.g0_2.g), composer)
                    }
                    composer.p(false)
                    renderHeader(screenConfig, composer, (allDirty and 0x70) or 6)
                    j0.c_2.g(columnScope.b(base, 1.0f, true), composer)
                    renderItems(screenConfig, composer, (allDirty shr 3) and 0xe)
                    j0.c_2.g(columnScope.b(base, 1.0f, true), composer)
                }
                composer.p(false)
                // Shifting by 3 and masking with 0x3fe forwards screenConfig (0x70 to 0x0e),
                // paywallView (0x380 to 0x70) and showPackages (0xc00 to 0x180) in one step.
                // defaults is 0, so showPackages is used as given.
                renderOfferDetails(screenConfig, paywallView, showPackages, composer, (allDirty shr 3) and 0x3fe, 0)
                composer.b0(-1562162191)
                // Only the full-screen layout gets a trailing weighted spacer after the offer
                // details.
                if (h7.g_2.l(screenConfig)) {
                    j0.c_2.g(columnScope.b(base, 1.0f, true), composer)
                }
                composer.p(false)
                composer.p(true)
                // Runs after the column is closed and is keyed by showPackages. The column scope
                // bits are passed through unchanged, and showPackages' bits move from 0xc00 down
                // by 6 into 0x70.
                a0.g0_2.c(
                    showPackages, null,
                    a0.z0_2.d(ws.g0_2.a(), 2),
                    a0.z0_2.e(ws.g0_2.a(), 2),
                    "Template5.packageSpacing",
                    mu.d_2.a,
                    composer, 0x1b0000 or scopeBits or ((allDirty shr 6) and 0x70), 2,
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = mu.h0_2(screenConfig, paywallView, showPackages, changed, 0)
            }
        }

        @JvmStatic
        fun renderHeader(screenConfig: du.g_2, composer: k1.g0_2, changed: Int) {
            composer.d0(1309191016)
            // Slot 0 is left to the caller, which always passes 6 there; only screenConfig's 0x30
            // slot is filled here. The skip test (dirty and 0x11) == 16 needs bit 0 clear and the
            // 16 value.
            val dirty = if ((changed and 0x30) == 0) changed or (if (composer.f(screenConfig)) 32 else 16) else changed
            if ((dirty and 0x11) == 16 && composer.E()) {
                composer.V()
            } else {
                val style = (composer.j(hb.a) as gb_2).e
                val fontWeight = o3.d0_2.l
                // The title text comes from h7.g_2.k(screenConfig).a and its color from field b of
                // the resolved colors; it spans the full width.
                val title = h7.g_2.k(screenConfig).a
                val color = screenConfig.b.a(composer).b
                tt.g0_2.j(
                    title, j0.f2_2.c(a2.n_2.a, 1.0f), color, style, 0L, fontWeight, null, null, w3.k_2(5),
                    false, true, false, composer, 196656, 54, 720,
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = mu.j_2(screenConfig, changed, 4)
            }
        }

        @JvmStatic
        fun renderCheckmark(
            isSelected: Boolean,
            colors: eu.j_2,
            composer: k1.g0_2,
            changed: Int,
        ) {
            composer.d0(1250908873)
            val dirty = if ((changed and 6) == 0) (if (composer.g(isSelected)) 4 else 2) or changed else changed
            val allDirty = if ((changed and 0x30) == 0) dirty or (if (composer.f(colors)) 32 else 16) else dirty
            if ((allDirty and 0x13) == 18 && composer.E()) {
                composer.V()
            } else {
                // colored circle, with a check mark when selected
                val circleModifier = d0.o_2.h(
                    e2.h_2.c(j0.f2_2.l(a2.n_2.a, mu.i0_2.b), s0.g_2.a),
                    if (isSelected) colors.a else colors.j,
                    h2.f0_2.b,
                )
                val boxPolicy = j0.p_2.d(a2.b_2.a, false)
                val keyHash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = a2.a_2.c(circleModifier, composer)
                val nodeFactory = z2.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                k1.p_2.D(z2.g_2.f, boxPolicy, composer)
                k1.p_2.D(z2.g_2.e, locals, composer)
                val setKeyHash = z2.g_2.g
                if (composer.S || composer.P() != keyHash) {
                    e.j_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                k1.p_2.D(z2.g_2.d, materialized, composer)
                composer.b0(1030134494)
                if (isSelected) {
                    tt.z0_2.u(tt.s0_2.CHECK_CIRCLE, null, colors.i, composer, 6, 2)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = mu.n_2(isSelected, colors, changed, 1)
            }
        }

        @JvmStatic
        fun renderPrice(
            screenConfig: du.g_2,
            pkage: eu.q,
            composer: k1.g0_2,
            changed: Int,
        ) {
            composer.d0(1630065399)
            val rowScope = j0.d2_2.a
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.f(rowScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(screenConfig)) 32 else 16)
            }
            val allDirty = if ((changed and 0x180) == 0) dirty or (if (composer.f(pkage)) 256 else 128) else dirty
            if ((allDirty and 0x93) == 146 && composer.E()) {
                composer.V()
            } else {
                // No discount means no badge. The scope is registered with selector 2 and the
                // function returns before any node is opened.
                val discount = pkage.b.j
                if (discount == null) {
                    val scope = composer.t()
                    if (scope != null) {
                        scope.d = mu.e0_2(screenConfig, pkage, changed, 2)
                    }
                    return
                }
                // capitalize badge text
                val bg = discount.uppercase(Locale.ROOT)
                // A discount that is blank after upper-casing also draws nothing. It registers the
                // scope with selector 0 instead of 2 before returning.
                if (bg.isBlank()) {
                    val scope = composer.t()
                    if (scope != null) {
                        scope.d = mu.e0_2(screenConfig, pkage, changed, 0)
                        return
                    }
                    return
                }
                val k = screenConfig.b.a(composer)
                // background of the badge
                val badgeColor = gl.g_2.l(screenConfig, pkage, k.i, k.j, composer)
                // text in the badge
                val textColor = gl.g_2.l(screenConfig, pkage, k.c, k.d, composer)
                val top = a2.b_2.j
                val base = a2.n_2.a
                val aligned = rowScope.b(base, top)
                val horizontalPadding = ws.g0_2.a
                val badgeOffset = mu.i0_2.c
                // The badge is shifted by horizontalPadding - badgeOffset on one axis and by
                // -ws.g0_2.b + badgeOffset on the other, relative to a top-aligned position inside
                // the row scope.
                val offsetModifier = j0.c_2.v(aligned, horizontalPadding - badgeOffset, -ws.g0_2.b + badgeOffset)
                val topStart = a2.b_2.a
                val outerPolicy = j0.p_2.d(topStart, false)
                val outerKeyHash = composer.T.hashCode()
                val outerLocals = composer.l()
                val outerMaterialized = a2.a_2.c(offsetModifier, composer)
                val nodeFactory = z2.g_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = z2.g_2.f
                k1.p_2.D(setMeasurePolicy, outerPolicy, composer)
                val setLocals = z2.g_2.e
                k1.p_2.D(setLocals, outerLocals, composer)
                val setKeyHash = z2.g_2.g
                if (composer.S || composer.P() != outerKeyHash) {
                    e.j_2.p(outerKeyHash, composer, outerKeyHash, setKeyHash)
                }
                val setModifier = z2.g_2.d
                k1.p_2.D(setModifier, outerMaterialized, composer)
                val buttonPadding = g1.h0_2.a
                // Two padding layers wrap a background built from badgeColor and the shape from
                // g1.b8_2.b: one applied with 0.0f and 4f, the other with 8f and 0.0f.
                val badgeModifier = j0.c_2.B(
                    j0.c_2.B(d0.o_2.h(base, badgeColor, g1.b8_2.b(j1.f_2.b, composer)), 0.0f, 4f, 1),
                    8f,
                    0.0f,
                    2,
                )
                val innerPolicy = j0.p_2.d(topStart, false)
                val innerKeyHash = composer.T.hashCode()
                val innerLocals = composer.l()
                val innerMaterialized = a2.a_2.c(badgeModifier, composer)
                composer.f0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                k1.p_2.D(setMeasurePolicy, innerPolicy, composer)
                k1.p_2.D(setLocals, innerLocals, composer)
                if (composer.S || composer.P() != innerKeyHash) {
                    e.j_2.p(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                k1.p_2.D(setModifier, innerMaterialized, composer)
                val style = (composer.j(hb.a) as gb_2).o
                w9_2.b(
                    bg, null, textColor, 0L, o3.d0_2.i, 0L, null, 0L, 0, false, 0, 0, null, style,
                    composer, 196608, 0, 65498,
                )
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                // Selector 1 marks the drawn-badge path, while the two early exits use 2 and 0, so
                // each outcome registers a different scope object.
                scope.d = mu.e0_2(screenConfig, pkage, changed, 1)
                return
            }
        }

        @JvmStatic
        fun renderFooter(
            screenConfig: du.g_2,
            pkage: eu.q,
            paywallView: du.m_2,
            composer: k1.g0_2,
            changed: Int,
        ) {
            composer.d0(423303156)
            val columnScope = j0.y_2.a
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.f(columnScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(screenConfig)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(pkage)) 256 else 128)
            }
            // paywallView sits in the fourth slot here (1024 or 2048), after the column scope,
            // screenConfig and pkage.
            val allDirty = if ((changed and 0xc00) == 0) dirty or (if (composer.f(paywallView)) 2048 else 1024) else dirty
            if ((allDirty and 0x493) == 1170 && composer.E()) {
                composer.V()
            } else {
                val k = screenConfig.b.a(composer)
                // A package counts as selected when it equals the current value of screenConfig.c,
                // so the border color, the semantics and the content all follow that comparison.
                val valIsSelected = pkage == screenConfig.c.value
                val opacity = gl.g_2.k(paywallView, composer)
                val fgColor = k.b
                val borderColor = gl.g_2.l(screenConfig, pkage, k.i, k.j, composer)
                val cardModifier = columnScope.a(e2.h_2.a(j0.f2_2.c(a2.n_2.a, 1.0f), opacity), a2.b_2.m)
                composer.b0(1055889971)
                // The semantics block depends only on the selection flag, so it is rebuilt when
                // composer.g(valIsSelected) returns true or the slot holds the marker.
                val selectionChanged = composer.g(valIsSelected)
                var semantics = composer.P()
                val empty = k1.j_2.a
                if (selectionChanged || semantics == empty) {
                    semantics = kt.q(3, valIsSelected)
                    composer.l0(semantics)
                }
                val semanticsBlock = semantics as a30.l_2
                composer.p(false)
                val semanticsModifier = h3.p_2.c(cardModifier, false, semanticsBlock)
                val buttonPadding = g1.h0_2.a
                val cardColors = g1.h0_2.a(h2.v.i, fgColor, 0L, 0L, composer, 12)
                val shape = s0.g_2.b(ws.g0_2.d)
                val verticalSpacing = ws.g0_2.b
                val horizontalPadding = ws.g0_2.a
                val contentPadding = j0.u1_2(horizontalPadding, verticalSpacing, horizontalPadding, verticalSpacing)
                val border = d0.o_2.a(ws.g0_2.e, borderColor)
                composer.b0(1055892398)
                // The click handler is rebuilt when paywallView's slot equals 2048, screenConfig's
                // equals 32 or pkage's equals 256, or when nothing was stored yet. Each test masks
                // a 3-bit slot, so the bit above the 2-bit value must be clear as well.
                val invalid = (if ((allDirty and 0x1c00) == 2048) 1 else 0) or
                    (if ((allDirty and 0x70) == 32) 1 else 0) or
                    (if ((allDirty and 0x380) != 256) 0 else 1)
                var click = composer.P()
                if (invalid != 0 || click == empty) {
                    click = mu.o_2(paywallView, screenConfig, pkage, 2)
                    composer.l0(click)
                }
                val onClick = click as a30.a_2
                composer.p(false)
                // The card receives the cached click handler, the semantics modifier, shape,
                // colors, border and padding; its content is built from pkage, fgColor, the
                // selection flag, the colors k and screenConfig.
                g1.p7_2.b(
                    onClick, semanticsModifier, false, shape, cardColors, null, border, contentPadding,
                    u1.d_2.d(644978660, mu.g0_2(pkage, fgColor, valIsSelected, k, screenConfig, 0), composer),
                    composer, 805306368, 292,
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = cu.m_2(changed, 3, screenConfig, pkage, paywallView)
            }
        }

        /**
         * Sums the distances between the centers of consecutive items.
         * @return `true` when there are fewer than two items or when the summed distance along y is smaller
         *   than along x. Otherwise, `false`.
         */
        @JvmStatic
        fun isColumnLayout(items: ArrayList<*>): Boolean {
            // With zero or one item no distance exists, so the function goes straight to the final
            // true.
            if (items.size >= 2) {
                val deltas: List<g2.b_2>
                if (items.size <= 1) {
                    deltas = emptyList()
                } else {
                    val pairDeltas = ArrayList<g2.b_2>()
                    var previous = items[0]
                    val last = items.size - 1
                    var index = 0
                    while (index < last) {
                        index++
                        val current = items[index]
                        val next = current as h3.r_2
                        val prev = previous as h3.r_2
                        // The high 32 bits of the packed value from g().b() are read as a float x
                        // and the low 32 bits as a float y. Each delta is the absolute difference
                        // between consecutive items on each axis.
                        val dx = Math.abs(
                            Float.fromBits((prev.g().b() shr 32).toInt()) -
                                Float.fromBits((next.g().b() shr 32).toInt())
                        )
                        val dy = Math.abs(
                            Float.fromBits((prev.g().b() and 0xffffffffL).toInt()) -
                                Float.fromBits((next.g().b() and 0xffffffffL).toInt())
                        )
                        // The two absolute differences are packed back into one long in the same
                        // layout: x bits high, y bits low.
                        val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                        pairDeltas.add(g2.b_2(packed))
                        previous = current
                    }
                    deltas = pairDeltas
                }
                val total: Long
                // With exactly two items there is one delta and no reduction. For example, centers
                // (10, 50) and (110, 60) give x 100 and y 10; since 10 < 100 the result is true.
                if (deltas.size == 1) {
                    total = deltas.first().a
                } else {
                    if (deltas.isEmpty()) {
                        z3.a_2.c("Empty collection can't be reduced.")
                    }
                    var accumulator = deltas.first()
                    val lastIndex = deltas.size - 1
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val element = deltas[index].a
                            // Longer lists fold each further delta into the accumulator through
                            // g2.b_2.f, starting from the first delta.
                            accumulator = g2.b_2(g2.b_2.f(accumulator.a, element))
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    total = accumulator.a
                }
                val x = Float.fromBits((total shr 32).toInt())
                // Any non-numeric or equal comparison also yields false, since the test is "not
                // less than".
                if (!(Float.fromBits((0xffffffffL and total).toInt()) < x)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun updateDisplayMetrics(context: Context, displayManager: wv.c_2) {
            val activity = findActivity(context)
            if (activity != null) {
                val decorator = jb.k_2.b
                val sdk = Build.VERSION.SDK_INT
                // Chooses among three implementations by SDK_INT: 34 and above, 30 to 33, or
                // anything older. For example, SDK 33 uses nb.d_2.c. Its result for the activity
                // is read for bounds.
                val bounds = (if (sdk >= 34) nb.f_2.c else if (sdk >= 30) nb.d_2.c else nb.c_2.g)
                    .d(activity, decorator.b).a
                val width = bounds.c().width().toFloat()
                val height = bounds.c().height().toFloat()
                val density = context.resources.displayMetrics.density
                // Width and height come from the bounds rectangle as floats, and density from the
                // Context's own resources, not the activity's. The first argument is always 0.
                displayManager.a.updateDisplayMetrics(0, width, height, density)
            }
        }

        /**
         * Adds an entry for every object member of [json] whose "k" value is not empty; "k" holds a
         * comma-separated list and "v" the value.
         */
        @JvmStatic
        fun loadEntries(json: JSONObject) {
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Members whose value is not a JSON object are skipped. optString returns an empty
                // string for a missing "k" or "v", so a missing "k" skips the member and a missing
                // "v" stores an empty value.
                val entry = json.optJSONObject(key) ?: continue
                val keyList = entry.optString("k")
                val value = entry.optString("v")
                if (keyList.length == 0) {
                    continue
                }
                val entries = ji.c_2.a()
                // The split keeps spaces and empty parts as they are; for example, "a, b" gives
                // "a" and " b".
                val parts = keyList.split(",")
                entries.add(ji.c_2(key, value, parts))
            }
        }

        @JvmStatic
        fun parseAction(json: JsonObject): rh.q4_2? {
            try {
                // Gson's get returns null for a missing "count", so asLong throws
                // NullPointerException. A non-numeric string gives NumberFormatException, and an
                // element that is not a single primitive gives IllegalStateException. Each case is
                // logged and null is returned.
                val count = json.get("count").asLong
                return rh.q4_2(count)
            } catch (error: IllegalStateException) {
                c5.b_2.k("Unable to parse json into type Action", error)
            } catch (error: NumberFormatException) {
                c5.b_2.k("Unable to parse json into type Action", error)
            } catch (error: NullPointerException) {
                c5.b_2.k("Unable to parse json into type Action", error)
            }
            return null
        }

        /** Unwraps [context] until an [Activity] is found. */
        @JvmStatic
        fun findActivity(context: Context?): Activity? {
            if (context == null) {
                return null
            }
            // The Activity test must come before the ContextWrapper test because an Activity is
            // itself a ContextWrapper and would otherwise be unwrapped past.
            if (context is Activity) {
                return context
            }
            if (context is ContextWrapper) {
                // Follows baseContext recursively; a chain ending in a non-wrapper, non-Activity
                // context returns null.
                return findActivity(context.baseContext)
            }
            return null
        }

        @JvmStatic
        fun findDescriptorClass(descriptor: f60.e_2): h30.d_2? {
            // Unwraps nested h60.b1_2 descriptors through their a field until an f60.b_2 supplies
            // b; any other descriptor type gives null.
            if (descriptor is f60.b_2) {
                return descriptor.b
            }
            if (descriptor is h60.b1_2) {
                return findDescriptorClass(descriptor.a)
            }
            return null
        }

        @JvmStatic
        fun offeringContextFromMap(map: Map<*, *>?): rq.u1_2? {
            var targeting: rq.t1_2? = null
            val offeringValue = map?.get("offeringIdentifier")
            // A null map or an offeringIdentifier that is not a String returns null; everything
            // else depends on that id being present.
            val offeringId = offeringValue as? String
            if (offeringId != null) {
                val placementValue = map?.get("placementIdentifier")
                val placementId = placementValue as? String
                val targetingValue = map?.get("targetingContext")
                val targetingMap = targetingValue as? Map<*, *>
                if (targetingMap != null) {
                    // Targeting is only built when revision is an Int and ruleId is a String. A
                    // revision held as Long or Double, or a missing key, leaves targeting null
                    // while the offering context is still returned.
                    val revision = targetingMap["revision"] as? Int
                    val ruleId = targetingMap["ruleId"] as? String
                    if (ruleId != null && revision != null) {
                        targeting = rq.t1_2(revision, ruleId)
                    }
                }
                // For example, a map with only offeringIdentifier "x" gives an offering with that
                // id, a null placement and null targeting.
                return rq.u1_2(offeringId, placementId, targeting)
            }
            return null
        }

        /**
         * For a selected-state child of a selectable group, sets its collection item info from the number of
         * selectable siblings placed above it.
         */
        @JvmStatic
        fun applyCollectionItemInfo(
            info: c5.f_2,
            node: h3.r_2,
        ) {
            val itemInfo = node.k().a.g(h3.v.g)
            if (itemInfo == null) {
                val parent = node.l()
                if (parent != null) {
                    val selectableGroup = parent.k().a.g(h3.v.e)
                    if (selectableGroup != null) {
                        val collectionInfo = parent.k().a.g(h3.v.f) as h3.d_2?
                        if (collectionInfo == null || collectionInfo.a >= 0 && collectionInfo.b >= 0) {
                            if (node.k().a.c(h3.v.J)) {
                                val selectableChildren = ArrayList<h3.r_2>()
                                // Only siblings carrying h3.v.J are considered. itemsBefore counts
                                // those whose c.y() is smaller than this node's, so ties in y are
                                // not counted.
                                val children = h3.r_2.j(4, parent)
                                val count = children.size
                                var itemsBefore = 0
                                for (index in 0 until count) {
                                    val child = children[index] as h3.r_2
                                    if (child.k().a.c(h3.v.J)) {
                                        selectableChildren.add(child)
                                        if (child.c.y() < node.c.y()) {
                                            itemsBefore++
                                        }
                                    }
                                }
                                if (!selectableChildren.isEmpty()) {
                                    val horizontal = isColumnLayout(selectableChildren)
                                    // The same count becomes the column index when isColumnLayout
                                    // reports true and the row index otherwise. For example, three
                                    // selectable children at y 0, 40 and 80, with the node at 80
                                    // in a vertical arrangement, give row 2 and column 0.
                                    val rowIndex = if (horizontal) 0 else itemsBefore
                                    val columnIndex = if (horizontal) itemsBefore else 0
                                    val selected = node.k().a.g(h3.v.J)
                                    // Span values are fixed at 1 row and 1 column, the heading
                                    // flag is false, and a missing h3.v.J value counts as not
                                    // selected.
                                    val collectionItemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                        rowIndex,
                                        1,
                                        columnIndex,
                                        1,
                                        false,
                                        (selected ?: false) as Boolean,
                                    )
                                    info.a.setCollectionItemInfo(collectionItemInfo)
                                }
                            }
                        }
                    }
                }
                return
            }
            com.google.gson.internal.a_2.b()
        }

        /** Returns true when [view] or any of its descendants matches [predicate]. */
        @JvmStatic
        fun containsMatchingView(view: View?, predicate: qx.b_2): Boolean {
            if (view != null) {
                // The predicate is tested on the view first, and children are searched depth-first
                // in index order only when it fails. The first match anywhere returns true at once
                // without visiting remaining siblings.
                if (!predicate.b(view)) {
                    if (view is ViewGroup) {
                        for (index in 0 until view.childCount) {
                            if (containsMatchingView(view.getChildAt(index), predicate)) {
                                return true
                            }
                        }
                        return false
                    }
                    // A non-group view that fails the predicate has no children to search, so the
                    // result is false.
                    return false
                }
                return true
            }
            return false
        }
    }
}
