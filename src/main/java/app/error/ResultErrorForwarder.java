/*
 * Turns a finished result into the list a callback expects. It does this as a Kotlin Function1
 * that is called with a Result. An int fixed at construction picks one of 29 numbered branches or
 * the default branch. Each branch asks Result.exceptionOrNull for an error and then calls deliver
 * once on the stored TaggedPair, unless a cast throws first. A failure becomes three entries: the
 * code, message and details of a CodedException, or, for any other Throwable, its class name, its
 * toString text and a cause-and-stack-trace string. A success becomes one entry: the value cast to
 * the branch's type, or null where the branch carries no value.
 */
package app.error;

import android.util.Log;

import app.bridge3.TaggedPair;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import app.result2.Failure;
import app.result2.Result;
import kotlin.Unit;
import text.Strings;

import java.util.List;

// Passes a result on to the callback: the value in a one-element list, or an error as [code, message, details].
public final class ResultErrorForwarder implements Function1 {
    /**
     * Receives the outcome. Every branch of invoke passes its finished list to deliver, whether
     * the result failed or succeeded, so this is the only way the outcome leaves the class.
     */
    public final TaggedPair callback;
    /**
     * Picks the branch of invoke, and so the type a success value must have. Values 0 to 28 map to
     * numbered cases. Any other value, negatives included, falls to the default branch, which
     * expects a List. It is final, so a forwarder keeps one behavior for its whole life.
     */
    public final int variant;

    /**
     * Stores both arguments without checking them. A null pair is only noticed when invoke reaches
     * deliver, which then throws NullPointerException, so a bad pair shows up only when a result
     * arrives.
     */
    public ResultErrorForwarder(TaggedPair pair, int i) {
        this.variant = i;
        this.callback = pair;
    }

