package app.model

/** One element a mapper holds (getElement/withElement of app.util5.AuthResponseMapper). */
interface Element
