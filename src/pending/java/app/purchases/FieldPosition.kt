/*
 * Holds a numeric kind code and two captured values, owner and argument, and acts as a
 * one-parameter function. When it is invoked, it casts the captured values and the parameter to
 * the types that the branch chosen by kind expects, then does that branch's work. The branches
 * cover layout placement with a z-index, setting up and tearing down text input sessions, removing
 * frame callbacks, lifecycle-gated composition content, purchase logging and callbacks, offering
 * and placement resolution for result channels, and reflective lookup of classes and enum entries.
 * Branches 2, 15, 17, 23, 24 and 25 return a value or null, and the other branches return Unit. If
 * kind does not match the captured types, the cast fails with a ClassCastException only when the
 * function is invoked.
 */
package app.purchases

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.util.Log
import android.view.Choreographer
import androidx.lifecycle.Lifecycle
import app.billing.AnnotationHelpers
import app.billing.OfferingHelpers
import app.util5.PurchaseHelpers
import app.billing.ReflectClassFactory
import app.callbacks.SessionCallback
import app.channel.ResultWrapper
import app.checks.WhenChecks
import app.controllers.MediaController
import app.errors.Failures
import app.fields.InputFieldState
import app.handlers.SelectionHandlers
import app.hybrid.HybridScopes
import app.hybrid.channel.ResultChannel
import app.hybrid.mapping.TransactionMapper
import app.hybrid.results.PurchaseResult
import app.hybrid.tasks.OfferingTask
import app.items.MediaItem
import app.layout.LayoutPlacement
import app.layout.PlaceableItem
import app.listeners.StateListener
import app.logging.ErrorLogger
import app.logging.ErrorSource
import app.logging.ErrorSourceOrder
import app.logging.LogConfig
import app.logging.LogFormatter
import app.logging.model.LogLevel
import app.logging.model.Offering
import app.logging.model.Offerings
import app.logging.model.ProductType
import app.logging.model.PurchaseError
import app.logging.model.PurchaseErrorType
import app.models.PendingPurchase
import app.models.StoreTransaction
import app.node.UiNode
import app.node.WeakHandle
import app.outcomes.LookupOutcome
import app.platform.CompositionWrapper
import app.platform.ContentLambda
import app.platform.DeferredTask
import app.platform.FrameAwaiter
import app.platform.FrameClock
import app.platform.FrameDispatcher
import app.platform.InputMethodSession
import app.platform.TaggedLambda
import app.platform.TextInputSession
import app.platform.ViewTreeOwners
import app.popup.NoOpDisposable
import app.popup.PopupWindowLayout
import app.popup.PositionProvider
import app.purchase.CustomerCenterViewModel
import app.purchase2.AccountState
import app.purchases.hybrid.PurchasesHybridUtils
import app.reflect.binaryclass.JavaSourceElement
import app.reflect.binaryclass.KotlinBinaryClass
import app.reflect.context.LazyContext
import app.reflect.deserialized.DeserializedClass
import app.reflect.deserialized.LazyAnnotations
import app.reflect.descriptors.ClassEntity
import app.reflect.descriptors.EnumEntryClass
import app.reflect.descriptors.SimpleEntity
import app.reflect.enums.EnumEntryTable
import app.reflect.header.HeaderKind
import app.reflect.java.ClassMemberScope
import app.reflect.java.ClassRequest
import app.reflect.java.Found
import app.reflect.java.LazyJavaClass
import app.reflect.java.NotFound
import app.reflect.java.PackageScope
import app.reflect.java.ScopeLambda
import app.reflect.java.SyntheticOnly
import app.reflect.lookup.LookupResult
import app.reflect.names.ClassPath
import app.reflect.names.Identifier
import app.reflect.runtime.JavaClassHandle
import app.reflect.runtime.ReflectJavaField
import app.reflect.runtime.ReflectPaths
import app.reflect.source.SourceElements
import app.reflect.storage.LazyValue
import app.reflect.util.DescriptorPaths
import app.results.ResultCallback
import app.runtime.ObservableValue
import app.runtime.lambdas.ComposableBlock
import app.selection.SelectionEvent
import app.store.BillingErrorMessage
import app.store.BillingException
import app.store.BooleanCallback
import app.store.PurchaseSyncer
import app.targets.MediaTarget
import app.task.BillingConnection
import app.task.BillingFlowRequest
import app.text.InputRequest
import app.text.input.ConnectionWrapper
import app.ui.UiModifier
import app.ui.ZIndexNode
import com.android.billingclient.api.Purchase
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

