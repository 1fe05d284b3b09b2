package app.util5

import android.content.Context
import android.content.pm.PackageManager

object AppInfo {
    // The app's version name from its package, or "" when the package can't be read or has none.
    @JvmStatic
    fun versionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    // The conversation list's footer: an empty space the width of the list below its last item.
    @JvmStatic
    fun emptyContent(changed: Int, composer: k1.g0_2) {
        j0.c_2.g(j0.f2_2.p(j0.f2_2.c, 16f), composer)
    }

    // A button showing text that runs onClick when tapped (the survey error screen's retry). icon, trailing and
    // colors (the survey's colours) may be null; defaults marks the arguments left at their defaults.
    @JvmStatic
    fun renderButton(
        modifier: a2.q,
        text: String,
        icon: Any?,
        onClick: () -> Unit,
        trailing: Any?,
        colors: app.survey2.s_2?,
        composer: k1.g0_2,
        changed: Int,
        defaults: Int,
    ) {
        androidx.compose.material3.Button(onClick = onClick, modifier = modifier) {
            androidx.compose.material3.Text(text)
        }
    }
}
