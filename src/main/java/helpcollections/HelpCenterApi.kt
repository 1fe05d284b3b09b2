package helpcollections

import kotlin.coroutines.Continuation

/** The help centre's API as the screens' suspend bodies call it (with their continuation). */
fun interface HelpCenterApi {
    /** Fetches a collection; resumes with an ApiResult holding its CollectionDetails. */
    fun fetchCollection(collectionId: String, headers: Map<String, String>, continuation: Continuation<Any?>): Any?
}
