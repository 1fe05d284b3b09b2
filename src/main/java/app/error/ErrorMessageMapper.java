/*
 * Converts the outcome of one operation, given as a Result, into a list for a stored callback,
 * choosing the behaviour by an int kind fixed at construction. invoke asks Result.exceptionOrNull
 * for a throwable: with one it sends a three-slot list of type label, message and details,
 * otherwise a one-slot list, so size alone tells failure from success. The kind decides only which
 * exception class, if any, fills the three slots from its own fields, and whether success sends
 * the held value or a null. Every branch calls callback.accept exactly once, then returns
 * Unit.INSTANCE; no field changes after construction.
 */
package app.error;

import android.util.Log;

import app.bridge3.TaggedPair;
import kotlin.collections.CollectionsKt;
import crashlytics.CrashlyticsException;
import credentials.CredentialException;
import kotlin.jvm.functions.Function1;
import app.result2.Failure;
import app.result2.Result;
import kotlin.Unit;
import text.Strings;

import java.util.List;

// Hands a result to the callback as a reply list: either the value alone,
// or the error's code, message and details.
public final class ErrorMessageMapper implements Function1 {
    /**
     * Selects the branch in invoke and, being final, stays the same for every call on this mapper.
     * Values 0 to 26 each have a case; any other value, negative ones included, reaches default,
     * which behaves like kinds 25 and 26.
     */
    public final int kind;

    /**
     * Receives exactly one list per invoke call; the mapper only ever calls accept on it and keeps
     * no state besides kind.
     */
    public final TaggedPair callback;

