/*
 * Runs eleven unrelated suspend bodies from one class, chosen by $id. They cover help center
 * search and collection updates, config update broadcast and stored-config loading, detail
 * delivery, callback removal, choosing the home screen's opening space, a priority comparison,
 * starting a zip entry, a builder callback, and one last id. create copies the selector and
 * operands into a fresh instance. invoke builds one through create and runs invokeSuspend on it
 * once, and invokeSuspend does the work for that id.
 */
package help.ui;

import actions.ActionCallback;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.w0_2;

import builders.ConfigBuilder;

import kotlin.collections.CollectionsKt;

import configkeys.ConfigKey;

import consumers.DetailConsumer;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import details.DetailHolder;

import errors.ErrorReporter;

import formatting.ErrorFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.helpcenter.HelpCenterViewModel;

import app.offer.HomeViewModel;
import home.HomeViewModelTask;

import hosts.CallbackHost;

import io.intercom.android.sdk.models.ConfigModules;
import io.intercom.android.sdk.models.HomeConfig;
import io.intercom.android.sdk.models.OpenConfig;
import io.intercom.android.sdk.models.OpenToSpace;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.result2.Attribute2;
import results.ResultChecks;
import kotlin.Unit;

import logging.LogSink;

import priorities.PriorityBase;
import priorities.PriorityItem;

import registry.CallbackRegistry;

import remoteconfig.ConfigListener;
import remoteconfig.ConfigRepository;
import remoteconfig.ConfigResult;
import remoteconfig.ConfigUpdate;

import settings.ActionSettings;

import app.config2.ColorSettings;

import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import coroutines.SuspendBlock;

public final class HelpCenterSuspendLambda extends SuspendBlock implements Function2 {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. Any value above 9 takes the default
     * branches, and create turns such a value into 10.
     */
    public final int $id;
    /**
     * First operand. For ids 6, 7, 9 and 10 it is the receiver passed to create as value. For the
     * other ids it is copied from the instance that create is called on.
     */
    public Object L$0;
    /**
     * Captured second operand, whose type depends on $id: for example the search text for 0, a
     * ConfigUpdate for 2 and a ZipEntry for 8.
     */
    public final Object L$1;

    /**
     * Leaves L$0 null; create fills it with the receiver right after construction.
     */
    public HelpCenterSuspendLambda(int i11, Object obj, Continuation $completion) {
        super(2, $completion);
        this.$id = i11;
        this.L$1 = obj;
    }

