// Stand-in for Firebase Installations (AAR-only, a server-backed service): no server here, so the
// id is made on the device once and no auth token is ever issued (empty token).
package installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class InstallationsClient {
    private val id: String by lazy { UUID.randomUUID().toString() }

    fun fetchId(): Task<Any?> = Tasks.forResult(id)

    fun fetchToken(forceRefresh: Boolean): Task<Any?> = Tasks.forResult(InstallationToken(""))
}
