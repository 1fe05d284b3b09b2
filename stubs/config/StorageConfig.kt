// Stand-in for the telemetry SDK's storage configuration (outside code): whether device-protected storage is used.
package config

class StorageConfig(@JvmField val useDeviceProtectedStorage: Boolean)
