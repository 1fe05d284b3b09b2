/*
 * Renders a package-selection screen that has several groups of packages, and also holds some
 * helpers unrelated to it: array splicing, descriptor builders, JSON and Parcel parsers, and bit
 * extraction. MultiTierContent reads a MultiTierConfig and keeps the selected group and an
 * expanded flag in remembered state. It then calls MultiTierLayout when isWideLayout is true and
 * SingleTierLayout otherwise. Both layouts build the header, features, a group selector and
 * OfferDetailsSection from the selected group's style. A group pick goes up through onSelect to
 * view.onGroupSelected, and a package tap goes straight to view.onPackageClick. The helpers log an
 * error or catch an exception and return null instead of throwing, except for the array helpers,
 * the Parcel reader and the bit extraction.
 */
package app.util5

import ai.ixtalia.android.R
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.design.PaywallDimens
import paywallui.PaywallMode as PaywallLayout
import app.display.isCompact
import app.display.isWideLayout
import app.errors.ErrorLogger
import app.features.Feature
import app.format.MultiTierConfig
import app.format.PackageGroup
import app.format.PackageItem
import app.format.PackageStyle
import app.log.Logger2
import app.offers.PackageButtonModel
import app.offers.PaywallView
import app.paywall3.IconType
import app.paywall3.MarkdownText
import app.paywall3.TextComponents
import app.selection.packageAlpha
import app.selection.selectionColor
import app.tiers.TierDimens
import modifiers.conditional
import com.google.gson.JsonObject
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no fields, so all UI state lives in Compose remember slots or in the objects callers pass
 * in.
 */
