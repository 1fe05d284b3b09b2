/*
 * Holds an id and a text string, compared field by field.
 */
package app.intercom.ui2

data class QuickReply(val id: String, val text: String)
