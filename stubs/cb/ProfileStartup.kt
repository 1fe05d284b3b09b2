// Stand-in for the web view library's start-up configuration (obfuscated package cb, AAR-only): the executor start-up
// runs on and the profiles to load. No WebView starts here.
package cb

import java.util.concurrent.Executor

class ProfileStartup(@JvmField val executor: Executor, @JvmField val profiles: Set<String>)