object OfferContent {
    /**
     * Shows either the group's offer details or the column of package buttons, chosen by expanded.
     * Both AnimatedVisibility children share one Box, so while one fades or shrinks out and the
     * other comes in, they overlap. The default expanded = true means a caller that omits it
     * always gets the package list.
     */
    @Composable
    fun OfferDetailsSection(client: PackageButtonModel, view: PaywallView, expanded: Boolean = true, list: List<PackageItem>, style: PackageStyle, group: PackageGroup) {
        // Compact layouts anchor content at the top-left, and other layouts at the bottom centre.
        // This matches expandVertically(expandFrom = Bottom), so the list grows upward from the
        // box's bottom edge.
        Box(contentAlignment = if (isCompact(client)) Alignment.TopStart else Alignment.BottomCenter) {
            val animVisible = !expanded
            AnimatedVisibility(
                visible = animVisible,
                enter = fadeIn(tween(delayMillis = 200)),
                exit = fadeOut(tween(delayMillis = 200)),
                label = "OfferDetailsVisibility"
            ) {
                // The 200 ms delay on both enter and exit lets the package list begin shrinking
                // before the details fade in.
                TextComponents.OfferDetails(client, style)
            }
            val animVisible3 = expanded
            AnimatedVisibility(
                visible = animVisible3,
                enter = expandVertically(expandFrom = Alignment.Bottom),
                exit = shrinkVertically(),
                label = "SelectPackagesVisibility"
            ) {
                Column {
                    // Buttons follow the list order. An empty list leaves an empty Column, so only
                    // the animation frame remains.
                    for (item in list) {
                        SelectableItem(client, item, view, style, group)
                    }
                }
            }
        }
    }
    /**
     * A count of exactly 1 uses the singular resource, which has no placeholder. Every other
     * count, including 0 and negatives, uses the plural resource with total_articles filled in.
     * Phrase rejects a key that the pattern lacks, so the put key must match that resource.
     */
    @Composable
    fun ArticleCountText(modifier: Modifier, count: Int) {
        val str = if (count == 1) {
            com.squareup.phrase.Phrase.from(LocalContext.current, R.string.intercom_single_article).format()
        } else {
            val phrase = com.squareup.phrase.Phrase.from(LocalContext.current, R.string.intercom_multiple_articles)
            phrase.put("total_articles", count)
            phrase.format()
        }.toString()
        val typography = v10.n_2.a.current
        Text(str, modifier, color = Color(0xFF757575), style = typography.f)
    }
    /**
     * Builds a wrapper object with b4.x_2 once and shows it for as long as this composable stays
     * in the composition. rememberUpdatedState lets new content lambdas reach the existing wrapper
     * without rebuilding it. rememberSaveable keeps the same UUID across recreation.
     */
    @Composable
    fun HostedComposeView(onDismissRequest: () -> Unit, properties: b4.v = b4.v(7), content: @Composable () -> Unit) {
        val view = LocalView.current
        val density = LocalDensity.current
        val layoutDirection = LocalLayoutDirection.current
        val composition = rememberCompositionContext()
        val currentContent = rememberUpdatedState(content)
        val uuid = rememberSaveable { UUID.randomUUID() }
        // Only view, density and properties.g are keys. A change in layoutDirection or
        // onDismissRequest alone keeps the old wrapper, and those values reach it only through the
        // SideEffect below.
        val dialog = remember(view, density, properties.g) {
            val wrapper = b4.x_2(onDismissRequest, properties, view, layoutDirection, density, uuid)
            // attach the dialog's own composition to the surrounding one and compose the content right away
            val layout = wrapper.h
            layout.setParentCompositionContext(composition)
            // The content is read through currentContent, so a recomposition with a new lambda
            // updates this composition in place.
            layout.k.value = composableLambdaInstance(-1338939603, true, b4.d_2(currentContent, 0))
            layout.o = true
            layout.f()
            wrapper
        }
        // show runs when the wrapper enters the composition. A new wrapper from the remember above
        // disposes the old one first, so only one is shown at a time.
        DisposableEffect(dialog) {
            dialog.show()
            onDispose { dialog.dismiss() }
        }
        // Runs after every successful composition and passes the latest dismiss callback,
        // properties and layout direction along with the dialog.
        SideEffect(b4.b_2(dialog, onDismissRequest, properties, layoutDirection, 0))
    }
    /**
     * AnimatedContent is keyed on the texts object, so selecting a group with different texts
     * animates the whole feature column. Equal texts skip the transition.
     */
    @Composable
    fun FeaturesSection(client: PackageButtonModel, group: PackageGroup) {
        val style = client.component.style(group)
        AnimatedContent(targetState = group.content.texts, label = "features portrait") { texts ->
            Column {
                for (feature in texts.features) {
                    TitleRow(feature, style)
                }
            }
        }
    }
    @Composable
    fun UriImage(uri: Uri) {
        // The image takes the parent's width, and its height follows from the 2:1 aspect ratio.
        val str = uri.toString()
        TextComponents.image(str, Modifier.aspectRatio(2f), contentScale = ContentScale.b)
    }
    /**
     * Returns null and logs an error for names that are empty or whitespace only. It also does so
     * when any value in h60.z0_2.a already reports the same name through e().k(). The check is a
     * linear scan with an exact, case-sensitive match. The method adds nothing to that collection;
     * it only builds and returns the new object.
     */
    fun registerSerialDescriptor(name: String, kind: f60.d_2): h60.y0_2? {
        if (name.isBlank()) {
            Logger2.error("Blank serial names are prohibited")
            return null
        }
        for (entry in h60.z0_2.a.values) {
            if (name == entry.e().k()) {
                Logger2.error(("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " + name + " there already exists " + entry::class.simpleName + ".\n                Please refer to SerialDescriptor documentation for additional information.\n            ").trimIndent())
                return null
            }
        }
        return h60.y0_2(name, kind)
    }
    @Composable
    fun MultiTierContent(client: PackageButtonModel, view: PaywallView) {
        val component = client.component
        val config = component.config
        // Any other config type logs an error and draws nothing, so this screen needs a
        // MultiTierConfig.
        if (config !is MultiTierConfig) {
            Logger2.error("The configuration is not MultiTier")
            return
        }
        val group = config.defaultGroup
        val items = config.groups
        // Starts collapsed only for FOOTER_CONDENSED. Because remember has no keys, a later config
        // or layout change does not reset the expanded flag or the selected group.
        val expandedState = remember { mutableStateOf(component.layout != PaywallLayout.FOOTER_CONDENSED) }
        val selectedState = remember { mutableStateOf(group) }
        val style = component.style(selectedState.value)
        // Local state updates before the view is told. The next composition therefore already
        // styles the screen from the new group.
        val onSelect: (PackageGroup) -> Unit = { newGroup ->
            selectedState.value = newGroup
            view.onGroupSelected(client, newGroup)
        }
        Column(modifier = Modifier.background(style.backgroundColor, RectangleShape)) {
            if (isWideLayout(client)) {
                MultiTierLayout(client, view, items, selectedState.value, onSelect)
            } else {
                SingleTierLayout(client, view, expandedState.value, items, selectedState.value, onSelect)
            }
            TextComponents.MultiTierTextRow(client, view, style = style)
            // The footer owns the control, and each call flips the flag, which drives both the
            // selector and the package list in SingleTierLayout.
            val visibilityToggle: () -> Unit = { expandedState.value = !expandedState.value }
            TextComponents.MultiTierFooter(client.component, view, style = style, onToggle = visibilityToggle)
        }
    }
    /**
     * Splits the row into two columns of weight 1 each, so they have equal width and scroll on
     * their own. The header and features go on the left; the selector and packages go on the
     * right. OfferDetailsSection gets the default expanded = true here, so the wide layout always
     * lists packages.
     */
    @Composable
    fun ColumnScope.MultiTierLayout(client: PackageButtonModel, view: PaywallView, list: ArrayList<PackageGroup>, group: PackageGroup, onSelect: (PackageGroup) -> Unit) {
        val leftScroll = rememberScrollState()
        val rightScroll = rememberScrollState()
        val style = client.component.style(group)
        Row(
            modifier = Modifier.weight(1f).padding(top = PaywallDimens.verticalPadding).padding(horizontal = PaywallDimens.horizontalPadding),
            horizontalArrangement = j0.c_2.d,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.verticalScroll(leftScroll).weight(1f).padding(horizontal = PaywallDimens.horizontalPadding, vertical = PaywallDimens.verticalPadding),
                verticalArrangement = Arrangement.spacedBy(PaywallDimens.verticalPadding, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.weight(0.5f))
                HeaderText(client, group)
                Spacer(Modifier.weight(0.5f))
                FeaturesSection(client, group)
            }
            Column(
                modifier = Modifier.verticalScroll(rightScroll).weight(1f).padding(horizontal = PaywallDimens.horizontalPadding, vertical = PaywallDimens.verticalPadding),
                verticalArrangement = Arrangement.spacedBy(PaywallDimens.verticalPadding, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.weight(0.5f))
                // Shows the selector only when there are at least two groups. Each colour prefers
                // its selector-specific style value and falls back to a general one. For example,
                // a null selectorAccentColor uses accentColor.
                if (list.size > 1) {
                    TextComponents.MultiTierSelector(
                        list,
                        group,
                        { selected -> onSelect(selected) },
                        style.selectorAccentColor ?: style.accentColor,
                        style.selectorTextColor ?: style.mutedTextColor,
                        style.selectorSelectedTextColor ?: style.textColor,
                        style.selectorSelectedColor ?: style.textColor
                    )
                    Spacer(Modifier.weight(0.5f))
                }
                OfferDetailsSection(client, view, list = group.packages, style = style, group = group)
                Spacer(Modifier.weight(0.5f))
            }
        }
    }
    /**
     * The compact and regular branches differ in several places. Compact adds the top image (when
     * a uri exists), scrolling, the header, the features and a trailing weighted spacer. The
     * regular branch shows only the selector or summary and the package details.
     */
    @Composable
    fun ColumnScope.SingleTierLayout(client: PackageButtonModel, view: PaywallView, isExpanded: Boolean, list: ArrayList<PackageGroup>, group: PackageGroup, onSelect: (PackageGroup) -> Unit) {
        val uri = client.component.images[group.id]?.uri
        val compact = isCompact(client)
        // The image sits above the padded column, so it spans the full width and scrolls out of
        // step with the content.
        if (compact && uri != null) {
            UriImage(uri)
        }
        val style = client.component.style(group)
        val scrollState = rememberScrollState()
        val scrollable = isCompact(client)
        Column(
            modifier = Modifier.conditional(scrollable) { verticalScroll(scrollState) }.padding(horizontal = PaywallDimens.horizontalPadding, vertical = PaywallDimens.verticalPadding),
            verticalArrangement = Arrangement.spacedBy(PaywallDimens.verticalPadding, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val isCompact2 = isCompact(client)
            if (isCompact2) {
                // Without an image, the compact header gets extra top space instead.
                // TextComponents.spacer is added only when client.hidden is false.
                if (uri == null) {
                    if (!client.hidden) {
                        TextComponents.spacer()
                    }
                    Spacer(Modifier.height(PaywallDimens.spacerHeight))
                }
                HeaderText(client, group)
            }
            if (list.size > 1) {
                // When collapsed, the interactive selector becomes a read-only PackageSummary of
                // the current group that uses the same fallback colours.
                if (isExpanded) {
                    TextComponents.MultiTierSelector(
                        list,
                        group,
                        { selected -> onSelect(selected) },
                        style.selectorAccentColor ?: style.accentColor,
                        style.selectorTextColor ?: style.mutedTextColor,
                        style.selectorSelectedTextColor ?: style.textColor,
                        style.selectorSelectedColor ?: style.textColor
                    )
                } else {
                    TextComponents.PackageSummary(group, style.selectorTextColor ?: style.mutedTextColor, style.selectorSelectedColor ?: style.textColor)
                }
            }
            val isCompactAgain = isCompact(client)
            if (isCompactAgain) {
                FeaturesSection(client, group)
            }
            // Passing isExpanded keeps the package list in step with the selector. Collapsed shows
            // the summary and details, and expanded shows the package buttons.
            OfferDetailsSection(client, view, isExpanded, group.packages, style, group)
            if (isCompact(client)) {
                Spacer(Modifier.weight(1f))
            }
        }
        // This spacer sits outside the padded column and fades in and out with the expanded flag,
        // adding bottom space only while packages are listed.
        AnimatedVisibility(
            visible = isExpanded,
            enter = fadeIn(PaywallDimens.fadeSpec()),
            exit = fadeOut(PaywallDimens.fadeSpec()),
            label = "Template7.packageSpacing"
        ) {
            Spacer(Modifier.height(PaywallDimens.spacerHeight))
        }
    }
    @Composable
    fun HeaderText(client: PackageButtonModel, group: PackageGroup) {
        val style = client.component.style(group)
        // Takes the title from the group's texts, so it changes whenever the selected group
        // changes.
        val headerText = group.content.texts.title
        MarkdownText(
            headerText,
            Modifier.fillMaxWidth(),
            style.textColor,
            MaterialTheme.typography.e,
            fontWeight = FontWeight.l,
            textAlign = TextAlign.Center,
            softWrap = true,
            singleLine = false
        )
    }
    /**
     * Draws a circle of TierDimens.checkSize. An active item gets the style's background fill and
     * a check icon tinted selectedColor; an inactive item gets only an unselectedColor fill.
     */
    @Composable
    fun CheckIcon(isActive: Boolean, style: PackageStyle) {
        Box(Modifier.size(TierDimens.checkSize).clip(CircleShape).background(if (isActive) style.backgroundColor else style.unselectedColor, RectangleShape)) {
            if (isActive) {
                val checkIcon = IconType.CHECK_CIRCLE
                TextComponents.icon(checkIcon, tint = style.selectedColor)
            }
        }
    }
    @Composable
    fun KeyedContainer(modifier: Modifier, content: @Composable () -> Unit) {
        // Remembered without keys, so every recomposition reuses the same measure policy object.
        val measurePolicy = remember { b4.f_2.b }
        Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
    }
    @Composable
    fun RowScope.PriceLabel(client: PackageButtonModel, item: PackageItem, style: PackageStyle) {
        // Draws nothing when the product has no badge or the badge is blank. Uppercasing with
        // Locale.ROOT gives the same letters whatever the device language is.
        val label = item.product.badge ?: return
        val upperCase = label.uppercase(Locale.ROOT)
        if (upperCase.isBlank()) {
            return
        }
        // The selected and unselected colours come from selectionColor, which receives both
        // candidates and the item, so the badge follows the button's selection look.
        val color = selectionColor(client, item, style.selectedColor, style.unselectedColor)
        val textColor = selectionColor(client, item, style.secondaryTextColor, style.mutedTextColor)
        // the badge sits on the top edge of the package button
        Box(
            modifier = Modifier.align(Alignment.Top).offset(PaywallDimens.horizontalPadding - TierDimens.badgeInset, -PaywallDimens.verticalPadding + TierDimens.badgeInset)
        ) {
            Box(modifier = Modifier.background(color, g1.b8_2.b(j1.f_2.b)).padding(vertical = 4.dp).padding(horizontal = 8.dp)) {
                Text(upperCase, color = textColor, fontWeight = FontWeight.i, style = MaterialTheme.typography.o)
            }
        }
    }
    @Composable
    fun TitleRow(feature: Feature, style: PackageStyle) {
        // Merged semantics make the icon, title and subtitle read as one element.
        Row(
            modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon box keeps its size even when it stays empty, so titles line up whether or
            // not an icon is drawn.
            Box(Modifier.size(TierDimens.iconSize)) {
                val iconName = feature.icon
                // A null icon name, or one missing from the byName() map, leaves the box empty.
                val icon = if (iconName != null) IconType.byName()[iconName] else null
                if (icon != null) {
                    TextComponents.icon(icon, tint = style.accentColor)
                }
            }
            Column(Modifier.padding(start = PaywallDimens.horizontalPadding)) {
                MarkdownText(
                    feature.title,
                    color = style.textColor,
                    style = MaterialTheme.typography.j,
                    fontWeight = FontWeight.i,
                    textAlign = TextAlign.Start,
                    softWrap = true,
                    singleLine = false
                )
                val subtitle = feature.subtitle
                // The secondary line is drawn only when a subtitle exists, and then in the
                // secondary text colour.
                if (subtitle != null) {
                    MarkdownText(
                        subtitle,
                        color = style.secondaryTextColor,
                        style = MaterialTheme.typography.k,
                        fontWeight = FontWeight.i,
                        textAlign = TextAlign.Start,
                        softWrap = true,
                        singleLine = false
                    )
                }
            }
        }
    }
    /**
     * Compares the item with client.selectedPackage.value by equality. Reading that state here
     * recomposes the button when the selection changes elsewhere. A click only notifies
     * view.onPackageClick; this method does not change the selection itself.
     */
    @Composable
    fun ColumnScope.SelectableItem(client: PackageButtonModel, item: PackageItem, view: PaywallView, style: PackageStyle, group: PackageGroup) {
        val isSelected = item == client.selectedPackage.value
        val alpha = packageAlpha(view)
        val textColor = style.textColor
        val borderColor = selectionColor(client, item, style.selectedColor, style.unselectedColor)
        // Every button fills the width and is left-aligned within the ColumnScope. The alpha comes
        // from packageAlpha(view), the same value for all items in the view.
        val itemModifier = Modifier.fillMaxWidth().alpha(alpha).align(Alignment.Start)
        Button(
            onClick = { view.onPackageClick(client, item, group) },
            modifier = itemModifier.semantics { selected = isSelected },
            shape = RoundedCornerShape(PaywallDimens.cornerRadius),
            colors = ButtonDefaults.buttonColors(containerColor = Color.i, contentColor = textColor),
            border = BorderStroke(PaywallDimens.borderWidth, borderColor),
            contentPadding = PaddingValues(PaywallDimens.horizontalPadding, PaywallDimens.verticalPadding, PaywallDimens.horizontalPadding, PaywallDimens.verticalPadding)
        ) {
            CheckIcon(isSelected, style)
            TextComponents.PackageName(item, textColor)
            PriceLabel(client, item, style)
        }
    }
    // inserts two values at index, shifting the rest right by two
    fun insertPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
        val result = arrayOfNulls<Any?>(array.size + 2)
        System.arraycopy(array, 0, result, 0, index)
        System.arraycopy(array, index, result, index + 2, array.size - index)
        result[index] = first
        result[index + 1] = second
        return result
    }
    /**
     * Drops the elements at index and index + 1, so index + 2 must not exceed the size. Example:
     * [a, x, y, b] with index 1 gives [a, b].
     */
    fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
        val result = arrayOfNulls<Any?>(array.size - 2)
        System.arraycopy(array, 0, result, 0, index)
        System.arraycopy(array, index + 2, result, index, array.size - index - 2)
        return result
    }
    /**
     * Drops one element at index, which must be below the size. Example: [a, b, c] with index 2
     * gives [a, b]. An empty array makes the new size negative, and array creation throws.
     */
    fun removeElement(index: Int, array: Array<Any?>): Array<Any?> {
        val result = arrayOfNulls<Any?>(array.size - 1)
        System.arraycopy(array, 0, result, 0, index)
        System.arraycopy(array, index + 1, result, index, array.size - index - 1)
        return result
    }
    /**
     * Rejects blank names. The builder callback runs on classBuilder before the size of
     * classBuilder.c is read, so that size counts whatever the callback added. The kind is always
     * f60.j_2.b.
     */
    fun buildSerialDescriptor(name: String, typeParameters: Array<f60.e_2>, builder: (f60.a_2) -> Unit): f60.f_2? {
        if (name.isBlank()) {
            Logger2.error("Blank serial names are prohibited")
            return null
        }
        val classBuilder = f60.a_2(name)
        builder(classBuilder)
        return f60.f_2(name, f60.j_2.b, classBuilder.c.size, typeParameters.toList(), classBuilder)
    }
    /**
     * Works like buildSerialDescriptor but takes a kind, and refuses f60.j_2.b with the logged
     * message. That leaves the class variant as the only way to get that kind.
     */
    fun buildSerialDescriptorOfKind(name: String, kind: f60.h_2, typeParameters: Array<f60.e_2>, builder: (f60.a_2) -> Unit): f60.f_2? {
        if (name.isBlank()) {
            Logger2.error("Blank serial names are prohibited")
            return null
        }
        if (kind == f60.j_2.b) {
            Logger2.error("For StructureKind.CLASS please use \'buildClassSerialDescriptor\' instead")
            return null
        }
        val classBuilder = f60.a_2(name)
        builder(classBuilder)
        return f60.f_2(name, kind, classBuilder.c.size, typeParameters.toList(), classBuilder)
    }
    /**
     * Has the same checks as buildSerialDescriptorOfKind but runs no builder, so the size of c
     * comes from a freshly made f60.a_2.
     */
    fun newSerialDescriptor(name: String, kind: f60.h_2, typeParameters: Array<f60.e_2>): f60.f_2? {
        if (name.isBlank()) {
            Logger2.error("Blank serial names are prohibited")
            return null
        }
        if (kind == f60.j_2.b) {
            Logger2.error("For StructureKind.CLASS please use \'buildClassSerialDescriptor\' instead")
            return null
        }
        val classBuilder = f60.a_2(name)
        return f60.f_2(name, kind, classBuilder.c.size, typeParameters.toList(), classBuilder)
    }
    /**
     * Returns null for malformed JSON, a missing eTag, responseCode or payloadChecksum, or a
     * verificationResult name unknown to the enum. The timestamps treat -1 as absent, so a stored
     * value of exactly -1 also becomes a null Date. Example:
     * {"eTag":"x","responseCode":200,"payloadChecksum":5} gives both dates null, NOT_REQUESTED and
     * both flags false.
     */
    fun parseCachedResponse(json: String): jr.g_2? {
        try {
            val jsonObj = JSONObject(json)
            val refreshTimestamp = jsonObj.optLong("lastRefreshTime", -1L)
            val lastFullRefresh = if (refreshTimestamp == -1L) null else Date(refreshTimestamp)
            val requestTimestamp = jsonObj.optLong("requestDate", -1L)
            val requestDate = if (requestTimestamp == -1L) null else Date(requestTimestamp)
            val verificationResult = if (jsonObj.has("verificationResult")) {
                app.logging.model.VerificationResult.valueOf(jsonObj.getString("verificationResult"))
            } else {
                app.logging.model.VerificationResult.NOT_REQUESTED
            }
            return jr.g_2(jr.h_2(Objects.requireNonNull(jsonObj.getString("eTag")), lastFullRefresh), jsonObj.getInt("responseCode"), requestDate, verificationResult, jsonObj.optBoolean("isLoadShedderResponse", false), jsonObj.optBoolean("isFallbackURL", false), jsonObj.getLong("payloadChecksum"))
        } catch (e: JSONException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
    }
    fun unmarshallParcelable(bytes: ByteArray, creator: Parcelable.Creator<*>): yk.c_2? {
        xk.a0_2.g(creator)
        // Parcel.obtain hands out a pooled parcel, so recycle must follow the read to return it.
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the read position at the end of the bytes, so it is reset to 0 before
        // the creator reads.
        parcel.setDataPosition(0)
        // The creator must produce a yk.c_2 or null; any other type makes the cast throw.
        val result = creator.createFromParcel(parcel) as yk.c_2?
        parcel.recycle()
        return result
    }
    /**
     * A missing id makes json.get return null, and the .asString call then throws
     * NullPointerException. That exception is logged and yields null. current_locale is optional
     * and stays null when the key is absent. All three caught exception types log the same message
     * and return null.
     */
    fun parseApplication(json: JsonObject): rh.r4_2? {
        try {
            val id = json.get("id").asString
            val currentLocale = json.get("current_locale")?.asString
            return rh.r4_2(Objects.requireNonNull(id), currentLocale)
        } catch (e: IllegalStateException) {
            ErrorLogger.log("Unable to parse json into type Application", e)
            return null
        } catch (e: NumberFormatException) {
            ErrorLogger.log("Unable to parse json into type Application", e)
            return null
        } catch (e: NullPointerException) {
            ErrorLogger.log("Unable to parse json into type Application", e)
            return null
        }
    }
    /**
     * Shifts right, then keeps the low five bits, so the result is always between 0 and 31, even
     * for negative input. Example: 352 shifted by 5 gives 11, and 11 and 0x1F is 11.
     */
    fun extractBitField(packedField: Int, shift: Int): Int {
        return packedField shr shift and 0x1F
    }
}
