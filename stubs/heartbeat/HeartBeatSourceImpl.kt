// Stand-in for Firebase's DefaultHeartBeatController (AAR-only): its storage comes from the provider.
package heartbeat

import io.Supplier

class HeartBeatSourceImpl(val storageProvider: Supplier) : HeartBeatSource
