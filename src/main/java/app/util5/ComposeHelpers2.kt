/*
 * Holds Compose building blocks and small reflection and JSON helpers. TileContent picks each tile
 * color by theme mode, animates it and hands the packed values to a banner renderer.
 * FamilySharedNotice stacks purchase rows in a scrolling column, adding a note when ownership
 * comes from a family member. TitleSubtitle draws a two-column row with a divider, and
 * rememberBooleanState returns a flag that an effect keyed on an InteractionSource drives. The
 * rest find or wrap annotations by fully qualified name, build an ErrorEventView from Gson JSON,
 * and strip a parent prefix from an FqName.
 */
package app.util5

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.bridge3.ModelMappers
import app.format.BillingFormat
import app.chat.state.TileState
import app.errors.ErrorEventView
import app.intercom.theme.LocalConfig
import app.intercom.theme.ThemeDefaults
import app.intercom.theme.ThemeMode
import app.intercom.theme.ThemeState
import app.logging.ErrorLogger
import app.logging.model.OwnershipType
import app.purchases.PurchaseUiLambda
import app.settings.SettingsState
import app.strings.AppTheme
import app.strings.StringKey
import app.ui4.SuspendBlock
import com.google.gson.JsonObject
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.FqName
import support.Dimensions
import support.Spacing
import survey.ui2.ContentLambda

@Composable
fun TileContent(
    state: TileState,
    onTitleClick: () -> Unit,
    onSubtitleClick: () -> Unit,
    onPlaceholderClick: () -> Unit,
    onFirstChange: (Boolean) -> Unit,
    onSecondChange: (Boolean) -> Unit,
) {
    val systemDark = isSystemInDarkTheme()
    // Only SYSTEM follows the system setting; LIGHT and DARK override it.
    val darkMode = when (ThemeState.currentMode()) {
        ThemeMode.SYSTEM -> systemDark
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
    }

    // In dark mode the fallback chain is darkBgColor, then bgColor, then the theme background; in
    // light mode the dark color is ignored. For example, with darkBgColor null and bgColor red,
    // both modes end up red.
    val targetBgColor =
        if (darkMode) {
            state.darkBgColor ?: state.bgColor ?: Color((ThemeDefaults.colorsLocal.current as LocalConfig).background)
        } else {
            state.bgColor ?: Color((ThemeDefaults.colorsLocal.current as LocalConfig).background)
        }
    // The tile fades to a new target color when the theme mode or state changes, instead of
    // jumping to it.
    val animatedBgColor =
        animateColorAsState(targetBgColor, label = "bgColorState")

    val targetContentColor =
        if (darkMode) {
            state.darkContentColor ?: state.contentColor ?: Color((ThemeDefaults.colorsLocal.current as LocalConfig).textColors.defaultColor)
        } else {
            state.contentColor ?: Color((ThemeDefaults.colorsLocal.current as LocalConfig).textColors.defaultColor)
        }
    val animatedContentColor =
        animateColorAsState(targetContentColor, label = "contentColorState")

    val targetSubtitleColor =
        if (darkMode) {
            state.darkSubtitleColor ?: state.subtitleColor ?: Color((ThemeDefaults.colorsLocal.current as LocalConfig).textColors.muted)
        } else {
            state.subtitleColor ?: Color((ThemeDefaults.colorsLocal.current as LocalConfig).textColors.muted)
        }
    val animatedSubtitleColor =
        animateColorAsState(targetSubtitleColor, label = "subTitleColorState")

    Column {
        // The title is resolved on every recomposition, while a null subtitle stays null and is
        // never resolved.
        val title = state.title.resolve()
        val subtitle = state.subtitle?.resolve()
        // The animated colors are passed as the packed ULong from Color.value, not as Color
        // objects, so the current animation frame is read at this call.
        renderTitledBanner(
            null,
            title,
            subtitle,
            state.count,
            state.items,
            onTitleClick,
            state.badge,
            state.isHighlighted,
            animatedBgColor.value.value,
            animatedContentColor.value.value,
            animatedSubtitleColor.value.value,
            onSubtitleClick,
            ContentLambda(
                state,
                onFirstChange,
                animatedContentColor as k1.State<*>,
                onSecondChange,
            ) as (Any, k1.g0_2, Int) -> Unit,
            k1.g0_2(), 0, 0, 0,
        )

        // The placeholder row is emitted only when the state carries a placeholder, below the
        // banner in the same Column.
        val placeholder = state.placeholder
        if (placeholder != null) {
            ModelMappers.Placeholder(0, null, onPlaceholderClick, placeholder.text, k1.g0_2())
        }
    }
}

@Composable
fun Section(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    // Caller modifiers come first in the chain, then full width and a small top gap are added
    // after them.
    val targetModifier =
        modifier.fillMaxWidth()
            .padding(top = Spacing.small)

    Column(modifier = targetModifier) {
        content()
    }
}

@Composable
fun FamilySharedNotice(
    settings: SettingsState,
    theme: AppTheme,
    modifier: Modifier = Modifier,
) {
    // Both are remembered without keys, so the BillingFormat and the Locale from the first
    // composition are kept until this leaves the composition. A later locale change is not picked
    // up while it stays composed.
    val remoteState = remember { BillingFormat() }
    val state = remember { Locale.getDefault() }
    val targetModifier =
        Modifier.fillMaxWidth()
            .verticalScroll(rememberScrollState())

    Column(modifier = targetModifier) {
        val gap = Dimensions.gap
        // This shadows the outer targetModifier, so the Section gets only the horizontal gap and
        // not the scroll modifier.
        val targetModifier =
            Modifier.padding(horizontal = gap)

        // The purchase detail rows run in a composer of their own (PurchaseUiLambda kind 2 takes one).
        Section(targetModifier) {
            k1.g0_2().a(PurchaseUiLambda(settings, theme, remoteState, state, 2))
        }
        // The extra note appears only for FAMILY_SHARED ownership; any other source shows the
        // purchase rows alone.
        if (settings.source == OwnershipType.FAMILY_SHARED) {
            val string = theme.getString(StringKey.SHARED_THROUGH_FAMILY_MEMBER)
            Text(
                string,
                Modifier
                    .padding(horizontal = gap, vertical = Spacing.medium),
                style = MaterialTheme.typography.l,
                color = MaterialTheme.colorScheme.s,
            )
        }
    }
}

