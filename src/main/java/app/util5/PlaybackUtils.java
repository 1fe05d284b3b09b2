/*
 * Static helpers with no fields and no shared state, covering several separate jobs. A composable
 * launches a view-model effect keyed on a string and renders the collected articles through a card
 * layout. An ancestor search hands a block to the nearest suspending modifier node. Other helpers
 * pack float bits with type bits into a long and check that such type bits are present, parse a
 * connectivity JSON object into a model (returning a logged null on failure), strip the CMCD query
 * parameter from URIs, and turn errors into three-element lists. packFloatBits and checkSpecified
 * fit together because the bit-32 tag the pack helpers OR in falls inside checkSpecified's mask,
 * and describeError unpacks a ChannelError like the one channelError builds.
 */
package app.util5;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class PlaybackUtils {
    /**
     * Composable entry point: opens a restart group and skips when nothing changed. Otherwise it
     * remembers an effect lambda bound to viewModel and string, launches it with string as key,
     * collects viewModel.articlesFlow as state, and passes a remembered content lambda to
     * streakCardContent.
     */
    public static final void ShowLabeledContent(
            app.helpcenter.HelpCenterViewModel viewModel, String string, kotlin.jvm.functions.Function1 onClick,
            kotlin.jvm.functions.Function1 composable, runtime.Composer composer, int flags
    ) {
        // getClass on a null reference throws NullPointerException, so a null string or composable
        // fails here before any group is opened; viewModel and onClick get no such check.
        string.getClass();
        composable.getClass();
        composer.startRestartGroup(-1331499807);
        // Each parameter ORs in one of a pair of values: viewModel 4 or 2, string 32 or 16,
        // onClick 256 or 128, composable 2048 or 1024, with the higher value used when the
        // composer reports a change.
        int flags2 = flags | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(string) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(composable) ? 2048 : 1024);
        // Mask 0x493 keeps bit 0 plus the lower value of each pair. The result equals 1170 only
        // when bit 0 is clear and all four parameters took the unchanged value, e.g. 2|16|128|1024
        // = 1170; only then, if the composer allows skipping, is the body skipped.
        if ((flags2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startGroup(-1710800916);
            boolean changed = composer.changedInstance(viewModel);
            boolean useEffect = true;
            // (flags2 & 0x70) == 32 holds when string's bits show a change and neither 16 nor 64
            // is set; either that or a changed viewModel instance forces a new effect lambda.
            boolean changed2 = changed | (flags2 & 0x70) == 32;
            Object rememberedValue = composer.nextSlot();
            runtime.EmptyMarker empty = runtime.ComposerKt.Empty;
            // A slot holding the Empty marker means no value is stored yet, so the lambda is built
            // on first composition and then reused until one of the checks above fires.
            if (changed2 || rememberedValue == empty) {
                rememberedValue = new help.ui.HelpCenterSuspendLambda(viewModel, string, null, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) rememberedValue;
            composer.endReplaceGroup(false);
            runtime.EffectHelpers.launchedEffect(effect, string, composer);
            k1.MutableState articles = runtime.EffectHelpers.collectAsState(viewModel.articlesFlow, composer, 0);
            a2.c_2 arrangement = app.layout.Alignment.centerHorizontally;
            a2.q size = j0.f2_2.f;
            composer.startGroup(-1710791525);
            // The content lambda is rebuilt when onClick's bits equal 256, when the articles state
            // differs from the previous pass, or when composable's bits equal 2048.
            boolean changed3 = (flags2 & 0x380) == 256 | composer.changed(articles) | ((flags2 & 0x1c00) != 2048 ? false : useEffect);
            Object value = composer.nextSlot();
            if (changed3 || value == empty) {
                value = new help.ui.ContentLambda(articles, onClick, composable, 0);
                composer.updateRememberedValue(value);
            }
            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) value;
            composer.endReplaceGroup(false);
            StreakHelpers.INSTANCE.streakCardContent(size, null, null, null, arrangement, null, false, null, content, (k1.g0_2) composer, 196614, 478);
        }

        // When a scope comes back, its block is set to re-run this composable with the same four
        // arguments and the caller's original flags rather than flags2.
        runtime.ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new app.config.ScreenContent(viewModel, string, onClick, composable, flags, 6);
        }
    }

    // Walks up the ancestors to the nearest suspending node and runs the block through it.
    public static final Object visitAncestorNodes(node.ModifierNode modifierNode, kotlin.jvm.functions.Function0 function0, kotlin.coroutines.Continuation continuation2) {
        app.layout.NodeChain nodeChain = (app.layout.NodeChain) modifierNode;
        // An unattached node returns Unit at once without searching or running the block.
        boolean attached = nodeChain.chain.attached;
        if (attached) {
            if (!attached) {
                diagnostics.Logger2.warn("visitAncestors called on an unattached node");
            }
            // Candidates start from chain.parent and climb through parent links; the semantics
            // node supplies the next starting point once those links run out.
            app.layout.NodeChain current = nodeChain.chain.parent;
            node.SemanticsNode semanticsNode = node.ScrollStateHelper.semanticsNodeOf(modifierNode);
            while (true) {
                app.layout.NodeChain found = null;
                search: {
                    if (semanticsNode != null) {
                        // aggregateMask lets a whole semantics node be passed over when nothing in
                        // its chain carries the 0x80000 kind bit; only otherwise are its links
                        // tested one by one.
                        if ((((app.layout.NodeChain) semanticsNode.link.chainNode).aggregateMask & 0x80000) != 0) {
                            for (; current != null; current = current.parent) {
                                if ((current.kindMask & 0x80000) != 0) {
                                    found = current;
                                    collection.NodeList stack = null;
                                    while (found != null) {
                                        if (found instanceof handlers.SuspendingNode) {
                                            break search;
                                        }
                                        // A delegating node is expanded. A single matching
                                        // delegate replaces found directly. With more than one,
                                        // found and every further match are pushed onto a stack
                                        // that is created on first need with room for 16.
                                        if ((found.kindMask & 0x80000) != 0 && found instanceof node.DelegatingNode) {
                                            app.layout.NodeChain delegate = ((node.DelegatingNode) found).head;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindMask & 0x80000) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new collection.NodeList(new app.layout.NodeChain[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            // With exactly one matching delegate, the loop
                                            // re-examines it without touching the stack; in every
                                            // other case the next candidate is popped.
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = node.ScrollStateHelper.popNode(stack);
                                    }
                                }
                            }
                        }
                        // Once this semantics node's links are exhausted, the climb moves to its
                        // parent and resumes from that parent's coordinator. A parent without a
                        // link sets current to null. A null semanticsNode leaves the search with
                        // found still null.
                        semanticsNode = semanticsNode.parent();
                        if (semanticsNode != null) {
                            linking.NodeLink link = semanticsNode.link;
                            if (link != null) {
                                current = (node.NodeCoordinator) link.coordinator;
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }

                handlers.SuspendingNode suspendingNode = (handlers.SuspendingNode) found;
                // No suspending ancestor anywhere means the block is never run and Unit is
                // returned.
                if (suspendingNode == null) {
                    break;
                }
                node.Coordinator coordinator = node.ScrollStateHelper.coordinatorOf(modifierNode);
                // The block is wrapped together with the coordinator of the starting node, and
                // handle receives that same coordinator plus the caller's continuation.
                Object result = suspendingNode.handle(coordinator, new handlers.CoroutineBlock(0, function0, coordinator), continuation2);
                // Passing the COROUTINE_SUSPENDED marker back unchanged lets the caller suspend;
                // any other result is dropped and Unit is returned.
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fails only when bits 32 to 39 are all zero, e.g. packIntToLong(5) sets bit 32 and passes,
     * while a plain 5L fails; bits 40 to 63 are not examined.
     */
    public static final void checkSpecified(long j) {
        unit.UnitType[] types = unit.UnitTypeTable.types;
        if ((j & 0xff00000000L) == 0L) {
            unit.Preconditions.fail("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * The code is the fixed "channel-error", the message places str between a fixed prefix and a
     * period, and the extra detail is empty; describeError returns these three as its list.
     */
    public static messaging.ChannelError channelError(String str) {
        return new messaging.ChannelError("channel-error", app.avatar2.StringHelpers.concat3("Unable to establish connection on channel: ", str, "."), "");
    }

    /**
     * Logs and returns null on IllegalStateException, NumberFormatException or
     * NullPointerException, e.g. a missing "status" or a non-array "interfaces". An unknown
     * status, interface or effective_type throws NoSuchElementException, logged the same way.
     */
    public static model.Connectivity parseConnectivity(JsonObject json) {
        try {
            String string = json.get("status").getAsString();
            string.getClass();
            // The status text must equal the name of one of these codes; the first match wins, and
            // no match falls through to the throw after the loop.
            int[] statuses = enums.IntHash.valuesOf(3);
            int length = statuses.length;
            int effectiveType = 0;
            for (int index = 0; index < length; index++) {
                int nextInt = statuses[index];
                if (model.SessionTypeNames.nameOf(nextInt).equals(string)) {
                    JsonElement jsonElement2 = json.get("interfaces");
                    device.Cellular cellular = null;
                    JsonArray asJsonArray;
                    ArrayList arrayList;
                    // A missing interfaces key yields a null list, not an empty one. A present key
                    // requires every entry to match some InterfaceType value, or the whole parse
                    // returns null.
                    if (jsonElement2 != null && (asJsonArray = jsonElement2.getAsJsonArray()) != null) {
                        arrayList = new ArrayList<>(asJsonArray.size());
                        Iterator<JsonElement> it2 = asJsonArray.iterator();
                        interfaces: while (it2.hasNext()) {
                            String string2 = it2.next().getAsString();
                            string2.getClass();
                            for (model.InterfaceType interfaceType : model.InterfaceType.values()) {
                                if (interfaceType.value.equals(string2)) {
                                    arrayList.add(interfaceType);
                                    // The labeled continue moves on to the next JSON entry as soon
                                    // as one type matches, so the throw below is reached only for
                                    // an entry that matches none.
                                    continue interfaces;
                                }
                            }
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                    } else {
                        arrayList = null;
                    }
                    // effectiveType serves first as the search index and then holds the matched
                    // value, e.g. candidates [a, b] matching at index 1 yield b. With no
                    // effective_type key it stays 0.
                    JsonElement jsonElement3 = json.get("effective_type");
                    if (jsonElement3 != null) {
                        String str = jsonElement3.getAsString();
                        if (str != null) {
                            int[] types = enums.IntHash.valuesOf(4);
                            int typeCount = types.length;
                            while (true) {
                                if (effectiveType >= typeCount) {
                                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                                }
                                int nextInt2 = types[effectiveType];
                                if (model.SessionTypeNames.effectiveNameOf(nextInt2).equals(str)) {
                                    effectiveType = nextInt2;
                                    break;
                                }
                                effectiveType++;
                            }
                        }
                    }
                    // cellular is optional; a missing key leaves it null in the result.
                    JsonElement jsonElement4 = json.get("cellular");
                    if (jsonElement4 != null) {
                        JsonObject asJsonObject = jsonElement4.getAsJsonObject();
                        if (asJsonObject != null) {
                            cellular = app.types.TypeUtils.parseCellular(asJsonObject);
                        }
                    }
                    return new model.Connectivity(nextInt, arrayList, effectiveType, cellular);
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        } catch (IllegalStateException e) {
            logging.ErrorLogger.logError("Unable to parse json into type Connectivity", e);
            return null;
        } catch (NumberFormatException e) {
            logging.ErrorLogger.logError("Unable to parse json into type Connectivity", e);
            return null;
        } catch (NullPointerException e) {
            logging.ErrorLogger.logError("Unable to parse json into type Connectivity", e);
            return null;
        } catch (NoSuchElementException e) {
            logging.ErrorLogger.logError("Unable to parse json into type Connectivity", e);
            return null;
        }
    }

    public static Drawable loadDrawable(Context context, int i) {
        return resources.ResourceLoader.instance().load(context, i);
    }

    /**
     * The double is narrowed to float before packing, so any precision beyond float is lost. The
     * 1L<<32 tag lands inside checkSpecified's mask, so results pass that check.
     */
    public static final long packDoubleToLong(double d) {
        return packFloatBits((float) d, 4294967296L);
    }

    /**
     * Ints above 2^24 can round in the float conversion, e.g. 16777217 packs as 16777216f.
     */
    public static final long packIntToLong(int i) {
        return packFloatBits(i, 4294967296L);
    }

    /**
     * UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65 as signed Java bytes, so only they
     * return false, e.g. 0xBF (-65) gives false while 0xC0 (-64) and any ASCII byte give true.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    // Puts the float's raw bits into the low 32 bits of the given type bits.
    public static final long packFloatBits(float f, long j) {
        // Masking with 0xFFFFFFFF keeps the raw bits of a negative float, whose int is negative,
        // from sign-extending over j's upper bits; any low bits already set in j are ORed into the
        // float bits.
        long floatToRawIntBits = j | (Float.floatToRawIntBits(f) & 4294967295L);
        unit.UnitType[] types = unit.UnitTypeTable.types;
        return floatToRawIntBits;
    }

    public static Uri stripCmcdParams(Uri uri) {
        // Only hierarchical URIs that carry a CMCD parameter are rebuilt; opaque URIs and those
        // without one come back as the same instance. A CMCD with an empty value is still
        // non-null, so it is stripped too.
        if (uri.isHierarchical() && uri.getQueryParameter("CMCD") != null) {
            Uri.Builder buildUpon = uri.buildUpon();
            buildUpon.clearQuery();
            // Each remaining name re-appends all of its values in order, so repeated names end up
            // grouped, e.g. a=1&b=2&a=3 puts both a values next to each other.
            for (String str : uri.getQueryParameterNames()) {
                if (!str.equals("CMCD")) {
                    for (String str2 : uri.getQueryParameters(str)) {
                        buildUpon.appendQueryParameter(str, str2);
                    }
                }
            }
            uri = buildUpon.build();
        }
        return uri;
    }

    public static ArrayList describeError(Throwable th) {
        ArrayList arrayList = new ArrayList(3);
        // A ChannelError contributes its code, message and extra. Anything else gives toString,
        // the simple class name, and a summary of the cause and stack trace, so both branches
        // yield three entries.
        if (th instanceof messaging.ChannelError) {
            messaging.ChannelError channelError = (messaging.ChannelError) th;
            arrayList.add(channelError.code);
            arrayList.add(channelError.getMessage());
            arrayList.add(channelError.extra);
            return arrayList;
        }
        arrayList.add(th.toString());
        arrayList.add(th.getClass().getSimpleName());
        StringBuilder sb = new StringBuilder("Cause: ");
        // A null cause appends the text null.
        sb.append(th.getCause());
        sb.append(", Stacktrace: ");
        sb.append(Log.getStackTraceString(th));
        arrayList.add(sb.toString());
        return arrayList;
    }
}
