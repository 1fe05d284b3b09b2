/*
 * Renders one of several Compose bodies from a single function object. The constructor fixes a
 * variant number and a payload. Each call receives the composer and an integer of flags, casts the
 * payload to the type its variant expects, and emits layout nodes, text or icons into the
 * composition. The layout branches build their nodes by hand, always in the same order: read the
 * key hash and the current locals, materialize the modifier, start a reusable node (creating it
 * while inserting, otherwise reusing it), then set the measure policy, locals, key hash and
 * modifier. Branches share no mutable state beyond the composer passed in.
 */
package app.compose2

import ai.ixtalia.android.R

import android.content.Context

import androidx.compose.ui.platform.LocalContext

import app.actions.SemanticsAction
import app.avatar2.StringHelpers
import u1.ComposableLambda
import u1.ComposableLambdaFactory
import app.conversation3.ComposableHolder
import app.core.MultiHolder
import com.squareup.phrase.Phrase as TextTemplate
import app.foundation.AspectRatioModifiers
import app.foundation.BoxAlignment
import app.foundation.BoxLayout
import app.foundation.ColumnArrangement
import app.foundation.ColumnSpecProvider
import app.foundation.RowArrangement
import app.foundation.SizeModifier
import app.intercom.theme.LocalConfig
import app.intercom.theme.ThemeDefaults
import app.intercom.theme.ThemeProvider
import app.intercom.theme.Typography
import app.intercom.theme.TypographyLocals
import app.intercom.ui.PostContentLambda
import app.layout.Alignment
import app.layout.Modifier
import app.layout.ModifierCompanion
import app.layout.ModifierLayout
import app.ui4.CacheKeyPair
import app.material.ContentSlotHolder
import app.ui4.ExternalLinkLauncher
import app.ui4.IconBox
import app.material.LauncherState
import app.material.Modifier2Defaults
import app.material.SlotHolder
import app.ui4.Surface2
import app.messaging.LimitError
import app.messaging.RequestError
import app.node.LayoutNodeOps
import app.paywall2.ComposeFailure
import app.util5.loadPainterResource
import app.util5.OfferSectionUi
import app.res.StringResources
import k1.Composer
import app.runtime.ComposerKt
import app.runtime.EmptyValue
import app.semantics.SemanticsModifiers
import app.strings.MaterialStrings
import app.coroutine2.BackgroundModifiers

import blocks.render.BlockRenderUtils

import io.intercom.android.sdk.post.IntercomPostActivity

/**
 * Composable bodies shared by several screens; [variant] selects the body and
 * [mUi] carries the value that body renders.
 */
class ComposeContent(@JvmField val mUi: Any?, @JvmField val variant: Int) : (Any?, Any?) -> Any? {

