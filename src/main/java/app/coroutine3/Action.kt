package app.coroutine3

/** An action registered with the purchases bridge's status registry (only handed on). */
interface Action
