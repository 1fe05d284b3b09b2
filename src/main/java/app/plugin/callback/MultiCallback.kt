/*
 * Routes callbacks from Google Play services tasks, Flutter method calls and a message channel
 * into one listener, where the integer `kind` decides what `target` is cast to and how it is
 * invoked. Success callbacks pass the value on to a dispatch or channel handler. Completion
 * callbacks turn a finished Task into a Kotlin Result, mapping failures through
 * JsonUtils2.toAuthError, and hand it to a forwarder or mapper. Method calls serve file opening,
 * subscription lookup and session storage write, clear and read, and those branches attach new
 * MultiCallback instances with other kinds to the tasks they start. Each kind must be paired with
 * its matching target type, because a mismatch fails at the cast with ClassCastException.
 */
package app.plugin.callback

import account.ActionResult
import account.PhoneAssertion
import account.ProductPayload
import account.ResolverInfo
import account.ResolverSession
import account.ResolverStep
import account.TaskPayload
import app.error.UserPayload
import app.actions.EventWriter
import app.purchases.bridge.PurchaseBridgeAdapter
import ai.ixtalia.android.MainActivity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.error.ActionCode
import app.error.ActionCodeInfo
import app.error.ActionCodeResult
import app.error.AssertionArgs
import app.error.AuthStore
import app.error.CodedException
import app.error.ErrorMessageMapper
import app.error.ProductStore
import app.error.PurchaseInfo
import auth.RegistryHolder
import app.error.ResolverRegistry
import app.error.ResolverToken
import app.error.ResultErrorForwarder
import billing.BillingClientBuilder
import app.bridge3.AuthHandler
import app.bridge3.TaggedPair
import channel.MessageHandler
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result as MethodResultSink
import checks.Preconditions
import com.google.android.gms.internal.firebase_auth_api.s0_2
import com.google.android.gms.internal.firebase_auth_api.s_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import config.AuthSettings
import config.RetryPolicy
import core.CoreWrapper
import app.coroutine.LayoutTask
import credential.Credential
import credential.FactorListener
import credential.PhoneCredential
import credential.PhoneSecondFactor
import credential.TotpCredential
import diagnostics.Logger2
import app.dispatch.ErrorDetailsMapper
import app.events.AudioModeHandler
import app.events.ChannelResultHandler
import app.events.CompositeEventHandler
import app.events.TaskResultListener
import events.WriteFailureHandler
import events.WriteSuccessHandler
import app.logging.ErrorLogger
import app.util5.AuthResponseMapper
import app.util5.JsonUtils2
import app.purchases.DispatchLambda
import registration.ReceiverRegistration
import registry.ClassRegistry
import requests.ClearRequest
import requests.ReadRequest
import storage.SessionKeys
import storage.SessionStore
import support.ContextHolder
import java.io.File
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

