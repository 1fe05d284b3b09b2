// Stand-in for the time-sync library's SNTP client (outside code): the clock and its two helpers.
package sntpclient

class NtpRequestClient(@JvmField val clock: timesource.SystemClockSource, @JvmField val dns: Any?, @JvmField val sockets: Any?)