/**
 * The kind value selects the branch in invoke, and owner and argument take a different meaning in
 * each branch, so whoever builds an instance must pair each kind with the value types that branch
 * casts to. The declared arity of 1 matches the single parameter p1.
 */
class FieldPosition(
    val kind: Int,
    val owner: Any?,
    val argument: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds a kind-14 function, whose invoke receives a map of store transactions and passes true
     * to callback when any transaction's purchaseToken equals id. For example, values with tokens
     * "a" and "b" and id "b" give true, and an empty map gives false.
     */
    constructor(
        callback: Function1<*, *>,
        id: String
    ) : this(14, callback, id)

    /**
     * Builds a kind-13 function, whose invoke puts the captured values first and the received list
     * after them, then passes the joined list to callback. For example, values [1, 2] and a
     * received [3] give [1, 2, 3].
     */
    constructor(
        callback: Function1<*, *>,
        values: List<*>
    ) : this(13, callback, values)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 28, including a negative one, falls through to the else branch,
        // which treats the captures as a result channel and a purchase result.
        return when (kind) {
            // Places owner at offset (0, 0) using the float value of argument's zIndex. Branch 1
            // does the same but reads a plain zIndex from a ZIndexNode.
            0 -> {
                val scope = p1 as LayoutPlacement
                scope.place(owner as PlaceableItem, 0, 0, (argument as ZIndexSource).zIndex.floatValue())
                Unit
            }
            1 -> {
                val scope = p1 as LayoutPlacement
                scope.place(owner as PlaceableItem, 0, 0, (argument as ZIndexNode).zIndex)
                Unit
            }
            // Wraps the text input session in a SessionCallback tagged 2 and starts an
            // InputMethodSession for the request. This branch returns the new session instead of
            // Unit.
            2 -> {
                val request = owner as InputRequest
                val session = argument as TextInputSession
                val callback = SessionCallback(session, 2)
                InputMethodSession(request, callback)
            }
            // Tears down an input method session. Holding the session's lock, it marks the session
            // disposed and then walks its weakly held connection wrappers. A handle whose target
            // has been collected returns null and is skipped. For each live wrapper, the delegate
            // is closed and then set to null so the wrapper no longer refers to it. The connection
            // list is cleared only after every entry has been visited.
            3 -> {
                val methodSession = owner as InputMethodSession
                synchronized(methodSession.lock) {
                    methodSession.disposed = true
                    val connections = methodSession.connections
                    val content = connections.content
                    val size = connections.size
                    for (i in 0 until size) {
                        val wrapper = (content[i] as WeakHandle).get() as ConnectionWrapper?
                        if (wrapper != null) {
                            val delegate = wrapper.delegate
                            if (delegate != null) {
                                delegate.closeConnection()
                                wrapper.delegate = null
                            }
                        }
                    }
                    methodSession.connections.clear()
                }
                // Runs after the lock is released: clears the input service's active request and
                // then stops input on its controller.
                val service = (argument as TextInputSession).inputService
                service.activeRequest.set(null)
                service.controller.stopInput()
                Unit
            }
            // Removes the awaiter from the dispatcher's pending frame callbacks, holding
            // dispatcher.lock during the removal.
            4 -> {
                val dispatcher = owner as FrameDispatcher
                val awaiter = argument as FrameAwaiter
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.remove(awaiter)
                }
                Unit
            }
            // Unregisters the awaiter directly from the Android Choreographer that the frame clock
            // holds, using the awaiter itself as the frame callback.
            5 -> {
                val choreographer = (owner as FrameClock).choreographer as Choreographer
                choreographer.removeFrameCallback(argument as FrameAwaiter)
                Unit
            }
            // Sets composition content once the view tree owners are known. A wrapper that is
            // already disposed is left untouched. Otherwise lastContent is updated first, so
            // deferred registration can use the newest content. If the wrapper has no lifecycle
            // yet, it registers as an observer. Once registered, content is applied only while the
            // lifecycle is at least CREATED; in earlier states only lastContent changes.
            6 -> {
                val owners = p1 as ViewTreeOwners
                val content = argument as Function2<*, *, *>
                val wrapper = owner as CompositionWrapper
                if (!wrapper.disposed) {
                    val lifecycleOwner = owners.lifecycleOwner
                    val view = owners.view
                    val lifecycle = lifecycleOwner.lifecycle
                    wrapper.lastContent = content
                    if (wrapper.addedToLifecycle == null) {
                        // Registration must happen on the view handler's thread. A caller on a
                        // thread without a looper gets null from Looper.myLooper(), which differs
                        // from the view's looper, so it also takes the posting path through
                        // DeferredTask.
                        if (Looper.myLooper() != view.handler.looper) {
                            view.post(DeferredTask(0, wrapper, lifecycle))
                        } else {
                            // The lifecycle is recorded before the observer is added, so a later
                            // invocation goes to the content branch instead of registering again.
                            wrapper.addedToLifecycle = lifecycle
                            lifecycle.addObserver(wrapper)
                        }
                    } else if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        val composition = wrapper.original
                        val block = ContentLambda(wrapper, owners, content, 1)
                        composition.setContent(ComposableBlock(block, true, -1723985096))
                    }
                }
                Unit
            }
            // Gives the node a new modifier made of the received modifier followed by argument.
            // Because then chains the received modifier first, argument's elements come after it.
            7 -> {
                val modifier = p1 as UiModifier
                (owner as UiNode).applyModifier(modifier.then(argument as UiModifier))
                Unit
            }
            // Logs the stored user ID at debug level, but only when the configured log level is
            // DEBUG or lower. It then resumes the captured continuation with Unit through
            // ErrorLogger, so the suspended caller continues whether or not anything was logged.
            8 -> {
                val userId = argument as String
                val level = LogLevel.DEBUG
                val handler = ErrorLogger.handler
                if (LogConfig.logLevel <= level) {
                    handler.debug(
                        LogFormatter.formatTag(level, StringBuilder("[Purchases] - ")),
                        "Block store: User ID: $userId stored in Block store."
                    )
                }
                val continuation = owner as CancellableContinuation<Unit>
                ErrorLogger.resumeWith(continuation, Unit)
                Unit
            }
            // Saves the captured transaction's storeUserId in the syncer's cache, keyed by the
            // received token.
            9 -> {
                val token = p1 as String
                (owner as PurchaseSyncer).cache.save(token, (argument as StoreTransaction).storeUserId)
                Unit
            }
            // Converts the captured Purchase into a store transaction for the received product
            // type, passing null for the four trailing parameters, and hands the result to the
            // transaction callback.
            10 -> {
                val productType = p1 as ProductType
                (owner as TransactionCallback).invoke(
                    PurchaseHelpers.toStoreTransaction(argument as Purchase, productType, null, null, null, null)
                )
                Unit
            }
            // Launches the billing flow for the captured activity and request. A response code of
            // 0 makes takeIf return null, so nothing is logged. Any other code is logged under
            // GOOGLE_ERROR with a BillingErrorMessage built from the result.
            11 -> {
                val connection = p1 as BillingConnection
                val outcome = connection.launchFlow(owner as Activity, argument as BillingFlowRequest)
                    .takeIf { it.responseCode != 0 }
                if (outcome != null) {
                    val intent = ErrorSource.GOOGLE_ERROR
                    logWithIntent(intent, BillingErrorMessage(intent, outcome, 0))
                }
                Unit
            }
            // Logs the pending purchase under the PURCHASE source through a lazily evaluated
            // TaggedLambda. It then reports false to the boolean callback, whether or not the log
            // level let the message through.
            12 -> {
                val intent = ErrorSource.PURCHASE
                val purchase = argument as PendingPurchase
                logWithIntent(intent, TaggedLambda(7, intent, purchase))
                (owner as BooleanCallback).invoke(false)
                Unit
            }
            13 -> {
                val values = p1 as List<Any?>
                (owner as Function1<Any?, Any?>).invoke((argument as List<Any?>) + values)
                Unit
            }
            14 -> {
                val values = p1 as Map<*, *>
                val id = argument as String
                (owner as Function1<Any?, Any?>).invoke(
                    values.values.any {
                        (it as StoreTransaction).purchaseToken == id
                    }
                )
                Unit
            }
            // Installs the position provider on the popup layout and recomputes its position at
            // once. The disposable returned has nothing to release.
            15 -> {
                val layout = owner as PopupWindowLayout
                layout.setPositionProvider(argument as PositionProvider)
                layout.updatePosition()
                NoOpDisposable()
            }
            // Falls back to the current offering. When offerings has a current offering, its
            // identifier is logged and it is presented with the captured context. When there is
            // none, a ConfigurationError is reported to the view model and nothing is presented.
            16 -> {
                val offerings = p1 as Offerings
                val customerCenterViewModel = owner as CustomerCenterViewModel
                val offering = offerings.current
                if (offering != null) {
                    Log.d("[Purchases]", "Falling back to current offering: ${offering.identifier}")
                    customerCenterViewModel.presentOffering(argument as Context, offering)
                } else {
                    customerCenterViewModel.reportError(
                        "No offering available for paywall presentation",
                        PurchaseErrorType.ConfigurationError
                    )
                }
                Unit
            }
            // Resolves an enum entry class by name from the table's entry protos, returning null
            // for names the table does not hold. A found entry gets annotations loaded lazily
            // through a kind-18 TaggedLambda over the class and the proto, shares the table's
            // member names, and has no source element.
            17 -> {
                val name = p1 as Identifier
                val table = owner as EnumEntryTable
                val entry = table.entryProtos[name]
                if (entry != null) {
                    val deserializedClass = argument as DeserializedClass
                    val deserializationContext = deserializedClass.deserializationContext
                    EnumEntryClass.create(
                        deserializationContext.components.storageManager,
                        deserializedClass,
                        name,
                        table.memberNames,
                        LazyAnnotations(
                            deserializationContext.components.storageManager,
                            TaggedLambda(18, deserializedClass, entry)
                        ),
                        SourceElements.NONE
                    )
                } else {
                    null
                }
            }
            // Maps the product type to a query string: INAPP gives "inapp" and SUBS gives "subs".
            // Any other type gives null, which the elvis operator then turns into "inapp", so only
            // SUBS queries subscriptions.
            18 -> {
                val client = p1 as BillingConnection
                val state = owner as AccountState
                val productType = state.params.productType
                val skuType = when (productType) {
                    ProductType.INAPP -> "inapp"
                    ProductType.SUBS -> "subs"
                    else -> null
                }
                try {
                    AccountState.queryDetails(
                        state,
                        client,
                        skuType ?: "inapp",
                        argument as Set<String>,
                        StateListener(state, 7)
                    )
                } catch (ex: BillingException) {
                    state.onError.invoke(
                        PurchaseError(
                            "${ex.message}: ${ex.cause?.message}",
                            PurchaseErrorType.StoreProblemError
                        )
                    )
                }
                Unit
            }
            // Merges the received map into the captured one and hands the result to onReceived.
            // Because received is on the right of +, its values win on duplicate keys: {a=1} +
            // {a=2, b=3} gives {a=2, b=3}.
            19 -> {
                val received = p1 as Map<Any?, Any?>
                val state = owner as AccountState
                state.onReceived.invoke((argument as Map<Any?, Any?>) + received)
                Unit
            }
            // Stores the text in the observable value, then turns the description-active flag on.
            // The flag is written only while it is false, so a flag that is already true is not
            // assigned again.
            20 -> {
                val text = p1 as String
                (owner as ObservableValue<String>).value = text
                val isDescriptionActive = argument as ObservableValue<Boolean>
                if (!isDescriptionActive.value) {
                    isDescriptionActive.value = true
                }
                Unit
            }
            // Runs the function held in the observable only when the field is enabled and its text
            // has at least one non-whitespace character. Text of "  " does not trigger it, and
            // neither does any text in a disabled field.
            21 -> {
                val fieldState = owner as InputFieldState
                if (fieldState.enabled && fieldState.text.isNotBlank()) {
                    ((argument as ObservableValue<*>).value as Function0<*>).invoke()
                }
                Unit
            }
            // Exposes the selected item through activeForUI only while onSelect runs, then resets
            // it to null.
            22 -> {
                val selection = p1 as SelectionEvent
                val activeForUI = argument as ObservableValue<Any?>
                activeForUI.value = selection.item
                (owner as SelectionHandlers).onSelect.invoke(selection)
                activeForUI.value = null
                Unit
            }
            // When the captured entity's name equals the requested name, returns a list holding
            // just that entity. Otherwise it returns the scope's declared members followed by its
            // inherited members for that name.
            23 -> {
                val name = p1 as Identifier
                val scope = argument as ClassMemberScope
                val entity = owner as SimpleEntity
                if (entity.name == name) {
                    listOf(entity)
                } else {
                    ClassMemberScope.declaredMembers(scope, name) + ClassMemberScope.inheritedMembers(scope, name)
                }
            }
            // Looks up a nested class of the scope's owner in three tiers: real nested class
            // names, then generated nested names, then enum entry fields. If the name is in none
            // of them, or loading fails, the result is null.
            24 -> {
                val name = p1 as Identifier
                val context = argument as LazyContext
                val scope = owner as ClassMemberScope
                val nestedClassNames = scope.nestedClassNames
                val ownerDescriptor = scope.ownerDescriptor
                var result: ClassEntity? = null
                if ((nestedClassNames.invoke() as Set<*>).contains(name)) {
                    val classFinder = context.components.classFinder
                    val classPath = DescriptorPaths.classPathOf(ownerDescriptor).nested(name)
                    val packageName = classPath.packageName()
                    // Builds the JVM binary name: nested-class dots become '$', and the package is
                    // prefixed with a '.' unless it is the root package. For example, package a.b
                    // and relative name Outer.Inner give "a.b.Outer$Inner".
                    var className = classPath.relativeClassName().asString().replace('.', '$')
                    if (!packageName.isRoot()) {
                        className = packageName.asString() + "." + className
                    }
                    val loader = classFinder.classLoader
                    var loaded: Class<*>? = null
                    try {
                        // Passing false as the second argument loads the class without running its
                        // static initializers. A ClassNotFoundException leaves loaded null, which
                        // keeps the result null.
                        loaded = Class.forName(className, false, loader)
                    } catch (e: ClassNotFoundException) {
                        // class is absent; handled as not found below
                    }
                    val javaHandle = if (loaded != null) JavaClassHandle(loaded) else null
                    if (javaHandle != null) {
                        result = LazyJavaClass(context, ownerDescriptor, javaHandle, null)
                    }
                } else if ((scope.generatedNestedClassNames.invoke() as Set<*>).contains(name)) {
                    // no synthetic nested classes are contributed here, so the list stays empty
                    val generated = buildList<ClassEntity> { }
                    // Exactly one generated class becomes the result. More than one is reported as
                    // duplicates and gives null, and none leaves the result null.
                    when (generated.size) {
                        0 -> {}
                        1 -> result = generated.single()
                        else -> {
                            Failures.reportDuplicates(generated, "Multiple classes with same name are generated: ")
                            result = null
                        }
                    }
                } else {
                    // Looks the name up among the enum entry fields. A matching field produces an
                    // enum entry class whose entry names are computed lazily through a kind-2
                    // ScopeLambda, whose annotations are resolved from the field, and whose source
                    // element wraps the field.
                    val javaField = (scope.enumEntryIndex.invoke() as Map<*, *>)[name] as ReflectJavaField?
                    if (javaField != null) {
                        val components = context.components
                        val storage = components.storageManager
                        val entryNames = LazyValue(storage, ScopeLambda(scope, 2))
                        val entryStorage = components.storageManager
                        val entryOwner = scope.ownerDescriptor
                        val annotations = AnnotationHelpers.resolveAnnotations(context, javaField)
                        result = EnumEntryClass.create(
                            entryStorage,
                            entryOwner,
                            name,
                            entryNames,
                            annotations,
                            JavaSourceElement(javaField)
                        )
                    }
                }
                result
            }
            // Looks up a class at package level. With a Java element, the class is loaded by its
            // qualified name and wrapped by ReflectClassFactory into a LookupResult. Without one,
            // the binary class finder searches by the package and requested name. Either path can
            // yield no binary class.
            25 -> {
                val request = p1 as ClassRequest
                val packageScope = owner as PackageScope
                val packageFragment = packageScope.packageFragment
                val classPath = ClassPath(packageFragment.qualifiedName, request.name)
                var javaElement = request.javaElement
                val context = argument as LazyContext
                val components = context.components
                var result: ClassEntity? = null
                val lookup: LookupResult?
                if (javaElement != null) {
                    val binaryFinder = components.binaryClassFinder
                    val className = javaElement.qualifiedName().asString()
                    val loader = binaryFinder.classLoader
                    var loaded: Class<*>? = null
                    try {
                        loaded = Class.forName(className, false, loader)
                    } catch (e: ClassNotFoundException) {
                        // class is absent; handled as not found below
                    }
                    lookup = if (loaded != null) {
                        val created = ReflectClassFactory.create(loaded)
                        if (created != null) LookupResult(created, 2) else null
                    } else {
                        null
                    }
                } else {
                    lookup = components.binaryClassFinder.find(classPath)
                }
                val binaryClass = lookup?.binaryClass as KotlinBinaryClass?
                val binaryClassPath = if (binaryClass != null) ReflectPaths.classPathOf(binaryClass.klass) else null
                // Goes on only when no binary class was found or the binary class is top-level and
                // not local. A binary class nested in another class skips the whole block and
                // gives null.
                if (binaryClassPath == null ||
                    binaryClassPath.relativeName.parent().isRoot() && !binaryClassPath.isLocal
                ) {
                    // The outcome starts as NotFound. A CLASS header with readable class data that
                    // deserializes becomes Found. Any other header kind becomes SyntheticOnly,
                    // which ends the lookup with null. If reading the class data or deserializing
                    // returns null, the outcome stays NotFound and the Java fallback below runs.
                    var outcome: LookupOutcome = NotFound
                    if (binaryClass != null) {
                        if (binaryClass.header.kind == HeaderKind.CLASS) {
                            val reader = packageScope.context.components.classDataReader
                            val classData = reader.readClassData(binaryClass)
                            val deserialized = if (classData == null) {
                                null
                            } else {
                                reader.deserializationComponents().classDeserializer
                                    .deserializeClass(ReflectPaths.classPathOf(binaryClass.klass), classData)
                            }
                            if (deserialized != null) {
                                outcome = Found(deserialized)
                            }
                        } else {
                            outcome = SyntheticOnly
                        }
                    }
                    if (outcome is Found) {
                        result = outcome.descriptor
                    } else if (outcome !is SyntheticOnly) {
                        // Falls back to a Java class. If no Java element was given, the class is
                        // loaded by its binary name. The element is accepted only when its
                        // qualified name is not the root and its parent equals this package
                        // fragment's name, so classes from another package, and nested classes,
                        // give null.
                        if (outcome is NotFound) {
                            if (javaElement == null) {
                                val classFinder = components.classFinder
                                val packageName = classPath.packageName()
                                var className = classPath.relativeClassName().asString().replace('.', '$')
                                if (!packageName.isRoot()) {
                                    className = packageName.asString() + "." + className
                                }
                                val loader = classFinder.classLoader
                                var loaded: Class<*>? = null
                                try {
                                    loaded = Class.forName(className, false, loader)
                                } catch (e: ClassNotFoundException) {
                                    // class is absent; handled as not found below
                                }
                                javaElement = if (loaded != null) JavaClassHandle(loaded) else null
                            }
                            val elementName = javaElement?.qualifiedName()
                            if (elementName != null && !elementName.isRoot() &&
                                elementName.parent() == packageFragment.qualifiedName
                            ) {
                                result = LazyJavaClass(context, packageFragment, javaElement!!, null)
                            }
                        } else {
                            WhenChecks.noBranchMatched()
                            result = null
                        }
                    }
                }
                result
            }
            26 -> {
                val item = p1 as MediaItem
                (owner as MediaController).dispatcher.dispatch(item, argument as MediaTarget, 1)
                Unit
            }
            // Resolves the offering for a placement ID. Without placements, the result is null. An
            // ID mapped to an existing offering uses that offering. An ID that is present as a key
            // but maps to null or to a missing offering gives null, with no fallback. An ID absent
            // from the map uses the fallback offering, if the fallback ID resolves. A resolved
            // offering is tagged with the placement and targeting before use.
            27 -> {
                val offerings = p1 as Offerings
                val placementId = owner as String
                val placements = offerings.placements
                val offering: Offering?
                if (placements != null) {
                    val offeringIds = placements.offeringIdsByPlacement as Map<*, *>
                    val offeringId = offeringIds[placementId] as String?
                    var placementOffering: Offering? =
                        if (offeringId != null) offerings.getOffering(offeringId) else null
                    val fallbackId = placements.fallbackOfferingId
                    val fallbackOffering = if (fallbackId != null) offerings.getOffering(fallbackId) else null
                    val containsKey = offeringIds.containsKey(placementId)
                    if (placementOffering == null) {
                        placementOffering = if (containsKey) null else fallbackOffering
                    }
                    offering = if (placementOffering != null) {
                        OfferingHelpers.withPlacement(placementOffering, placementId, offerings.targeting)
                    } else {
                        null
                    }
                } else {
                    offering = null
                }
                val resultWrapper = argument as ResultWrapper
                // A resolved offering is delivered asynchronously by launching an OfferingTask in
                // the hybrid scope with a ResultCallback. When nothing resolves, the result is
                // answered at once with success(null).
                if (offering != null) {
                    val callback = ResultCallback(resultWrapper, 1)
                    HybridScopes.scope.launch(block = OfferingTask(callback, offering, null, 16))
                } else {
                    resultWrapper.result.success(null)
                }
                Unit
            }
            // Sends the transaction's first product ID, the customer info and the mapped
            // transaction to the channel. productIds must be non-empty, because index 0 is read.
            28 -> {
                val customerInfo = p1 as Map<*, *>
                val channel = owner as ResultChannel
                val transaction = argument as StoreTransaction
                val productId = transaction.productIds[0]
                channel.onResult(
                    mapOf(
                        "productIdentifier" to productId,
                        "customerInfo" to customerInfo,
                        "transaction" to TransactionMapper.toMap(transaction)
                    )
                )
                Unit
            }
            else -> {
                // Sends the customer info together with the string form of the purchase result,
                // produced by PurchasesHybridUtils.describe, to the channel.
                val customerInfo = p1 as Map<*, *>
                val channel = owner as ResultChannel
                val resultName = PurchasesHybridUtils.describe(argument as PurchaseResult)
                channel.onResult(
                    mapOf(
                        "result" to resultName,
                        "customerInfo" to customerInfo
                    )
                )
                Unit
            }
        }
    }

    // Sends the message to the handler method that matches the severity mapped to the intent.
    private fun logWithIntent(intent: ErrorSource, message: Function0<*>) {
        // The message lambda is invoked only on a path that logs. The debug, warn and info groups
        // each require the configured log level to be at or below their own level, while the error
        // group logs without any level check. A mapping value outside the listed groups logs
        // nothing and never invokes the message.
        when (ErrorSourceOrder.mapping[intent.ordinal]) {
            1, 5, 8, 9 -> {
                val level = LogLevel.DEBUG
                val handler = ErrorLogger.handler
                if (LogConfig.logLevel <= level) {
                    handler.debug(
                        LogFormatter.formatTag(level, StringBuilder("[Purchases] - ")),
                        message.invoke() as String
                    )
                }
            }
            2, 6, 12, 14 -> ErrorLogger.handler.error("[Purchases] - ERROR", message.invoke() as String, null)
            3, 10, 11, 13 -> {
                val level = LogLevel.WARN
                val handler = ErrorLogger.handler
                if (LogConfig.logLevel <= level) {
                    handler.warn(
                        LogFormatter.formatTag(level, StringBuilder("[Purchases] - ")),
                        message.invoke() as String
                    )
                }
            }
            4, 7 -> {
                val level = LogLevel.INFO
                val handler = ErrorLogger.handler
                if (LogConfig.logLevel <= level) {
                    handler.info(
                        LogFormatter.formatTag(level, StringBuilder("[Purchases] - ")),
                        message.invoke() as String
                    )
                }
            }
            else -> {}
        }
    }
}