// One listener class shared by many call sites; `kind` selects what `target` is and how it is notified.
public class MultiCallback(
    val target: Any?,
    val kind: Int,
) : OnSuccessListener<Any?>, OnFailureListener, MethodCallHandler, OnCompleteListener<Any?>, MessageHandler {
    /**
     * Handles kinds 1, 8, 9 and 10 explicitly, and any other kind falls to the WriteSuccessHandler
     * branch, for example kind 11 created by the "write" method call below. Kinds 8, 9 and 10 all
     * pass the value unchanged to a ChannelResultHandler, and 9 and 10 are the kinds the "clear"
     * and "read" branches register.
     */
    override fun onSuccess(value: Any?) {
        when (kind) {
            1 -> {
                // Kind 1 hands the task's success value straight to the purchases dispatch lambda
                // without inspecting it.
                val dispatch = target as DispatchLambda
                dispatch.invoke(value)
            }

            8 -> {
                val cb = target as ChannelResultHandler
                cb.invoke(value)
            }

            9 -> {
                val cb = target as ChannelResultHandler
                cb.invoke(value)
            }

            10 -> {
                val cb = target as ChannelResultHandler
                cb.invoke(value)
            }

            else -> {
                // Reached for every kind not listed above, so any new success kind must either be
                // added as a case or hold a WriteSuccessHandler.
                val cb = target as WriteSuccessHandler
                cb.invoke(value)
            }
        }
    }

    /**
     * Ignores `kind` entirely, so any instance registered as a failure listener must hold a
     * LayoutTask. The exception is logged and the task is then invoked with no arguments, which
     * lets the caller carry on after the failure.
     */
    override fun onFailure(exception: Exception) {
        val cb = target as LayoutTask
        ErrorLogger.logger.error(
            "[Purchases] - ERROR",
            "Tried to clear Block store cached UserID but failed: " + exception.message,
            exception,
        )
        cb.invoke()
    }

    /**
     * Kind 4 delegates to AudioModeHandler, kind 5 serves "open", and kind 6 serves
     * "findSubscriptionPurchase". Any other kind is treated as the session-storage bridge. Unknown
     * method names in kinds 5, 6 and the bridge branch reply notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodResultSink) {
        when (kind) {
            4 -> {
                val handler = target as AudioModeHandler
                AudioModeHandler.handleMethodCall(handler, call, result)
            }

            5 -> {
                val wrapper = target as CoreWrapper
                when (call.method) {
                    "open" -> {
                        // A missing or null "path" argument answers with an invalid_arguments
                        // error, and no file or intent is created.
                        val path = call.argument("path") as String?
                        if (path == null) {
                            result.error("invalid_arguments", "path is required", null)
                        } else {
                            val file = File(path)
                            // The MIME type is optional. When it is null, the type the content
                            // resolver reports for the generated URI is used instead.
                            val mimeType = call.argument("mimeType") as String?
                            val activity = wrapper.activity as MainActivity
                            val opened = try {
                                // The authority is the package name plus a fixed suffix and has to
                                // match a FileProvider declared for the app. getUriForFile throws
                                // IllegalArgumentException when the file lies outside that
                                // provider's configured paths.
                                val uri = FileProvider.getUriForFile(
                                    activity,
                                    activity.packageName + ".com.shekarmudaliyar.social_share",
                                    file,
                                )
                                // FLAG_GRANT_READ_URI_PERMISSION lets the app that handles the
                                // VIEW intent read this content URI without needing access to the
                                // file path itself.
                                val intent = Intent("android.intent.action.VIEW")
                                    .setDataAndType(uri, mimeType ?: activity.contentResolver.getType(uri))
                                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                activity.startActivity(intent)
                                true
                            } catch (e: ActivityNotFoundException) {
                                false
                            } catch (e: IllegalArgumentException) {
                                false
                            }
                            // Reports only whether an activity was started. It says nothing about
                            // whether the file was actually displayed.
                            result.success(opened)
                        }
                    }

                    else -> result.notImplemented()
                }
            }

            6 -> {
                val adapter = target as AuthHandler
                when (call.method) {
                    "findSubscriptionPurchase" -> {
                        // Only productId is required. transactionId may be null and is passed on
                        // unchanged to the connection handler.
                        val productId = call.argument("productId") as String?
                        val transactionId = call.argument("transactionId") as String?
                        if (productId == null) {
                            result.error("invalid_arguments", "productId is required", null)
                        } else {
                            // A fresh billing client is built for each call, with
                            // RetryPolicy(false) and a ContextHolder as its listener.
                            val retryPolicy = RetryPolicy(false)
                            val builder = BillingClientBuilder(adapter.context as Context)
                            builder.listener = ContextHolder(10)
                            builder.retryPolicy = retryPolicy
                            val billingClient = builder.build()
                            // Starts false and is handed to the connection handler together with
                            // the client and the channel result. This method answers no reply
                            // itself on the success path, so replying is left to
                            // CompositeEventHandler.
                            val connected = AtomicBoolean(false)
                            billingClient.connect(
                                CompositeEventHandler(
                                    billingClient,
                                    adapter,
                                    connected,
                                    result,
                                    transactionId,
                                    productId,
                                )
                            )
                        }
                    }

                    else -> result.notImplemented()
                }
            }

            else -> {
                // The bridge adapter's own target must be a SessionStore. From here on, `target`
                // refers to that store rather than to this callback's property.
                val bridge = target as PurchaseBridgeAdapter
                val target = bridge.target as SessionStore
                when (call.method) {
                    "write" -> {
                        // "write" requires a string "value". A null value is rejected before
                        // anything is saved.
                        val value = call.argument("value") as String?
                        if (value == null) {
                            result.error("invalid_arguments", "value is required", null)
                        } else {
                            // Configures the registration with the default session key as its
                            // action, an EventWriter over the store, sticky set to false and
                            // request code 1651. The built object is then passed to save together
                            // with 0.
                            val registration = ReceiverRegistration.builder()
                            registration.actions = arrayOf(SessionKeys.defaultKey)
                            registration.writer = EventWriter(target)
                            registration.sticky = false
                            registration.requestCode = 1651
                            val task = target.save(0, registration.build())
                            // The success handler is wrapped in a kind-11 MultiCallback, so
                            // onSuccess reaches its else branch and calls it. The failure handler
                            // is attached directly. Both receive the bridge, value and channel
                            // result, so whichever fires answers the Dart call.
                            val handleSuccess = WriteSuccessHandler(bridge, value, result, 0)
                            task
                                .addOnSuccessListener(MultiCallback(handleSuccess, 11))
                                .addOnFailureListener(WriteFailureHandler(bridge, value, result, 0))
                        }
                    }

                    "clear" -> {
                        ArrayList<Any?>()
                        // Clear and read both act on the same one-key list and pass false as the
                        // second request argument.
                        val listOf = listOf("ixtalia_session_restore")
                        val clearRequest = ClearRequest(listOf, false)
                        val task = target.clear(clearRequest)
                        // For "clear", failures go to TaskResultListener with tag 1, and success
                        // goes through kind 9 to a ChannelResultHandler that also carries tag 1.
                        val handleFailure = TaskResultListener(bridge, result, 1)
                        task
                            .addOnSuccessListener(MultiCallback(ChannelResultHandler(result, 1), 9))
                            .addOnFailureListener(handleFailure)
                    }

                    "read" -> {
                        ArrayList<Any?>()
                        val listOf = listOf("ixtalia_session_restore")
                        val readRequest = ReadRequest(listOf, false)
                        val task = target.read(readRequest)
                        // For "read", the tags are 2 and the success path uses kind 10, mirroring
                        // "clear".
                        val handleFailure = TaskResultListener(bridge, result, 2)
                        task
                            .addOnSuccessListener(MultiCallback(ChannelResultHandler(result, 2), 10))
                            .addOnFailureListener(handleFailure)
                    }

                    else -> result.notImplemented()
                }
            }
        }
    }

    /**
     * Every kind first checks task.isSuccessful. On failure, task.exception (which can be null) is
     * mapped by JsonUtils2.toAuthError and delivered as Result.failure. Any kind outside 12 to 27
     * falls into the product branch at the end.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            12 -> {
                val mappedCallback = target as ErrorDetailsMapper
                val bridge = AuthStore.cache
                if (task.isSuccessful) {
                    // Kind 12: a null items array becomes an empty list, so a successful callback
                    // receives a list and never null.
                    val payload = task.getResult() as TaskPayload
                    val items = payload.items
                    val list = if (items != null) items.toList() else emptyList()
                    val success = Result.success(list)
                    mappedCallback.invoke(success)
                } else {
                    val error = task.exception
                    val mapped = JsonUtils2.toAuthError(error)
                    mappedCallback.invoke(Result.failure<Any?>(mapped))
                }
            }

            13 -> {
                val mappedCallback = target as ErrorDetailsMapper
                val bridge = AuthStore.cache
                if (task.isSuccessful) {
                    val payload = task.getResult() as ActionResult
                    val operation = payload.method
                    // Kind 13 maps the operation code to an ActionCode. For example, 4 gives
                    // EMAIL_SIGN_IN. Code 3 is not listed, so it falls into UNKNOWN along with any
                    // other value.
                    val actionCode = when (operation) {
                        0 -> ActionCode.PASSWORD_RESET
                        1 -> ActionCode.VERIFY_EMAIL
                        2 -> ActionCode.RECOVER_EMAIL
                        4 -> ActionCode.EMAIL_SIGN_IN
                        5 -> ActionCode.VERIFY_AND_CHANGE_EMAIL
                        6 -> ActionCode.REVERT_SECOND_FACTOR_ADDITION
                        else -> ActionCode.UNKNOWN
                    }
                    val secondaryData = payload.settings
                    // Operations 0 and 1 with settings present use settings.value() with tag 2.
                    // Operations 2 and 5 read phoneNumber and verificationId from a
                    // PhoneAssertion. Everything else gives (null, 3). For example, operation 1
                    // with null settings is not 2 or 5, so it ends in (null, 3).
                    val codeInfo = if (secondaryData != null && (operation == 1 || operation == 0)) {
                        ActionCodeInfo(secondaryData.value(), 2)
                    } else {
                        if (operation == 2 || operation == 5) {
                            val phoneInfo = secondaryData as PhoneAssertion
                            val phoneInfo2 = phoneInfo
                            ActionCodeInfo(phoneInfo.phoneNumber, phoneInfo2.verificationId)
                        } else {
                            ActionCodeInfo(null, 3)
                        }
                    }

                    val codeResult = ActionCodeResult(actionCode, codeInfo)
                    val success = Result.success(codeResult)
                    mappedCallback.invoke(success)
                } else {
                    val error = task.exception
                    val mapped = JsonUtils2.toAuthError(error)
                    mappedCallback.invoke(Result.failure<Any?>(mapped))
                }
            }

            14 -> {
                val wrapper = target as ResultErrorForwarder
                val bridge = AuthStore.cache
                if (task.isSuccessful) {
                    // Kind 14: a null string result is replaced by an empty string, so success
                    // carries a non-null String.
                    val result = task.getResult() as String?
                    val payload = result ?: ""
                    val success = Result.success(payload)
                    wrapper.invoke(success)
                } else {
                    val error = task.exception
                    val mapped = JsonUtils2.toAuthError(error)
                    wrapper.invoke(Result.failure<Any?>(mapped))
                }
            }

            15 -> {
                val wrapper = target as ResultErrorForwarder
                if (task.isSuccessful) {
                    // Kind 15 converts UserPayload through AuthResponseMapper.toAuthResult. Kinds
                    // 17, 19, 22 and 25 follow the same shape.
                    val payload = task.getResult() as UserPayload
                    val authResult = AuthResponseMapper.toAuthResult(payload)
                    val success = Result.success(authResult)
                    wrapper.invoke(success)
                } else {
                    val error = task.exception
                    val mapped = JsonUtils2.toAuthError(error)
                    wrapper.invoke(Result.failure<Any?>(mapped))
                }
            }

            16 -> {
                val wrapper = target as ResultErrorForwarder
                if (task.isSuccessful) {
                    val payload = task.getResult() as UserPayload
                    val authResult = AuthResponseMapper.toAuthResult(payload)
                    val success = Result.success(authResult)
                    wrapper.invoke(success)
                } else {
                    val error = task.exception
                    val message = error?.message
                    // Kind 16: a failure message containing this exact text (case-sensitive, since
                    // ignoreCase is false) becomes CodedException NO_SUCH_PROVIDER. Other
                    // failures, including ones with a null message, go through toAuthError.
                    if (message != null && message.contains("User was not linked to an account with the given provider.", false)) {
                        val codedException = CodedException("NO_SUCH_PROVIDER", "User was not linked to an account with the given provider.", null)
                        wrapper.invoke(Result.failure<Any?>(codedException))
                    } else {
                        val mapped = JsonUtils2.toAuthError(error)
                        wrapper.invoke(Result.failure<Any?>(mapped))
                    }
                }
            }

            17 -> {
                val wrapper = target as ResultErrorForwarder
                if (task.isSuccessful) {
                    val payload = task.getResult() as UserPayload
                    val authResult = AuthResponseMapper.toAuthResult(payload)
                    val success = Result.success(authResult)
                    wrapper.invoke(success)
                } else {
                    val error = task.exception
                    val mapped = JsonUtils2.toAuthError(error)
                    wrapper.invoke(Result.failure<Any?>(mapped))
                }
            }

            18 -> {
                val wrapper = target as ResultErrorForwarder
                if (task.isSuccessful) {
                    // Kind 18 discards the task's result value and reports Unit. Kinds 20, 21, 23
                    // and 27 behave the same way.
                    val unitValue = Result.success(Unit)
                    wrapper.invoke(unitValue)
                } else {
                    val error = task.exception
                    val mapped = JsonUtils2.toAuthError(error)
                    wrapper.invoke(Result.failure<Any?>(mapped))
                }
            }

            19 -> {
                val wrapper = target as ResultErrorForwarder
                if (task.isSuccessful) {
                    val payload = task.getResult() as UserPayload
                    val authResult = AuthResponseMapper.toAuthResult(payload)
                    val success = Result.success(authResult)
                    wrapper.invoke(success)
                } else {
                    val error = task.exception
                    val mapped = JsonUtils2.toAuthError(error)
                    wrapper.invoke(Result.failure<Any?>(mapped))
                }
            }

            20 -> {
                val wrapper = target as ResultErrorForwarder
                if (task.isSuccessful) {
                    val unitValue = Result.success(Unit)
                    wrapper.invoke(unitValue)
                } else {
                    val error = task.exception
                    val mapped = JsonUtils2.toAuthError(error)
                    wrapper.invoke(Result.failure<Any?>(mapped))
                }
            }

            21 -> {
                val wrapper = target as ResultErrorForwarder
                if (task.isSuccessful) {
                    val unitValue = Result.success(Unit)
                    wrapper.invoke(unitValue)
                } else {
                    val error = task.exception
                    val mapped = JsonUtils2.toAuthError(error)
                    wrapper.invoke(Result.failure<Any?>(mapped))
                }
            }

            22 -> {
                val wrapper = target as ResultErrorForwarder
                if (task.isSuccessful) {
                    val payload = task.getResult() as UserPayload
                    val authResult = AuthResponseMapper.toAuthResult(payload)
                    val success = Result.success(authResult)
                    wrapper.invoke(success)
                } else {
                    val error = task.exception
                    val mapped = JsonUtils2.toAuthError(error)
                    wrapper.invoke(Result.failure<Any?>(mapped))
                }
            }

            23 -> {
                val wrapper = target as ResultErrorForwarder
                if (task.isSuccessful) {
                    val unitValue = Result.success(Unit)
                    wrapper.invoke(unitValue)
                } else {
                    val error = task.exception
                    val mapped = JsonUtils2.toAuthError(error)
                    wrapper.invoke(Result.failure<Any?>(mapped))
                }
            }

            24 -> {
                val wrapper = target as ResultErrorForwarder
                if (task.isSuccessful) {
                    // Kind 24 stores the session, possibly null, in ResolverRegistry.sessions
                    // under a fresh key from ClassRegistry.nextKey. Only that key goes back to the
                    // caller in a ResolverToken, and later calls find the session by it. This
                    // branch does not remove entries.
                    val payload = task.getResult() as ResolverSession?
                    val resolverRegistry = ResolverRegistry
                    val nextKey = ClassRegistry.nextKey()
                    resolverRegistry.sessions[nextKey] = payload
                    val resolver = ResolverToken(nextKey)
                    val success = Result.success(resolver)
                    wrapper.invoke(success)
                } else {
                    val error = task.exception
                    val mapped = JsonUtils2.toAuthError(error)
                    wrapper.invoke(Result.failure<Any?>(mapped))
                }
            }

            // Kind 25 is the kind onMessage attaches to its chained resolver task, so its result
            // is what the message reply receives.
            25 -> {
                val wrapper = target as ResultErrorForwarder
                if (task.isSuccessful) {
                    val payload = task.getResult() as UserPayload
                    val authResult = AuthResponseMapper.toAuthResult(payload)
                    val success = Result.success(authResult)
                    wrapper.invoke(success)
                } else {
                    val error = task.exception
                    val mapped = JsonUtils2.toAuthError(error)
                    wrapper.invoke(Result.failure<Any?>(mapped))
                }
            }

            26 -> {
                // Kind 26 follows the same Unit-or-failure contract, but delivers to an
                // ErrorMessageMapper instead of a ResultErrorForwarder.
                val callback = target as ErrorMessageMapper
                if (task.isSuccessful) {
                    val unitValue = Result.success(Unit)
                    callback.invoke(unitValue)
                } else {
                    val error = task.exception
                    val mapped = JsonUtils2.toAuthError(error)
                    callback.invoke(Result.failure<Any?>(mapped))
                }
            }

            27 -> {
                val wrapper = target as ResultErrorForwarder
                if (task.isSuccessful) {
                    val unitValue = Result.success(Unit)
                    wrapper.invoke(unitValue)
                } else {
                    val error = task.exception
                    val mapped = JsonUtils2.toAuthError(error)
                    wrapper.invoke(Result.failure<Any?>(mapped))
                }
            }

            else -> {
                val wrapper = target as ResultErrorForwarder
                if (task.isSuccessful) {
                    val payload = task.getResult() as ProductPayload
                    // The product is cached by productId before the reply is sent, so a later
                    // payload with the same id replaces the earlier entry. PurchaseInfo then
                    // copies five fields from the payload in a fixed order.
                    ProductStore.products[payload.productId] = payload
                    val purchaseInfo = PurchaseInfo(
                        payload.purchaseTime,
                        payload.expiryTime,
                        payload.priceMicros,
                        payload.name,
                        payload.productId,
                    )
                    val success = Result.success(purchaseInfo)
                    wrapper.invoke(success)
                } else {
                    val error = task.exception
                    val mapped = JsonUtils2.toAuthError(error)
                    wrapper.invoke(Result.failure<Any?>(mapped))
                }
            }
        }
    }

    /**
     * Expects args to be a list of at least three items: the resolver key, optional AssertionArgs,
     * and an optional key into the stored credentials. Every reply passes through a
     * ResultErrorForwarder tagged 20.
     */
    override fun onMessage(args: Any?, reply: TaggedPair) {
        val holder = target as RegistryHolder
        val argsList = (args as List<*>)
        val resolverKey = argsList.get(0) as String
        val factorArgs = argsList.get(1) as AssertionArgs?
        val totpKey = argsList.get(2) as String?
        val wrapper = ResultErrorForwarder(reply, 20)
        // An unknown resolver key answers with a mapped "Resolver not found" failure, and nothing
        // is submitted.
        val resolver = ResolverRegistry.resolvers.get(resolverKey) as ResolverInfo?
        if (resolver == null) {
            val error = Exception("Resolver not found")
            val mapped = JsonUtils2.toAuthError(error)
            wrapper.invoke(Result.failure<Any?>(mapped))
        } else {
            val assertion: Credential
            // When AssertionArgs are present, a phone credential is built from sessionInfo and
            // verificationCode. Otherwise the credential is looked up in
            // ResolverRegistry.credentials by totpKey.
            if (factorArgs != null) {
                assertion = PhoneCredential(
                    PhoneSecondFactor.create(factorArgs.sessionInfo, factorArgs.verificationCode)
                )
            } else {
                val registryKey = totpKey
                assertion = ResolverRegistry.credentials.get(registryKey) as Credential
            }
            val settings = AuthSettings.of(resolver.appContext)
            // The auth instance is chosen from settings derived from the resolver's appContext, so
            // the assertion goes to the app instance the resolver belongs to.
            val firebaseAuth = FirebaseAuth.getInstance(settings)
            val loginSession = resolver.session
            val user = resolver.user
            val context = firebaseAuth.a
            val authHandler = firebaseAuth.e_3
            // The session must be non-null before its sessionId is read, and checkNotEmpty then
            // rejects an empty ID before any request is built.
            Preconditions.checkNotNull(loginSession)
            // Phone and TOTP branches build the request the same way. They differ only in the
            // third constructor argument and in the extra static call made in the phone branch.
            // The user is attached only when it is non-null.
            val assertionTask = if (assertion is PhoneCredential) {
                val message = loginSession.sessionId
                Preconditions.checkNotEmpty(message)
                val listener = FactorListener(firebaseAuth)
                s0_2.a()
                val request = s_2(assertion, message, null)
                request.b(context)
                request.e_3 = listener
                if (user != null) {
                    request.d = user
                }
                authHandler.submit(request)
            } else if (assertion is TotpCredential) {
                val message = loginSession.sessionId
                Preconditions.checkNotEmpty(message)
                val userId = firebaseAuth.k
                val listener = FactorListener(firebaseAuth)
                val request = s_2(assertion, message, userId)
                request.b(context)
                request.e_3 = listener
                if (user != null) {
                    request.d = user
                }
                authHandler.submit(request)
            } else {
                // Any other credential type logs a warning and returns before a task is chained.
                Logger2.warn("multiFactorAssertion must be either PhoneMultiFactorAssertion or TotpMultiFactorAssertion.")
                return
            }

            // The submitted task continues through ResolverStep(resolver, 2), and its completion
            // lands in kind 25, which maps a UserPayload into an auth result or a failure for the
            // reply.
            assertionTask.continueWithTask(ResolverStep(resolver, 2))
                .addOnCompleteListener(MultiCallback(wrapper, 25))
        }
    }
}
