package app.survey2

import app.util5.AuthResponseMapper

/** Survey screen state while a step loads: keeps the colours and top bar of the state before. */
class PrepareModelCall(
    private val colors: SummaryRenderer,
    private val topBar: AuthResponseMapper,
) : ScreenStateHolder() {
    override fun getHeader(): SummaryRenderer = colors

    override fun getTryAgain(): AuthResponseMapper = topBar
}
