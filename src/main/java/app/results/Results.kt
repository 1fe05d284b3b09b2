package app.results

// A paywall component's style parts as given (light colour, and dark colour or null for the same) and as drawn for
// the current theme (ResultMapper): the background (primary), the border (secondary) and the shadow (tertiary).

class PrimaryResult(@JvmField val light: Long, @JvmField val dark: Long?)

class PrimaryResultUi(@JvmField val color: Long)

class SecondaryResult(@JvmField val width: Float, @JvmField val light: Long, @JvmField val dark: Long?)

class SecondaryResultUi(@JvmField val width: Float, @JvmField val color: Long)

class TertiaryResult(
    @JvmField val light: Long,
    @JvmField val dark: Long?,
    @JvmField val radius: Float,
    @JvmField val x: Float,
    @JvmField val y: Float,
)

class TertiaryResultUi(@JvmField val color: Long, @JvmField val radius: Float, @JvmField val x: Float, @JvmField val y: Float)

object ResultMapper {
    private fun pick(light: Long, dark: Long?, composer: k1.Composer): Long =
        if (dark != null && app.coroutine2.BackgroundModifiers.isSystemInDarkTheme(composer)) dark else light

    @JvmStatic
    fun mapPrimary(result: PrimaryResult, composer: k1.Composer): PrimaryResultUi =
        PrimaryResultUi(pick(result.light, result.dark, composer))

    @JvmStatic
    fun mapSecondary(result: SecondaryResult, composer: k1.Composer): SecondaryResultUi =
        SecondaryResultUi(result.width, pick(result.light, result.dark, composer))

    @JvmStatic
    fun mapTertiary(result: TertiaryResult, composer: k1.Composer): TertiaryResultUi =
        TertiaryResultUi(pick(result.light, result.dark, composer), result.radius, result.x, result.y)
}