    /**
     * Takes the callback first and the kind second. Any int is accepted for kind, so a number
     * outside 0 to 26 is not rejected here and is handled later by the default branch.
     */
    public ErrorMessageMapper(TaggedPair callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object innerResult) {
        // The argument must be a Result: any other type fails here with ClassCastException, and
        // null passes the cast but throws NullPointerException when result.value is read, so in
        // both cases the callback is never called.
        Result result = (Result) innerResult;
        // Success behaviour by kind: 4 to 6, 9, 10, 14, 16 to 18, 21, 24 to 26 and default send
        // the held value; 0 to 3, 7, 8, 11 to 13, 15, 19, 20, 22 and 23 send null. Recognised
        // error types: AttributesSerializer at 0, CrashlyticsException at 7 to 15, CodedException
        // at 16 to 19, CredentialException at 20 to 24; the rest always use the generic triple.
        switch (kind) {
            case 0:
                // A non-null throwable from exceptionOrNull is the only test for failure in every
                // case; result.value is read again only on the success path, and in this kind not
                // at all.
                Throwable error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    // Declared before the type test so both branches fill one variable and a
                    // single accept call below serves either.
                    List<Object> throwable;
                    // instanceof also matches subclasses. AttributesSerializer is recognised only
                    // in kind 0; in every other kind such an error falls to the generic triple.
                    if (error instanceof AttributesSerializer) {
                        AttributesSerializer instanceofError = ((AttributesSerializer) error);
                        // Object[] rather than String[] because key, value and extra are stored as
                        // they are, without toString; a null field stays a null element of the
                        // list.
                        Object[] list = new Object[3];
                        list[0] = instanceofError.key;
                        list[1] = instanceofError.value;
                        list[2] = instanceofError.extra;
                        throwable = CollectionsKt.listOf(list);
                    } else {
                        // The generic triple is all strings: a class label, a description and the
                        // text built below, whatever the error type.
                        String[] list = new String[3];
                        // Worked example: for new IllegalStateException("closed") slot 0 is
                        // IllegalStateException, while slot 1 from Throwable.toString is
                        // java.lang.IllegalStateException: closed, the full name plus message;
                        // with no message slot 1 is the full name alone. A class that overrides
                        // toString changes slot 1 only.
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        // For an error of no recognised type, the third slot is whatever
                        // Strings.concat builds from the two labels, the stack trace text and
                        // the cause. getCause() is null for an error without a cause, so join
                        // receives a null then.
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        throwable = CollectionsKt.listOf(list);
                    }
                    // Failure always ends here with a list of exactly three elements, whichever
                    // branch built it.
                    this.callback.accept(throwable);
                } else {
                    // Kind 0 discards the success value entirely; the receiver gets a one-element
                    // list whose element is null, even if the operation produced data.
                    this.callback.accept(java.util.Collections.singletonList(null));
                }
                // Unit.INSTANCE satisfies the Function1 return type; the reply travels only
                // through the callback, so this return value carries no information.
                return Unit.INSTANCE;
            // Kinds 1, 2 and 3 share one behaviour: no error type is recognised, and success sends
            // null.
            case 1:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    // Without a type test every throwable, including ones with their own code
                    // fields, is reduced to class name, toString and the built text.
                    String[] list = new String[3];
                    list[0] = error.getClass().getSimpleName();
                    list[1] = error.toString();
                    // Log.getStackTraceString renders the throwable with its frames and cause
                    // chain as one multi-line string; on Android it returns an empty string when
                    // any throwable in that chain is an UnknownHostException, so the stack part
                    // can be blank.
                    list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                    this.callback.accept(CollectionsKt.listOf(list));
                } else {
                    // Success in kind 1 sends null, matching kinds 2 and 3.
                    this.callback.accept(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            // Same as kinds 1 and 3, so the list alone does not reveal which of the three kinds
            // produced it.
            case 2:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    String[] list = new String[3];
                    list[0] = error.getClass().getSimpleName();
                    list[1] = error.toString();
                    list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                    this.callback.accept(CollectionsKt.listOf(list));
                } else {
                    this.callback.accept(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            // Last of the generic, null-on-success trio.
            case 3:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    String[] list = new String[3];
                    list[0] = error.getClass().getSimpleName();
                    list[1] = error.toString();
                    list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                    this.callback.accept(CollectionsKt.listOf(list));
                } else {
                    this.callback.accept(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            // Kind 4 is the first that forwards the success value; 5, 6, 25, 26 and default behave
            // the same way, with no error type recognised.
            case 4:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    String[] list = new String[3];
                    list[0] = error.getClass().getSimpleName();
                    list[1] = error.toString();
                    list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                    this.callback.accept(CollectionsKt.listOf(list));
                } else {
                    // Reached only when exceptionOrNull returned null. The raw value is forwarded
                    // unless it is a Failure instance, which becomes null so a failure wrapper
                    // never reaches the callback as data.
                    Object objectOrValue = result.value;
                    if (objectOrValue instanceof Failure) objectOrValue = null;
                    // A value that is itself null also yields a list holding one null, so the
                    // receiver cannot tell a null result from the kinds that always send null.
                    this.callback.accept(java.util.Collections.singletonList(objectOrValue));
                }
                return Unit.INSTANCE;
            // Identical to kind 4.
            case 5:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    String[] list = new String[3];
                    list[0] = error.getClass().getSimpleName();
                    list[1] = error.toString();
                    list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                    this.callback.accept(CollectionsKt.listOf(list));
                } else {
                    Object objectOrValue = result.value;
                    if (objectOrValue instanceof Failure) objectOrValue = null;
                    this.callback.accept(java.util.Collections.singletonList(objectOrValue));
                }
                return Unit.INSTANCE;
            // Identical to kinds 4 and 5.
            case 6:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    String[] list = new String[3];
                    list[0] = error.getClass().getSimpleName();
                    list[1] = error.toString();
                    list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                    this.callback.accept(CollectionsKt.listOf(list));
                } else {
                    Object objectOrValue = result.value;
                    if (objectOrValue instanceof Failure) objectOrValue = null;
                    this.callback.accept(java.util.Collections.singletonList(objectOrValue));
                }
                return Unit.INSTANCE;
            // Kinds 7 to 15 recognise CrashlyticsException; among them only 9, 10 and 14 forward
            // the success value, the others send null.
            case 7:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    List<Object> crashlyticsException;
                    // Any subclass of CrashlyticsException also takes this branch; all other
                    // throwables fall to the generic triple.
                    if (error instanceof CrashlyticsException) {
                        CrashlyticsException instanceofError = ((CrashlyticsException) error);
                        Object[] list = new Object[3];
                        // Slot 0 carries pluginName where the generic branch puts a class name,
                        // and slot 1 takes the message field directly rather than toString.
                        list[0] = instanceofError.pluginName;
                        list[1] = instanceofError.message;
                        // With slot 2 null, no stack trace text is sent for this type, unlike the
                        // generic branch.
                        list[2] = null;
                        crashlyticsException = CollectionsKt.listOf(list);
                    } else {
                        String[] list = new String[3];
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        // Errors of other types still get the full stack-trace text in slot 2.
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        crashlyticsException = CollectionsKt.listOf(list);
                    }
                    this.callback.accept(crashlyticsException);
                } else {
                    // Kind 7 sends null on success.
                    this.callback.accept(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            // Same as kind 7: CrashlyticsException recognised, null on success.
            case 8:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    List<Object> crashlyticsException;
                    if (error instanceof CrashlyticsException) {
                        CrashlyticsException instanceofError = ((CrashlyticsException) error);
                        Object[] list = new Object[3];
                        list[0] = instanceofError.pluginName;
                        list[1] = instanceofError.message;
                        list[2] = null;
                        crashlyticsException = CollectionsKt.listOf(list);
                    } else {
                        String[] list = new String[3];
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        crashlyticsException = CollectionsKt.listOf(list);
                    }
                    this.callback.accept(crashlyticsException);
                } else {
                    this.callback.accept(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            // Kind 9 pairs the CrashlyticsException mapping with forwarding the success value, as
            // do kinds 10 and 14.
            case 9:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    List<Object> crashlyticsException;
                    if (error instanceof CrashlyticsException) {
                        CrashlyticsException instanceofError = ((CrashlyticsException) error);
                        Object[] list = new Object[3];
                        list[0] = instanceofError.pluginName;
                        list[1] = instanceofError.message;
                        list[2] = null;
                        crashlyticsException = CollectionsKt.listOf(list);
                    } else {
                        String[] list = new String[3];
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        crashlyticsException = CollectionsKt.listOf(list);
                    }
                    this.callback.accept(crashlyticsException);
                } else {
                    // Same Failure-to-null conversion as the generic value-forwarding kinds; only
                    // the error side differs.
                    Object objectOrValue = result.value;
                    if (objectOrValue instanceof Failure) objectOrValue = null;
                    this.callback.accept(java.util.Collections.singletonList(objectOrValue));
                }
                return Unit.INSTANCE;
            // Same as kind 9.
            case 10:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    List<Object> crashlyticsException;
                    if (error instanceof CrashlyticsException) {
                        CrashlyticsException instanceofError = ((CrashlyticsException) error);
                        Object[] list = new Object[3];
                        list[0] = instanceofError.pluginName;
                        list[1] = instanceofError.message;
                        list[2] = null;
                        crashlyticsException = CollectionsKt.listOf(list);
                    } else {
                        String[] list = new String[3];
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        crashlyticsException = CollectionsKt.listOf(list);
                    }
                    this.callback.accept(crashlyticsException);
                } else {
                    Object objectOrValue = result.value;
                    if (objectOrValue instanceof Failure) objectOrValue = null;
                    this.callback.accept(java.util.Collections.singletonList(objectOrValue));
                }
                return Unit.INSTANCE;
            // Kinds 11, 12 and 13 repeat kind 7 exactly.
            case 11:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    List<Object> crashlyticsException;
                    if (error instanceof CrashlyticsException) {
                        CrashlyticsException instanceofError = ((CrashlyticsException) error);
                        Object[] list = new Object[3];
                        list[0] = instanceofError.pluginName;
                        list[1] = instanceofError.message;
                        list[2] = null;
                        crashlyticsException = CollectionsKt.listOf(list);
                    } else {
                        String[] list = new String[3];
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        crashlyticsException = CollectionsKt.listOf(list);
                    }
                    this.callback.accept(crashlyticsException);
                } else {
                    // Null on success despite the same error mapping as kind 9.
                    this.callback.accept(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            case 12:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    List<Object> crashlyticsException;
                    if (error instanceof CrashlyticsException) {
                        CrashlyticsException instanceofError = ((CrashlyticsException) error);
                        Object[] list = new Object[3];
                        list[0] = instanceofError.pluginName;
                        list[1] = instanceofError.message;
                        list[2] = null;
                        crashlyticsException = CollectionsKt.listOf(list);
                    } else {
                        String[] list = new String[3];
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        crashlyticsException = CollectionsKt.listOf(list);
                    }
                    this.callback.accept(crashlyticsException);
                } else {
                    this.callback.accept(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            // Same as kinds 11 and 12.
            case 13:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    List<Object> crashlyticsException;
                    if (error instanceof CrashlyticsException) {
                        CrashlyticsException instanceofError = ((CrashlyticsException) error);
                        Object[] list = new Object[3];
                        list[0] = instanceofError.pluginName;
                        list[1] = instanceofError.message;
                        list[2] = null;
                        crashlyticsException = CollectionsKt.listOf(list);
                    } else {
                        String[] list = new String[3];
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        crashlyticsException = CollectionsKt.listOf(list);
                    }
                    this.callback.accept(crashlyticsException);
                } else {
                    this.callback.accept(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            // Kind 14 is the last CrashlyticsException kind that forwards the value.
            case 14:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    List<Object> crashlyticsException;
                    if (error instanceof CrashlyticsException) {
                        CrashlyticsException instanceofError = ((CrashlyticsException) error);
                        Object[] list = new Object[3];
                        list[0] = instanceofError.pluginName;
                        list[1] = instanceofError.message;
                        list[2] = null;
                        crashlyticsException = CollectionsKt.listOf(list);
                    } else {
                        String[] list = new String[3];
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        crashlyticsException = CollectionsKt.listOf(list);
                    }
                    this.callback.accept(crashlyticsException);
                } else {
                    Object objectOrValue = result.value;
                    if (objectOrValue instanceof Failure) objectOrValue = null;
                    this.callback.accept(java.util.Collections.singletonList(objectOrValue));
                }
                return Unit.INSTANCE;
            // Kind 15 closes the CrashlyticsException range and sends null on success, like kind
            // 7.
            case 15:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    List<Object> crashlyticsException;
                    if (error instanceof CrashlyticsException) {
                        CrashlyticsException instanceofError = ((CrashlyticsException) error);
                        Object[] list = new Object[3];
                        list[0] = instanceofError.pluginName;
                        list[1] = instanceofError.message;
                        list[2] = null;
                        crashlyticsException = CollectionsKt.listOf(list);
                    } else {
                        String[] list = new String[3];
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        crashlyticsException = CollectionsKt.listOf(list);
                    }
                    this.callback.accept(crashlyticsException);
                } else {
                    this.callback.accept(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            // Kinds 16 to 19 recognise CodedException. Kinds 16 to 18 send the value on success, and 19
            // sends a null.
            case 16:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    List<Object> apiError;
                    // A CodedException or subclass supplies all three slots itself; anything else
                    // gets the generic triple, so a receiver sees a class name in slot 0 instead
                    // of a code.
                    if (error instanceof CodedException) {
                        CodedException instanceofError = ((CodedException) error);
                        Object[] list = new Object[3];
                        // code goes in untouched as an Object, so its type passes through to the
                        // receiver; a null field becomes a null element.
                        list[0] = instanceofError.code;
                        list[1] = instanceofError.message;
                        // CodedException and, at kind 0, AttributesSerializer are the only recognised
                        // types that fill all three slots from their own fields.
                        // CrashlyticsException and CredentialException leave the third slot null.
                        list[2] = instanceofError.details;
                        apiError = CollectionsKt.listOf(list);
                    } else {
                        String[] list = new String[3];
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        apiError = CollectionsKt.listOf(list);
                    }
                    // One accept call for either list built above.
                    this.callback.accept(apiError);
                } else {
                    // Success for kinds 16 to 18 forwards the value, with a Failure instance
                    // replaced by null.
                    Object objectOrValue = result.value;
                    if (objectOrValue instanceof Failure) objectOrValue = null;
                    this.callback.accept(java.util.Collections.singletonList(objectOrValue));
                }
                return Unit.INSTANCE;
            // Same as kind 16.
            case 17:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    List<Object> apiError;
                    if (error instanceof CodedException) {
                        CodedException instanceofError = ((CodedException) error);
                        Object[] list = new Object[3];
                        list[0] = instanceofError.code;
                        list[1] = instanceofError.message;
                        list[2] = instanceofError.details;
                        apiError = CollectionsKt.listOf(list);
                    } else {
                        String[] list = new String[3];
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        apiError = CollectionsKt.listOf(list);
                    }
                    this.callback.accept(apiError);
                } else {
                    Object objectOrValue = result.value;
                    if (objectOrValue instanceof Failure) objectOrValue = null;
                    this.callback.accept(java.util.Collections.singletonList(objectOrValue));
                }
                return Unit.INSTANCE;
            // Same as kinds 16 and 17.
            case 18:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    List<Object> apiError;
                    if (error instanceof CodedException) {
                        CodedException instanceofError = ((CodedException) error);
                        Object[] list = new Object[3];
                        list[0] = instanceofError.code;
                        list[1] = instanceofError.message;
                        list[2] = instanceofError.details;
                        apiError = CollectionsKt.listOf(list);
                    } else {
                        String[] list = new String[3];
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        apiError = CollectionsKt.listOf(list);
                    }
                    this.callback.accept(apiError);
                } else {
                    Object objectOrValue = result.value;
                    if (objectOrValue instanceof Failure) objectOrValue = null;
                    this.callback.accept(java.util.Collections.singletonList(objectOrValue));
                }
                return Unit.INSTANCE;
            // Kind 19 still recognises CodedException on failure but sends a null on success.
            case 19:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    List<Object> apiError;
                    if (error instanceof CodedException) {
                        CodedException instanceofError = ((CodedException) error);
                        Object[] list = new Object[3];
                        list[0] = instanceofError.code;
                        list[1] = instanceofError.message;
                        list[2] = instanceofError.details;
                        apiError = CollectionsKt.listOf(list);
                    } else {
                        String[] list = new String[3];
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        apiError = CollectionsKt.listOf(list);
                    }
                    this.callback.accept(apiError);
                } else {
                    this.callback.accept(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            // Kinds 20 to 24 recognise CredentialException; 21 and 24 forward the success value,
            // while 20, 22 and 23 send null.
            case 20:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    List<Object> credentialException;
                    // Subclasses match too; other errors fall to the generic triple.
                    if (error instanceof CredentialException) {
                        CredentialException instanceofError = ((CredentialException) error);
                        Object[] list = new Object[3];
                        // Slot 0 carries the type field where other branches put a class name or
                        // code; with slot 2 null, no stack trace accompanies this type.
                        list[0] = instanceofError.type;
                        list[1] = instanceofError.message;
                        list[2] = null;
                        credentialException = CollectionsKt.listOf(list);
                    } else {
                        String[] list = new String[3];
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        credentialException = CollectionsKt.listOf(list);
                    }
                    this.callback.accept(credentialException);
                } else {
                    // Kind 20 sends null on success.
                    this.callback.accept(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            // Kind 21 adds value forwarding to the kind 20 mapping.
            case 21:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    List<Object> credentialException;
                    if (error instanceof CredentialException) {
                        CredentialException instanceofError = ((CredentialException) error);
                        Object[] list = new Object[3];
                        list[0] = instanceofError.type;
                        list[1] = instanceofError.message;
                        list[2] = null;
                        credentialException = CollectionsKt.listOf(list);
                    } else {
                        String[] list = new String[3];
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        credentialException = CollectionsKt.listOf(list);
                    }
                    this.callback.accept(credentialException);
                } else {
                    // Failure instance replaced by null, as in the other value-forwarding kinds.
                    Object objectOrValue = result.value;
                    if (objectOrValue instanceof Failure) objectOrValue = null;
                    this.callback.accept(java.util.Collections.singletonList(objectOrValue));
                }
                return Unit.INSTANCE;
            // Kinds 22 and 23 repeat kind 20.
            case 22:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    List<Object> credentialException;
                    if (error instanceof CredentialException) {
                        CredentialException instanceofError = ((CredentialException) error);
                        Object[] list = new Object[3];
                        list[0] = instanceofError.type;
                        list[1] = instanceofError.message;
                        list[2] = null;
                        credentialException = CollectionsKt.listOf(list);
                    } else {
                        String[] list = new String[3];
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        credentialException = CollectionsKt.listOf(list);
                    }
                    this.callback.accept(credentialException);
                } else {
                    this.callback.accept(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            case 23:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    List<Object> credentialException;
                    if (error instanceof CredentialException) {
                        CredentialException instanceofError = ((CredentialException) error);
                        Object[] list = new Object[3];
                        list[0] = instanceofError.type;
                        list[1] = instanceofError.message;
                        list[2] = null;
                        credentialException = CollectionsKt.listOf(list);
                    } else {
                        String[] list = new String[3];
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        credentialException = CollectionsKt.listOf(list);
                    }
                    this.callback.accept(credentialException);
                } else {
                    this.callback.accept(java.util.Collections.singletonList(null));
                }
                return Unit.INSTANCE;
            // Kind 24 matches kind 21.
            case 24:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    List<Object> credentialException;
                    if (error instanceof CredentialException) {
                        CredentialException instanceofError = ((CredentialException) error);
                        Object[] list = new Object[3];
                        list[0] = instanceofError.type;
                        list[1] = instanceofError.message;
                        list[2] = null;
                        credentialException = CollectionsKt.listOf(list);
                    } else {
                        String[] list = new String[3];
                        list[0] = error.getClass().getSimpleName();
                        list[1] = error.toString();
                        list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                        credentialException = CollectionsKt.listOf(list);
                    }
                    this.callback.accept(credentialException);
                } else {
                    Object objectOrValue = result.value;
                    if (objectOrValue instanceof Failure) objectOrValue = null;
                    this.callback.accept(java.util.Collections.singletonList(objectOrValue));
                }
                return Unit.INSTANCE;
            // Kinds 25 and 26 match kind 4: generic triple on failure, value on success.
            case 25:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    String[] list = new String[3];
                    list[0] = error.getClass().getSimpleName();
                    list[1] = error.toString();
                    list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                    this.callback.accept(CollectionsKt.listOf(list));
                } else {
                    Object objectOrValue = result.value;
                    if (objectOrValue instanceof Failure) objectOrValue = null;
                    this.callback.accept(java.util.Collections.singletonList(objectOrValue));
                }
                return Unit.INSTANCE;
            // Same as kind 25.
            case 26:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    String[] list = new String[3];
                    list[0] = error.getClass().getSimpleName();
                    list[1] = error.toString();
                    list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                    this.callback.accept(CollectionsKt.listOf(list));
                } else {
                    Object objectOrValue = result.value;
                    if (objectOrValue instanceof Failure) objectOrValue = null;
                    this.callback.accept(java.util.Collections.singletonList(objectOrValue));
                }
                return Unit.INSTANCE;
            // Every kind not listed above lands here, so an unknown kind behaves as a generic
            // value-forwarding mapper rather than throwing.
            default:
                error = Result.exceptionOrNull(result.value);
                if (error != null) {
                    String[] list = new String[3];
                    list[0] = error.getClass().getSimpleName();
                    list[1] = error.toString();
                    // Slot 2 here is the same built text as in every generic branch.
                    list[2] = Strings.concat("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), error.getCause());
                    this.callback.accept(CollectionsKt.listOf(list));
                } else {
                    // A Failure value still becomes null in the fallback path.
                    Object objectOrValue = result.value;
                    if (objectOrValue instanceof Failure) objectOrValue = null;
                    this.callback.accept(java.util.Collections.singletonList(objectOrValue));
                }
                // Like every other branch, this returns right after the single accept call, so no
                // case falls through to the next.
                return Unit.INSTANCE;

        }
    }
}
