package device

import android.content.Context
import android.provider.Settings
import core.Logger2

/** Reads device settings for the SDK. */
class AppHelper(private val context: Context, private val logger: Logger2) {
    /** The screen brightness setting (0 to 255), or Int.MIN_VALUE when it can't be read. */
    fun getScreenBrightness(): Int = try {
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
    } catch (e: Settings.SettingNotFoundException) {
        logger.warn("Screen brightness setting not found", e)
        Int.MIN_VALUE
    } catch (e: SecurityException) {
        logger.warn("Screen brightness setting not readable", e)
        Int.MIN_VALUE
    }
}
