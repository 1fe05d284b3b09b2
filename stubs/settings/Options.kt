// Stand-in for an SDK's options object (AAR-only); the code only takes it.
package settings

class Options