@Composable
fun TitleSubtitle(
    title: String,
    subtitle: String,
) {
    val targetModifier =
        Modifier.fillMaxWidth()
            .padding(vertical = Spacing.large)

    Row(
        modifier = targetModifier,
    ) {
        // Both texts have weight 1f, so each gets half the row width whatever its length.
        Text(
            title,
            Modifier.weight(1f),
            style = MaterialTheme.typography.k,
            color = MaterialTheme.colorScheme.q,
        )

        // End alignment pushes the subtitle to the right edge of its half.
        Text(
            subtitle,
            Modifier.weight(1f),
            style = MaterialTheme.typography.k,
            color = MaterialTheme.colorScheme.s,
            textAlign = TextAlign.End,
        )
    }

    // The divider is outside the Row, so it is emitted in the caller's layout and sits under the
    // row only when the caller is a Column.
    HorizontalDivider(color = MaterialTheme.colorScheme.B)
}

@Composable
fun rememberBooleanState(key: InteractionSource) : MutableState<Boolean> {
    // The flag starts false and has no remember key, so changing the interaction source keeps its
    // last value and does not reset it.
    val state = remember { mutableStateOf(false) }
    // Keying the effect on the source cancels the running block and starts a new one whenever a
    // different source is passed.
    LaunchedEffect(key, SuspendBlock(key, state, null, 3))
    return state
}

/**
 * Finds the annotation whose class has the given fully qualified name.
 */
fun findAnnotation(annotations : Array<Annotation>, fqName: FqName) : ReflectJavaAnnotation? {
    // Scans in array order and returns the first match, so for duplicates the earliest one wins;
    // an empty array returns null.
    for (annotation in annotations) {
        val aFqName =
            ReflectClassUtilKt.getClassId(annotation.annotationClass.java)
                .asSingleFqName()
        if (aFqName == fqName) {
            val wrapper = ReflectJavaAnnotation(annotation)
            return wrapper
        }
    }
    return null
}

fun parseErrorEvent(jsonObject : JsonObject) : ErrorEventView? {
    var result: ErrorEventView? = null
    try {
        // get returns null for a missing key, so a missing id or url throws NullPointerException
        // here. That is caught below, logged, and the method returns null.
        val id: String = jsonObject.get("id").asString
        val referrer = jsonObject.get("referrer")
        // referrer and name are optional: a missing key leaves them null instead of failing the
        // parse.
        val referrerStr = if (referrer == null) { null } else { referrer.asString }
        val url: String = jsonObject.get("url").asString
        val name = jsonObject.get("name")
        val nameStr = if (name == null) { null } else { name.asString }
        val fg = jsonObject.get("in_foreground")
        // A missing in_foreground key gives a null Boolean rather than false.
        val isForeground = fg?.asBoolean
        result = ErrorEventView(id, referrerStr, url, nameStr, isForeground)
    } catch (ise: IllegalStateException) {
        ErrorLogger.logError("Unable to parse json into type ErrorEventView", ise)
    } catch (nfe: NumberFormatException) {
        ErrorLogger.logError("Unable to parse json into type ErrorEventView",nfe)
    } catch (npe: NullPointerException) {
        ErrorLogger.logError("Unable to parse json into type ErrorEventView",npe)
    }
    return result
}

fun wrapAnnotations(annotations : Array<Annotation>) : ArrayList<ReflectJavaAnnotation> {
    // Capacity is preset to the input size; every annotation is wrapped, in order, with no
    // filtering.
    val result = ArrayList<ReflectJavaAnnotation>(annotations.size)
    for (annotation in annotations) {
        result.add(ReflectJavaAnnotation(annotation))
    }
    return result
}

fun traverseParents(info: EditorInfo, connection: InputConnection?, view: TextView) {
    // The walk happens only when an input connection exists and the field has no hint text.
    if (connection != null &&
        (info.hintText == null)) {
        // Walks up to the topmost view parent; nothing is done with the parents.
        var parent = view.parent
        // The loop stops at the first parent that is not a View, which is null for a detached view
        // or the non-View root of an attached hierarchy.
        while (parent is View) {
            parent = (parent as View).parent
        }
    }
}

/**
 * Strips the given parent name from the fq name, returning the fq name unchanged
 * when the parent is the root or not a parent of it.
 */
fun relativize(fqName : FqName, other: FqName): FqName  {
    // Appending "." makes the prefix test match whole segments only: "a.bc" is not under "a.b", so
    // it is returned unchanged.
    if (fqName == other || other.isRoot || fqName.asString().startsWith(other.asString() + ".")) {
        if (other.isRoot) {
            return fqName
        }
        // A name relativized against itself leaves nothing, so the root name is returned.
        if (fqName == other) {
            return FqName.ROOT
        }
        // The +1 skips the separating dot; for example "a.b.c" against "a.b" cuts at index 4 and
        // gives "c".
        val substringAfterLast = fqName.asString().substring(other.asString().length + 1)
        return FqName(substringAfterLast)
    }
    return fqName
}
