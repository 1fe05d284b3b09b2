// Stand-in for Play Billing's pending-purchases settings (AAR-only): whether one-time products may be pending.
package config

class RetryPolicy(val enableOneTimeProducts: Boolean)
