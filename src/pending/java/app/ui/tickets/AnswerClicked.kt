/*
 * Answer state that records an attachment click together with its click data.
 */
package app.ui.tickets

import app.answer.AnswerClickData

data class AnswerClicked(val answerClickData: AnswerClickData) :
    AnswerState()
