// Stand-in for Firebase's HeartBeatInfo (AAR-only).
package heartbeat

interface HeartBeatSource