    /**
     * Sets both operands at once, for ids whose first operand is already fixed when the lambda is
     * made.
     */
    public HelpCenterSuspendLambda(Object obj, Object obj2, Continuation $completion, int i11) {
        super(2, $completion);
        this.L$0 = obj;
        this.L$1 = obj2;
        this.$id = i11;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        switch (this.$id) {
            case 0:
                return new HelpCenterSuspendLambda((HelpCenterViewModel) this.L$0, (String) this.L$1, $completion, 0);
            case 1:
                return new HelpCenterSuspendLambda((HelpCenterViewModel) this.L$0, (List) this.L$1, $completion, 1);
            case 2:
                return new HelpCenterSuspendLambda((ConfigRepository) this.L$0, (ConfigUpdate) this.L$1, $completion, 2);
            case 3:
                return new HelpCenterSuspendLambda((ConfigRepository) this.L$0, (ActionSettings) this.L$1, $completion, 3);
            case 4:
                return new HelpCenterSuspendLambda((DetailConsumer) this.L$0, (DetailHolder) this.L$1, $completion, 4);
            case 5:
                return new HelpCenterSuspendLambda((CallbackHost) this.L$0, (MatchResult) this.L$1, $completion, 5);
            case 6: {
                HelpCenterSuspendLambda lambda = new HelpCenterSuspendLambda(6, (HomeViewModel) this.L$1, $completion);
                lambda.L$0 = value;
                return lambda;
            }
            case 7: {
                HelpCenterSuspendLambda lambda = new HelpCenterSuspendLambda(7, (PriorityBase) this.L$1, $completion);
                lambda.L$0 = value;
                return lambda;
            }
            case 8:
                return new HelpCenterSuspendLambda((ZipOutputStream) this.L$0, (ZipEntry) this.L$1, $completion, 8);
            case 9: {
                HelpCenterSuspendLambda lambda = new HelpCenterSuspendLambda(9, (Function1) this.L$1, $completion);
                lambda.L$0 = value;
                return lambda;
            }
            default: {
                HelpCenterSuspendLambda lambda = new HelpCenterSuspendLambda(10, (ActionCallback) this.L$1, $completion);
                lambda.L$0 = value;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Most ids discard invokeSuspend's result and return Unit. Ids 3 and 7 return it,
        // because their results carry data.
        switch (this.$id) {
            case 0: {
                // p1 goes to create, but create ignores it for ids 0 to 5 and 8 and keeps the
                // stored first operand, so the scope passed here does not change the result.
                HelpCenterSuspendLambda lambda = (HelpCenterSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                HelpCenterSuspendLambda lambda = (HelpCenterSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                HelpCenterSuspendLambda lambda = (HelpCenterSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3:
                return ((HelpCenterSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4: {
                HelpCenterSuspendLambda lambda = (HelpCenterSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                HelpCenterSuspendLambda lambda = (HelpCenterSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                // p1 becomes L$0, so these settings are exactly what case 6 of invokeSuspend
                // reads.
                HelpCenterSuspendLambda lambda = (HelpCenterSuspendLambda) create((ColorSettings) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 7:
                return ((HelpCenterSuspendLambda) create((PriorityBase) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 8: {
                HelpCenterSuspendLambda lambda = (HelpCenterSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                HelpCenterSuspendLambda lambda = (HelpCenterSuspendLambda) create((ConfigBuilder) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                Unit unit;
                // Only a null receiver reaches invokeSuspend; any other receiver never creates an
                // instance.
                if (p1 == null) {
                    HelpCenterSuspendLambda lambda = (HelpCenterSuspendLambda) create(null, (Continuation) p2);
                    unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                } else {
                    com.google.gson.internal.a_2.b();
                    unit = null;
                }
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        try {
            Object result = null;
            switch (this.$id) {
                case 0: {
                    // Each branch begins with throwOnFailure, so a failed incoming result is
                    // rethrown and the branch's work never runs.
                    ResultChecks.throwOnFailure(arg0);
                    HelpCenterViewModel viewModel = (HelpCenterViewModel) this.L$0;
                    String search = (String) this.L$1;
                    // A null search text fails here with NullPointerException, before anything is
                    // launched.
                    search.getClass();
                    // The search runs in a separate coroutine built from p0_2 on the view model's
                    // scope. This body returns as soon as that coroutine is launched.
                    BuildersKt.launch(w0_2.h(viewModel), viewModel.scope, CoroutineStart.DEFAULT, new p0_2(viewModel, search, null, 6));
                    return Unit.INSTANCE;
                }
                // toSet collapses duplicate entries, so a list holding the same collection twice
                // reaches setCollections once.
                case 1:
                    ResultChecks.throwOnFailure(arg0);
                    ((HelpCenterViewModel) this.L$0).setCollections(CollectionsKt.toSet((List) this.L$1));
                    return Unit.INSTANCE;
                case 2: {
                    ResultChecks.throwOnFailure(arg0);
                    ConfigRepository repository = (ConfigRepository) this.L$0;
                    ConfigUpdate update = (ConfigUpdate) this.L$1;
                    Map values = update.values;
                    long time = update.time;
                    long version = update.version;
                    ArrayList snapshot;
                    // Each key and a copy of its listener list are taken while holding the lock.
                    // Listeners are called only after the lock is released, so listener code never
                    // runs under it, and changes to configs during notification do not disturb the
                    // loop.
                    synchronized (repository.lock) {
                        LinkedHashMap configs = repository.configs;
                        snapshot = new ArrayList<>(configs.size());
                        for (Map.Entry entry : (Set<Map.Entry>) configs.entrySet()) {
                            String key = (String) entry.getKey();
                            List listeners = CollectionsKt.toList((List) entry.getValue());
                            snapshot.add(new Attribute2(key, listeners));
                        }
                    }
                    for (Attribute2 pair : (ArrayList<Attribute2>) snapshot) {
                        String key = (String) pair.first;
                        Iterable listeners = (List) pair.second;
                        // mergeProperties runs once per key, and every listener of that key gets
                        // the same merged map with the update's time and version. Example: two
                        // keys with three listeners each give two merges and six onUpdate calls.
                        LinkedHashMap merged = ConfigRepository.mergeProperties(key, values);
                        for (ConfigListener listener : (Iterable<ConfigListener>) listeners) {
                            listener.onUpdate(merged, time, version);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultChecks.throwOnFailure(arg0);
                    ConfigRepository repository = (ConfigRepository) this.L$0;
                    String configName = ((ActionSettings) this.L$1).name;
                    LogSink logger = repository.logger;
                    try {
                        // A null from readStored leaves result null, so the caller receives null
                        // instead of a ConfigResult.
                        LinkedHashMap properties = repository.readStored();
                        if (properties != null) {
                            LinkedHashMap merged = ConfigRepository.mergeProperties(configName, properties);
                            String storedTimestamp = repository.store.get(ConfigKey.REMOTE_CONFIG_TIMESTAMP);
                            long timestamp;
                            Long parsed;
                            // The timestamp falls back to 0 when the stored value is missing or
                            // not a whole number: "42" gives 42, while "4.2" or "x" gives 0.
                            if (storedTimestamp != null && (parsed = StringsKt.toLongOrNull(storedTimestamp)) != null) {
                                timestamp = parsed;
                            } else {
                                timestamp = 0L;
                            }
                            logger.info("Retrieved stored config for " + configName + " with " + (merged != null ? merged.size() : 0) + " properties");
                            result = new ConfigResult(merged, timestamp);
                        }
                    } catch (Exception exception) {
                        logger.error(ErrorFormatter.builder("Failed to retrieve stored config data for ", configName, ": ")
                                .append(exception.getMessage()).toString());
                    }
                    return result;
                }
                case 4:
                    ResultChecks.throwOnFailure(arg0);
                    ((DetailConsumer) this.L$0).invoke((DetailHolder) this.L$1);
                    return Unit.INSTANCE;
                case 5: {
                    ResultChecks.throwOnFailure(arg0);
                    CallbackRegistry registry = ((CallbackHost) this.L$0).registry;
                    // Index 1 is the first capture group, since index 0 is the whole match. The
                    // group's text is the key removed from the registry.
                    String key = (String) ((List) ((MatchResult) this.L$1).getGroupValues()).get(1);
                    registry.callbacks.remove(key);
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultChecks.throwOnFailure(arg0);
                    ColorSettings state = (ColorSettings) this.L$0;
                    HomeViewModel viewModel = (HomeViewModel) this.L$1;
                    ConfigModules modules = state.getConfigModules();
                    OpenToSpace openTo;
                    HomeConfig homeConfig;
                    OpenConfig openConfig;
                    // A null at any step (modules, home config, open config or target) falls back
                    // to HOME.
                    if (modules == null || (homeConfig = modules.getHome()) == null
                            || (openConfig = homeConfig.getOpenConfig()) == null
                            || (openTo = openConfig.getOpenTo()) == null) {
                        openTo = OpenToSpace.HOME;
                    }
                    switch (openTo) {
                        case HOME:
                            viewModel.showHome();
                            break;
                        case MESSAGES:
                            // MESSAGES launches a HomeViewModelTask built with 3, using an empty
                            // coroutine context, and does not wait for it.
                            BuildersKt.launch(w0_2.h(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new HomeViewModelTask(viewModel, null, 3));
                            break;
                        case CONVERSATION:
                            // started is set before the launch, so only the first CONVERSATION
                            // request starts the task built with 4. Later requests show home
                            // instead.
                            if (!viewModel.started) {
                                viewModel.started = true;
                                BuildersKt.launch(w0_2.h(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new HomeViewModelTask(viewModel, null, 4));
                                break;
                            }
                            viewModel.showHome();
                            break;
                        default:
                            ErrorReporter.noWhenBranchMatched();
                            return result;
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
                case 7: {
                    ResultChecks.throwOnFailure(arg0);
                    PriorityBase current = (PriorityBase) this.L$0;
                    // L$1 is cast only when the current item is a PriorityItem. The result is a
                    // Boolean: priorities 2 and 5 give true, 5 and 2 give false, and a current
                    // item of any other kind gives false.
                    return current instanceof PriorityItem
                            && ((PriorityItem) current).priority <= ((PriorityItem) (PriorityBase) this.L$1).priority;
                }
                case 8:
                    ResultChecks.throwOnFailure(arg0);
                    ((ZipOutputStream) this.L$0).putNextEntry((ZipEntry) this.L$1);
                    return Unit.INSTANCE;
                case 9: {
                    ResultChecks.throwOnFailure(arg0);
                    ConfigBuilder builder = (ConfigBuilder) this.L$0;
                    ((Function1) this.L$1).invoke(builder);
                    return Unit.INSTANCE;
                }
                default:
                    ResultChecks.throwOnFailure(arg0);
                    // A null L$0 yields Unit. Anything else goes to the gson call and yields
                    // null.
                    if (this.L$0 == null) {
                        result = Unit.INSTANCE;
                    } else {
                        com.google.gson.internal.a_2.b();
                    }
                    return result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the one from putNextEntry) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
