package app.state

/** A value others can watch. */
interface ObservableValue