	/**
	 * The composer must come first and the flags second. Other argument types, or a payload that
	 * does not match the variant's expected type, make a cast throw ClassCastException. Every call
	 * returns Unit.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(params1: Any?, params2: Any?): Any? {
		// Variant 0 and variants 6 through the default branch skip only when the flags' low two
		// bits equal 2 and the composer reports that it is skipping. For example, flags 2 may
		// skip, while flags 3 or 0 always run the body. Variants 1 to 5 pass the same two tests to
		// shouldExecute instead.
		when (variant) {
			// Error-state body: a centered Box holds a horizontally centered Column containing a
			// 32-unit icon, the semi-bold title, an optional description and, for WithCTA only, a
			// button.
			0 -> {
				val composer = params1 as Composer
				if (((params2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
					composer.skipToGroupEnd()
				} else {
					val companion = ModifierCompanion.instance
					val center = Alignment.center
					val paramHolder = mUi as ParamHolder
					val boxMeasurePolicy = BoxLayout.measurePolicy(center, false)
					// The key hash, locals and modifier are read before the node starts and are
					// written into it below; the same sequence repeats for the inner Column.
					val iHashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
					val compositionContextL = composer.currentLocals()
					val modifierC = ModifierLayout.materialize(companion, composer)
					val function0 = LayoutNodeOps.nodeFactory
					composer.startReusableNode()
					// On first composition a new node comes from the factory; on recomposition the
					// node already at this position is reused.
					if (composer.inserting) {
						composer.createNode(function0)
					} else {
						composer.useNode()
					}
					val setMeasurePolicy = LayoutNodeOps.setMeasurePolicy
					ComposerKt.set(setMeasurePolicy, boxMeasurePolicy, composer)
					val setLocals = LayoutNodeOps.setLocals
					ComposerKt.set(setLocals, compositionContextL, composer)
					val setKeyHash = LayoutNodeOps.setCompositeKeyHash
					ComposerKt.set(setKeyHash, iHashCode, composer)
					val nodeAction = LayoutNodeOps.nodeAction
					ComposerKt.perform(nodeAction, composer)
					val setModifier = LayoutNodeOps.setModifier
					ComposerKt.set(setModifier, modifierC, composer)
					val centerHorizontally = Alignment.centerHorizontally
					val columnMeasurePolicy = BoxAlignment.columnMeasurePolicy(ColumnSpecProvider.columnArrangement, centerHorizontally, composer, 48)
					val iHashCode2 = java.lang.Long.hashCode(composer.compoundKeyHash)
					val compositionContextL2 = composer.currentLocals()
					val modifierC2 = ModifierLayout.materialize(companion, composer)
					// This node starts while the Box node is still open, so the Column becomes its
					// child.
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(function0)
					} else {
						composer.useNode()
					}
					ComposerKt.set(setMeasurePolicy, columnMeasurePolicy, composer)
					ComposerKt.set(setLocals, compositionContextL2, composer)
					ComposerKt.set(setKeyHash, iHashCode2, composer)
					ComposerKt.perform(nodeAction, composer)
					ComposerKt.set(setModifier, modifierC2, composer)
					IconBox.icon(loadPainterResource(paramHolder.iconId, 0, composer as k1.g0_2), null, SizeModifier.size(companion, 32f), 0L, composer, 440, 8)
					AspectRatioModifiers.spacer(SizeModifier.height(companion, 16f), composer)
					val message = StringResources.string(paramHolder.messageResId, composer)
					// Typography is read inside its own replaceable group, and every later read of
					// this local uses the same group key.
					composer.startReplaceGroup(-989585502)
					val localTypography = TypographyLocals.typographyLocal
					val typography = composer.consume(localTypography) as Typography
					composer.end(false)
					Surface2.text(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, typography.type04SemiBold, composer, 0, 0, 131070)
					AspectRatioModifiers.spacer(SizeModifier.height(companion, 8f), composer)
					// A null description id skips the text but still opens and closes the group,
					// so the group structure is the same in both cases.
					val numA: Int? = paramHolder.additionalMessageResId
					composer.startReplaceGroup(1192536998)
					if (numA != null) {
						val additionalMessage = StringResources.string(numA, composer)
						composer.startReplaceGroup(-989585502)
						val typography2 = composer.consume(localTypography) as Typography
						composer.end(false)
						Surface2.text(additionalMessage, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, typography2.type04, composer, 0, 0, 131070)
					}
					composer.end(false)
					AspectRatioModifiers.spacer(SizeModifier.height(companion, 16f), composer)
					composer.startReplaceGroup(1192545587)
					// Only the WithCTA subtype carries a label and a click callback; for any other
					// holder the Column ends after the bottom spacer.
					if (paramHolder is WithCTA) {
						OfferSectionUi.button(StringResources.string(paramHolder.ctaResId, composer), null, null, paramHolder.onCtaClick, composer, 0, 6)
					}
					StringHelpers.setThreeBooleans(composer as k1.g0_2, false, true, true)
				}
			}
			// Runs the payload as a three-argument composable, passing the row scope, this
			// composer and zero flags.
			1 -> {
				val composer2 = params1 as Composer
				val intValue = (params2 as Number).toInt()
				if (composer2.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
					(mUi as (Any?, Any?, Any?) -> Any?).invoke(RowArrangement.instance, composer2, 0)
				} else {
					composer2.skipToGroupEnd()
				}
			}
			2 -> {
				val composer3 = params1 as Composer
				val intValue = (params2 as Number).toInt()
				// The holder's first two slots carry the dialog's modifier and content.
				val holder = mUi as MultiHolder
				if (composer3.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
					val string = MaterialStrings.getString(R.string.m3c_dialog, composer3)
					val companion2 = ModifierCompanion.instance
					// Constrains the caller's modifier to the default minimum and maximum dialog
					// widths.
					val modifierSized = SizeModifier.sizeIn(holder.primary as Modifier, Modifier2Defaults.minWidth, 0.0f, Modifier2Defaults.maxWidth, 0.0f, 10)
					// The semantics action is remembered and rebuilt only when the localized
					// dialog label changes, so recompositions with the same label reuse the same
					// action object.
					val changed = composer3.changed(string)
					var action = composer3.rememberedValue()
					if (changed || action === EmptyValue.instance) {
						action = SemanticsAction(string, 12)
						composer3.updateRememberedValue(action)
					}
					val modifierH = modifierSized.then(SemanticsModifiers.semantics(companion2, false, action as (Any?) -> Any?))
					// Content is aligned to the top start of the Box.
					val boxMeasurePolicy3 = BoxLayout.measurePolicy(Alignment.topStart, true)
					val iHashCode3 = java.lang.Long.hashCode(composer3.compoundKeyHash)
					val compositionContextL3 = composer3.currentLocals()
					val modifierC3 = ModifierLayout.materialize(modifierH, composer3)
					val function02 = LayoutNodeOps.nodeFactory
					composer3.startReusableNode()
					if (composer3.inserting) {
						composer3.createNode(function02)
					} else {
						composer3.useNode()
					}
					ComposerKt.set(LayoutNodeOps.setMeasurePolicy, boxMeasurePolicy3, composer3)
					ComposerKt.set(LayoutNodeOps.setLocals, compositionContextL3, composer3)
					val setKeyHash = LayoutNodeOps.setCompositeKeyHash
					// The key hash is written only while inserting or when it differs from the
					// remembered value, so an unchanged hash causes no update on recomposition.
					if (composer3.inserting || composer3.rememberedValue() != iHashCode3) {
						StringHelpers.setIntAndBind(iHashCode3, composer3 as k1.g0_2, iHashCode3, setKeyHash)
					}
					ComposerKt.set(LayoutNodeOps.setModifier, modifierC3, composer3)
					StringHelpers.invokeAndSetFlag(0, holder.secondary as ComposableLambda, composer3 as k1.g0_2, true)
				} else {
					composer3.skipToGroupEnd()
				}
			}
			// Variants 3 and 4 differ only in the payload type. Each builds a vertically centered
			// Row, gives its content slot the row scope and flags 6, and then closes the node
			// started here with end(true).
			3 -> {
				val composer4 = params1 as Composer
				val intValue = (params2 as Number).toInt()
				if (composer4.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
					val rowArrangement = ColumnSpecProvider.rowArrangement
					val centerVertically = Alignment.centerVertically
					val content = (mUi as SlotHolder).content
					val rowMeasurePolicy = ColumnArrangement.rowMeasurePolicy(rowArrangement, centerVertically, composer4, 54)
					val iHashCode4 = java.lang.Long.hashCode(composer4.compoundKeyHash)
					val compositionContextL4 = composer4.currentLocals()
					val modifierC4 = ModifierLayout.materialize(ModifierCompanion.instance, composer4)
					val function03 = LayoutNodeOps.nodeFactory
					composer4.startReusableNode()
					if (composer4.inserting) {
						composer4.createNode(function03)
					} else {
						composer4.useNode()
					}
					ComposerKt.set(LayoutNodeOps.setMeasurePolicy, rowMeasurePolicy, composer4)
					ComposerKt.set(LayoutNodeOps.setLocals, compositionContextL4, composer4)
					val setKeyHash = LayoutNodeOps.setCompositeKeyHash
					if (composer4.inserting || composer4.rememberedValue() != iHashCode4) {
						StringHelpers.setIntAndBind(iHashCode4, composer4 as k1.g0_2, iHashCode4, setKeyHash)
					}
					ComposerKt.set(LayoutNodeOps.setModifier, modifierC4, composer4)
					// The slot runs after the modifier is set, so its children attach to this Row
					// node.
					content.invoke(RowArrangement.instance, composer4, 6)
					composer4.end(true)
				} else {
					composer4.skipToGroupEnd()
				}
			}
			4 -> {
				val composer5 = params1 as Composer
				val intValue = (params2 as Number).toInt()
				if (composer5.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
					val rowArrangement = ColumnSpecProvider.rowArrangement
					val centerVertically = Alignment.centerVertically
					val content = (mUi as ContentSlotHolder).content
					val rowMeasurePolicy2 = ColumnArrangement.rowMeasurePolicy(rowArrangement, centerVertically, composer5, 54)
					val iHashCode5 = java.lang.Long.hashCode(composer5.compoundKeyHash)
					val compositionContextL5 = composer5.currentLocals()
					val modifierC5 = ModifierLayout.materialize(ModifierCompanion.instance, composer5)
					val function04 = LayoutNodeOps.nodeFactory
					composer5.startReusableNode()
					if (composer5.inserting) {
						composer5.createNode(function04)
					} else {
						composer5.useNode()
					}
					ComposerKt.set(LayoutNodeOps.setMeasurePolicy, rowMeasurePolicy2, composer5)
					ComposerKt.set(LayoutNodeOps.setLocals, compositionContextL5, composer5)
					val setKeyHash = LayoutNodeOps.setCompositeKeyHash
					if (composer5.inserting || composer5.rememberedValue() != iHashCode5) {
						StringHelpers.setIntAndBind(iHashCode5, composer5 as k1.g0_2, iHashCode5, setKeyHash)
					}
					ComposerKt.set(LayoutNodeOps.setModifier, modifierC5, composer5)
					content.invoke(RowArrangement.instance, composer5, 6)
					composer5.end(true)
				} else {
					composer5.skipToGroupEnd()
				}
			}
			5 -> {
				val composer6 = params1 as Composer
				val intValue = (params2 as Number).toInt()
				if (composer6.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
					// Draws the payload's string form with no explicit style, so every styling
					// argument stays at its default.
					Surface2.text((mUi as CharSequence).toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142)
				} else {
					composer6.skipToGroupEnd()
				}
			}
			6 -> {
				val composer7 = params1 as Composer
				if (((params2 as Number).toInt() and 3) == 2 && composer7.isSkipping()) {
					composer7.skipToGroupEnd()
				} else {
					// Renders the list payload as text parts; the list is cast without checking
					// its element type.
					BlockRenderUtils.renderTextParts(null, mUi as List<*>, composer7 as k1.g0_2, 0, 1)
				}
			}
			7 -> {
				val composer8 = params1 as Composer
				if (((params2 as Number).toInt() and 3) == 2 && composer8.isSkipping()) {
					composer8.skipToGroupEnd()
				} else {
					// Launches the link UI for the payload state, using a fixed shared content
					// slot.
					ExternalLinkLauncher.launch(mUi as LauncherState, null, ComposableHolder.content, composer8, 384, 2)
				}
			}
			8 -> {
				val composer9 = params1 as Composer
				if (((params2 as Number).toInt() and 3) == 2 && composer9.isSkipping()) {
					composer9.skipToGroupEnd()
				} else {
					val requestError = mUi as RequestError
					// The outer group wraps two inner groups with distinct keys, so a change of
					// error type replaces only the inner branch.
					composer9.startReplaceGroup(444064229)
					val string2: String
					// A LimitError fills the template's limit placeholder: for example, a limit of
					// 10 is put under the key "limit" before formatting. Any other error shows the
					// generic upload-failure string.
					if (requestError is LimitError) {
						composer9.startReplaceGroup(-2051085905)
						val template = TextTemplate.from(LocalContext.current, R.string.intercom_file_too_big)
						template.put("limit", requestError.limit)
						string2 = template.format().toString()
						composer9.end(false)
					} else {
						composer9.startReplaceGroup(-2050895844)
						string2 = StringResources.string(R.string.intercom_upload_file_load_error, composer9)
						composer9.end(false)
					}
					composer9.end(false)
					composer9.startReplaceGroup(-989585502)
					val typography = composer9.consume(TypographyLocals.typographyLocal) as Typography
					composer9.end(false)
					// The body text style comes from the typography read in its own group above.
					val bodyStyle = typography.type04
					composer9.startReplaceGroup(159743073)
					val localConfig = composer9.consume(ThemeDefaults.colorsLocal) as LocalConfig
					composer9.end(false)
					// The text color is taken from the theme's default text color instead of the
					// style's.
					Surface2.text(string2, null, localConfig.textColors.defaultColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer9, 0, 0, 131066)
				}
			}
			9 -> {
				val composer10 = params1 as Composer
				val iIntValue = (params2 as Number).toInt()
				// A payload that is not a StyledIcon throws at this cast before any skip check
				// runs.
				val styledPart = mUi as StyledIcon
				// Uses the same skip test as the other branches, written inverted: the icon draws
				// unless the low bits equal 2 and the composer is skipping.
				if ((iIntValue and 3) != 2 || !composer10.isSkipping()) {
					// The icon is padded by 8 on every side and tinted with the payload's own
					// color.
					val modifierZ = AspectRatioModifiers.padding(ModifierCompanion.instance, 8f)
					IconBox.icon(loadPainterResource(styledPart.iconRes, 0, composer10 as k1.g0_2), null, modifierZ, styledPart.tint, composer10, 440, 0)
				} else {
					composer10.skipToGroupEnd()
				}
			}
			10 -> {
				val composer11 = params1 as Composer
				if (((params2 as Number).toInt() and 3) == 2 && composer11.isSkipping()) {
					composer11.skipToGroupEnd()
				} else {
					// A null payload draws nothing. Otherwise the branch draws a 24-unit icon
					// tinted with the theme's default icon color and given an empty content
					// description.
					val num = mUi as Int?
					if (num != null) {
						val painter = loadPainterResource(num, 0, composer11 as k1.g0_2)
						composer11.startReplaceGroup(159743073)
						val localConfig = composer11.consume(ThemeDefaults.colorsLocal) as LocalConfig
						composer11.end(false)
						val tint = localConfig.iconColors.defaultColor
						IconBox.icon(painter, "", SizeModifier.size(ModifierCompanion.instance, 24f), tint, composer11, 440, 0)
					}
				}
			}
			else -> {
				val composer12 = params1 as Composer
				if (((params2 as Number).toInt() and 3) == 2 && composer12.isSkipping()) {
					composer12.skipToGroupEnd()
				} else {
					// The scroll state is remembered across recompositions and handed, together
					// with the activity, to the post content, which is then wrapped in the theme
					// provider.
					val scrollPosition = BackgroundModifiers.rememberScroll(composer12)
					ThemeProvider.ProvideTheme(null, null, null, ComposableLambdaFactory.create(1094919204, PostContentLambda(26, mUi as IntercomPostActivity, scrollPosition), composer12), composer12 as k1.g0_2, 3072, 7)
				}
			}
		}
		return Unit
	}
}
