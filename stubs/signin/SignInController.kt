// Stand-in for AndroidX Credentials' Play services sign-in controller under the name signin.SignInController
// (AAR-only): its context and the receiver the hidden activity sends the result to.
package signin

class SignInController(@JvmField val context: android.content.Context, @JvmField val resultReceiver: android.os.ResultReceiver)
