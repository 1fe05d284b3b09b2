/*
 * Gives every Context a deDuperDataStore property delegated to intercomDataStore("de_duper").
 */
package app.intercom

import android.content.Context

object DeDuperStoreDelegates {
  val Context.deDuperDataStore by intercomDataStore("de_duper")
}
