package app.model

/** The schema a mapper's elements follow (getSchema of app.util5.AuthResponseMapper). */
interface Schema