    /**
     * obj must be a Result; any other object fails the cast with ClassCastException before deliver
     * is reached. The returned Unit.INSTANCE carries no meaning: the outcome travels only through
     * the callback.
     */
    @Override
    public final Object invoke(Object obj) {
        // All branches build the error list the same way. They differ only in how they type or
        // drop the success value, so picking the wrong variant shows up as a ClassCastException on
        // success rather than on failure.
        switch (this.variant) {
            case 0: {
                // Passes the wrapped value field to exceptionOrNull; a non-null answer marks a
                // failure and skips the success path entirely.
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    // A CodedException already holds structured fields. They are sent as they are,
                    // with code, message and details at positions 0, 1 and 2 of the list.
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        // Kotlin's listOf keeps null entries. A CodedException with no details
                        // still gives three elements, the last one null, so the list size stays
                        // the same.
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        // Any other Throwable is described by reflection. getSimpleName gives the
                        // bare class name, such as IllegalStateException, which fills the code
                        // slot so receivers see the same three positions as for a CodedException.
                        String simpleName = error.getClass().getSimpleName();
                        // Throwable.toString gives the fully qualified class name, followed by a
                        // colon and the localized message when there is one. For example, new
                        // IllegalStateException("closed") becomes java.lang.IllegalStateException:
                        // closed.
                        String description = error.toString();
                        // The cause is not checked here; it goes to Strings.concat unchanged.
                        Throwable cause = error.getCause();
                        // The third element comes from Strings.concat, given the two label
                        // strings, the text from Log.getStackTraceString and the cause.
                        // Log.getStackTraceString returns an empty string when an
                        // UnknownHostException is in the cause chain, so such failures arrive
                        // without a trace.
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    // deliver is called only once the list is complete, so the callback never sees
                    // a partly built error.
                    pair.deliver(list);
                } else {
                    // Read again because the check above produced only the Throwable, not the
                    // success value.
                    Object value = ((Result) obj).value;
                    // A Failure instance is mapped to null before the cast, so the list holds a
                    // String or null. A success value of any other class throws
                    // ClassCastException. Kotlin's one-argument listOf makes a one-element list,
                    // so a value "ok" arrives as ["ok"].
                    pair.deliver(CollectionsKt.listOf((String) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // The success value is ignored here: whatever the Result holds, the callback receives
            // [null]. Only a failure carries information.
            case 1: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        // Log.getStackTraceString prints the whole cause chain, so this third
                        // element can be long. All of it lands in one string entry.
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    // Collections.singletonList accepts null and gives an immutable list, so the
                    // callback gets [null] and cannot change it.
                    pair.deliver(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // Same handling as variant 0: a success arrives as [value] typed as String, and
            // variants 21, 23 and 25 do the same.
            case 2: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    pair.deliver(CollectionsKt.listOf((String) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // The success value must be a ReplyPayload. Variants 5, 9, 10, 12, 18, 19 and 20
            // expect the same type.
            case 3: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        // instanceof also matches subclasses, so any subtype of CodedException
                        // sends its own code, message and details rather than a reflected class
                        // name.
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    // A cast lets null through, so a Result holding null also arrives as [null]
                    // here, just like a value that is a Failure.
                    pair.deliver(CollectionsKt.listOf((ReplyPayload) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // No value is carried, as in variants 1, 6, 14, 15, 24, 26 and 28. A success always
            // arrives as [null], whatever the Result holds.
            case 4: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    pair.deliver(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // Expects a ReplyPayload. In every branch a failure gives three entries and a success
            // gives one, so a receiver can tell them apart by size alone.
            case 5: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        // Throwable.getCause returns null both when no cause was set and when the
                        // Throwable names itself as its cause.
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    pair.deliver(CollectionsKt.listOf((ReplyPayload) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // No value is carried: the Result is read only for its error.
            case 6: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    pair.deliver(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // The success value must be a ReplyData, the type that variants 8, 11, 13 and 16 also
            // expect.
            case 7: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    // If the value is some other class, ClassCastException is thrown here and
                    // deliver is never called, so the callback gets no answer for this result.
                    pair.deliver(CollectionsKt.listOf((ReplyData) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Expects a ReplyData, with the same behavior as variant 7.
            case 8: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    pair.deliver(CollectionsKt.listOf((ReplyData) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Expects a ReplyPayload. A Failure held as the value becomes [null], just as in the
            // String variants.
            case 9: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    pair.deliver(CollectionsKt.listOf((ReplyPayload) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Expects a ReplyPayload, following the same path as variant 9.
            case 10: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    pair.deliver(CollectionsKt.listOf((ReplyPayload) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Expects a ReplyData. A Result holding a ReplyData object d gives [d]. One holding a
            // CodedException gives [code, message, details].
            case 11: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    pair.deliver(CollectionsKt.listOf((ReplyData) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Expects a ReplyPayload.
            case 12: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    pair.deliver(CollectionsKt.listOf((ReplyPayload) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Expects a ReplyData.
            case 13: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    pair.deliver(CollectionsKt.listOf((ReplyData) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // No value is carried; a success gives [null].
            case 14: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    pair.deliver(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // No value is carried; a success gives [null], the same list as variant 14.
            case 15: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    pair.deliver(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // Expects a ReplyData; this is the last numbered variant to use that type.
            case 16: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    pair.deliver(CollectionsKt.listOf((ReplyData) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // The only variant that expects a ReplyEntry as its success value.
            case 17: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    // A success arrives as [entry], or [null] when the value is null or a Failure.
                    pair.deliver(CollectionsKt.listOf((ReplyEntry) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Expects a ReplyPayload, like variants 19 and 20 after it.
            case 18: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    pair.deliver(CollectionsKt.listOf((ReplyPayload) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Expects a ReplyPayload.
            case 19: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    pair.deliver(CollectionsKt.listOf((ReplyPayload) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Expects a ReplyPayload; this is the last variant to use that type.
            case 20: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    pair.deliver(CollectionsKt.listOf((ReplyPayload) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Expects a String, like variant 0.
            case 21: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    pair.deliver(CollectionsKt.listOf((String) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // The only variant whose success value must be a ReplyRecord.
            case 22: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    pair.deliver(CollectionsKt.listOf((ReplyRecord) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // Expects a String.
            case 23: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    pair.deliver(CollectionsKt.listOf((String) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // No value is carried; a success gives [null].
            case 24: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    pair.deliver(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // Expects a String; this is the last variant to use that type.
            case 25: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    pair.deliver(CollectionsKt.listOf((String) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // No value is carried; a success gives [null].
            case 26: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    pair.deliver(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // The only variant that expects a ReplyDetails as its success value.
            case 27: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    pair.deliver(CollectionsKt.listOf((ReplyDetails) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
            // The last numbered variant; it carries no value and gives [null] on success.
            case 28: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    pair.deliver(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            }
            // Reached for any variant outside 0 to 28, for example 29 or -1. The success value
            // must be a java.util.List.
            default: {
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                TaggedPair pair = this.callback;
                if (error != null) {
                    List list;
                    if (error instanceof CodedException) {
                        CodedException codedException = (CodedException) error;
                        list = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        // The error path here is the same as in the numbered cases, so an unlisted
                        // variant still reports failures in the three-entry form.
                        String simpleName = error.getClass().getSimpleName();
                        String description = error.toString();
                        Throwable cause = error.getCause();
                        list = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause));
                    }
                    pair.deliver(list);
                } else {
                    Object value = ((Result) obj).value;
                    // The list is wrapped, not spread, so a value [a, b] arrives as the
                    // one-element list [[a, b]]. This keeps a success at size one.
                    pair.deliver(CollectionsKt.listOf((List) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
