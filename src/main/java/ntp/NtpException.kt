package ntp

/** An NTP server's answer that can't be trusted (unsynchronized, wrong mode, bad stratum, no time). */
class NtpException(message: String) : Exception(message)
