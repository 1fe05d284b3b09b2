// Stand-in for the camera plug-in's pigeon event API (outside code): the messenger and the channel-name suffix.
package pigeon

class EventApiConfig(@JvmField val messenger: Any?, @JvmField val channelSuffix: String?)
