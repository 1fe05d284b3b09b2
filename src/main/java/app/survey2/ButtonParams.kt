package app.survey2

/** What a survey button's click handler is given (SwitchingInvoker kind 9 hands it on as it is). */
class ButtonParams
