// Stand-in for Play services' cloud-messaging RPC (AAR-only): no Play services here, so the IID path fails.
package rpc

import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import gmsinfo.GmsMetadata
import java.io.IOException

class RpcClient(val context: Context) {
    val metadata = GmsMetadata()

    fun sendViaIid(extras: Bundle): Task<Any?> = Tasks.forException(IOException("MISSING_INSTANCEID_SERVICE"))
}
