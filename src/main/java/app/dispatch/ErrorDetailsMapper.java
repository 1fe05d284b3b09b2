/*
 * Turns a Result into one reply sent through a TaggedPair, with the kind of reply fixed per
 * instance by an integer index. invoke unwraps the value, asks Result.exceptionOrNull whether it
 * holds a throwable, builds either a three-element error list or a one-element success list, and
 * calls reply once before returning Unit.INSTANCE. Indices 0 to 11 recognize DetailedException and
 * leave the third error slot null. Indices 12 to 28 and every other int, negatives included,
 * recognize CodedException and send its details. Any other throwable is described by its simple
 * class name, its toString text and a Strings.concat of its cause and stack trace.
 */
package app.dispatch;

import android.util.Log;

import app.bridge3.TaggedPair;
import error.ChapterModel;
import app.error.CodedException;
import error.DeltaCallback;
import error.DetailHolder;
import text.Strings;

import java.util.List;

import kotlin.Unit;

import app.result2.Failure;
import app.result2.Result;

import kotlin.collections.CollectionsKt;

/**
 * Turns a result into a reply list: a one-element list with the value on success,
 * or a three-element list of code, message and details on failure.
 */
public final class ErrorDetailsMapper implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the switch branch in invoke and is set once in the constructor. Each value from 0 to
     * 28 has its own case. Any other int, for example 40 or -1, is not rejected but falls to
     * default, which behaves like case 28.
     */
    public final int index;
    /**
     * Receives the reply for each completed invoke call. A ClassCastException on the Result cast
     * or on a success cast happens before reply, so nothing is sent through this pair for that
     * call.
     */
    public final TaggedPair callback;

    /**
     * Stores both arguments without checks. Note the order: the pair comes first and the index
     * second. A null pair is accepted here and only fails, with a NullPointerException, when
     * invoke calls reply on it.
     */
    public ErrorDetailsMapper(TaggedPair taggedPair, int i) {
        this.index = i;
        this.callback = taggedPair;
    }

    /**
     * Each call sends exactly one reply through callback and then returns Unit.INSTANCE, whichever branch
     * runs. The index fixed at construction picks the branch. Branches differ only in which
     * exception type is unpacked (DetailedException for 0 to 11, CodedException for 12 and above)
     * and in whether and as what type a success value is forwarded.
     */
    @Override
    public final Object invoke(Object obj) {
        // Shared by every branch. It first holds the unwrapped payload. On failure it is
        // overwritten with the error list, so after that step it no longer holds the original
        // payload.
        Object value;
        // Read once before the switch. The field is final, so every branch replies to the same
        // pair given at construction.
        TaggedPair detailPair = this.callback;
        // Cases 0 to 11 test for DetailedException and cases 12 and up test for CodedException.
        // The success cast varies by case, so which index is used also fixes which payload type is
        // accepted.
        switch (this.index) {
            case 0:
                // The argument must be an Result. Any other type throws ClassCastException here,
                // before a reply is sent, so the caller never gets an answer for this call.
                value = ((Result) obj).value;
                // The branch depends only on this call. A non-null throwable means failure, and no
                // success cast runs in that path, so a failure reply is sent whatever the index's
                // success type is.
                Throwable exception = Result.exceptionOrNull(value);
                if (exception != null) {
                    // Subclasses of DetailedException also pass this test. They are reported
                    // through the code and message fields rather than under their own class name.
                    if (exception instanceof DetailedException) {
                        DetailedException detailedException = (DetailedException) exception;
                        // A DetailedException with code c and message m yields [c, m, null]. The
                        // third slot is null in every DetailedException branch, unlike the
                        // CodedException branches, which send details there.
                        value = CollectionsKt.listOf(detailedException.code, detailedException.message, null);
                    } else {
                        // getSimpleName drops the package, so java.lang.IllegalStateException
                        // becomes "IllegalStateException". An anonymous class gives an empty
                        // simple name.
                        String simpleName = exception.getClass().getSimpleName();
                        // For a Throwable that does not override toString, this is the qualified
                        // class name plus ": " and the message when one is set, e.g.
                        // "java.lang.IllegalStateException: boom". With no message it is the class
                        // name alone.
                        String description = exception.toString();
                        // This is null when no cause was set, and the null is passed to
                        // Strings.concat unchanged.
                        Throwable cause = exception.getCause();
                        // Android's Log.getStackTraceString returns an empty string when an
                        // UnknownHostException appears in the cause chain, so the trace text can
                        // be empty for such errors.
                        String stackTraceString = Log.getStackTraceString(exception);
                        // listOf with three arguments gives three elements, the same shape as the
                        // DetailedException list, so receivers see size three for every failure.
                        value = CollectionsKt.listOf(simpleName, description, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString, cause));
                    }
                    // The cast is needed only because value is declared Object; it holds whatever
                    // CollectionsKt.listOf returned.
                    detailPair.reply((List) value);
                } else {
                    // The success value is dropped and CollectionsKt.listOf always receives null in this case.
                    // Cases 1 to 3, 5 to 9, 11, 12, 17, 20, 23, 25, 28 and the default do the
                    // same.
                    detailPair.reply(CollectionsKt.listOf((Object) null));
                }
                return Unit.INSTANCE;
            // Case 1 repeats case 0 line for line. No helper is shared, so a change to the
            // DetailedException reply layout has to be made in each of cases 0 to 11 separately.
            case 1:
                value = ((Result) obj).value;
                Throwable exception1 = Result.exceptionOrNull(value);
                if (exception1 != null) {
                    // A CodedException at this index fails this test and goes to the fallback
                    // below. It is then reported by class name, toString and trace, and its
                    // details are not sent.
                    if (exception1 instanceof DetailedException) {
                        DetailedException detailedException2 = (DetailedException) exception1;
                        value = CollectionsKt.listOf(detailedException2.code, detailedException2.message, null);
                    } else {
                        String simpleName2 = exception1.getClass().getSimpleName();
                        String description2 = exception1.toString();
                        Throwable cause2 = exception1.getCause();
                        String stackTraceString2 = Log.getStackTraceString(exception1);
                        value = CollectionsKt.listOf(simpleName2, description2, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString2, cause2));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((Object) null));
                }
                return Unit.INSTANCE;
            // Case 2 discards any success payload. Because nothing is cast on the success path,
            // only the Result cast at the top of the case can throw here.
            case 2:
                value = ((Result) obj).value;
                Throwable exception2 = Result.exceptionOrNull(value);
                if (exception2 != null) {
                    if (exception2 instanceof DetailedException) {
                        DetailedException detailedException3 = (DetailedException) exception2;
                        value = CollectionsKt.listOf(detailedException3.code, detailedException3.message, null);
                    } else {
                        String simpleName3 = exception2.getClass().getSimpleName();
                        String description3 = exception2.toString();
                        Throwable cause3 = exception2.getCause();
                        String stackTraceString3 = Log.getStackTraceString(exception2);
                        value = CollectionsKt.listOf(simpleName3, description3, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString3, cause3));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((Object) null));
                }
                return Unit.INSTANCE;
            // Case 3 returns Unit.INSTANCE in both branches, so a caller of invoke learns nothing
            // from the return value. The outcome is visible only in the list sent through reply.
            case 3:
                value = ((Result) obj).value;
                Throwable exception3 = Result.exceptionOrNull(value);
                if (exception3 != null) {
                    if (exception3 instanceof DetailedException) {
                        DetailedException detailedException4 = (DetailedException) exception3;
                        value = CollectionsKt.listOf(detailedException4.code, detailedException4.message, null);
                    } else {
                        String simpleName4 = exception3.getClass().getSimpleName();
                        String description4 = exception3.toString();
                        Throwable cause4 = exception3.getCause();
                        String stackTraceString4 = Log.getStackTraceString(exception3);
                        value = CollectionsKt.listOf(simpleName4, description4, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString4, cause4));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((Object) null));
                }
                return Unit.INSTANCE;
            // Case 4 is the first index whose success reply carries the payload itself, cast to
            // Long. A success value of 42L gives the one-element list [42].
            case 4:
                value = ((Result) obj).value;
                Throwable exception4 = Result.exceptionOrNull(value);
                if (exception4 != null) {
                    if (exception4 instanceof DetailedException) {
                        DetailedException detailedException5 = (DetailedException) exception4;
                        value = CollectionsKt.listOf(detailedException5.code, detailedException5.message, null);
                    } else {
                        String simpleName5 = exception4.getClass().getSimpleName();
                        String description5 = exception4.toString();
                        Throwable cause5 = exception4.getCause();
                        String stackTraceString5 = Log.getStackTraceString(exception4);
                        value = CollectionsKt.listOf(simpleName5, description5, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString5, cause5));
                    }
                    detailPair.reply((List) value);
                } else {
                    // A value that is an Failure becomes null before the cast, so that case never
                    // reaches the Long cast and the reply carries null. Any other value that is
                    // not a Long throws ClassCastException here, before reply is called, so no
                    // answer is sent.
                    detailPair.reply(CollectionsKt.listOf((Long) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            // Case 5 replies with CollectionsKt.listOf of a single null on success. In the Kotlin
            // standard library that is a singleton list, so reply still receives exactly one
            // element even though no payload is sent.
            case 5:
                value = ((Result) obj).value;
                Throwable exception5 = Result.exceptionOrNull(value);
                if (exception5 != null) {
                    if (exception5 instanceof DetailedException) {
                        DetailedException detailedException6 = (DetailedException) exception5;
                        value = CollectionsKt.listOf(detailedException6.code, detailedException6.message, null);
                    } else {
                        String simpleName6 = exception5.getClass().getSimpleName();
                        String description6 = exception5.toString();
                        Throwable cause6 = exception5.getCause();
                        String stackTraceString6 = Log.getStackTraceString(exception5);
                        value = CollectionsKt.listOf(simpleName6, description6, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString6, cause6));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((Object) null));
                }
                return Unit.INSTANCE;
            // Case 6 builds its failure list with the vararg listOf, which wraps an array. The
            // list is fixed in size, so a receiver that adds or removes entries gets
            // UnsupportedOperationException, while null entries such as the third
            // DetailedException slot are kept.
            case 6:
                value = ((Result) obj).value;
                Throwable exception6 = Result.exceptionOrNull(value);
                if (exception6 != null) {
                    if (exception6 instanceof DetailedException) {
                        DetailedException detailedException7 = (DetailedException) exception6;
                        value = CollectionsKt.listOf(detailedException7.code, detailedException7.message, null);
                    } else {
                        String simpleName7 = exception6.getClass().getSimpleName();
                        String description7 = exception6.toString();
                        Throwable cause7 = exception6.getCause();
                        String stackTraceString7 = Log.getStackTraceString(exception6);
                        value = CollectionsKt.listOf(simpleName7, description7, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString7, cause7));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((Object) null));
                }
                return Unit.INSTANCE;
            // Case 7: if reply itself throws, the exception leaves invoke before the return.
            // Unit.INSTANCE is then not produced and no second reply is attempted.
            case 7:
                value = ((Result) obj).value;
                Throwable exception7 = Result.exceptionOrNull(value);
                if (exception7 != null) {
                    if (exception7 instanceof DetailedException) {
                        DetailedException detailedException8 = (DetailedException) exception7;
                        value = CollectionsKt.listOf(detailedException8.code, detailedException8.message, null);
                    } else {
                        String simpleName8 = exception7.getClass().getSimpleName();
                        String description8 = exception7.toString();
                        Throwable cause8 = exception7.getCause();
                        String stackTraceString8 = Log.getStackTraceString(exception7);
                        value = CollectionsKt.listOf(simpleName8, description8, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString8, cause8));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((Object) null));
                }
                return Unit.INSTANCE;
            // Case 8: the text from Log.getStackTraceString includes any Caused by sections. A
            // throwable with a cause therefore shows that cause both as its own argument to
            // Strings.concat and inside the trace text.
            case 8:
                value = ((Result) obj).value;
                Throwable exception8 = Result.exceptionOrNull(value);
                if (exception8 != null) {
                    if (exception8 instanceof DetailedException) {
                        DetailedException detailedException9 = (DetailedException) exception8;
                        value = CollectionsKt.listOf(detailedException9.code, detailedException9.message, null);
                    } else {
                        String simpleName9 = exception8.getClass().getSimpleName();
                        String description9 = exception8.toString();
                        Throwable cause9 = exception8.getCause();
                        String stackTraceString9 = Log.getStackTraceString(exception8);
                        value = CollectionsKt.listOf(simpleName9, description9, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString9, cause9));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((Object) null));
                }
                return Unit.INSTANCE;
            // Case 9 has the same body as cases 1 to 3. Moving an index to another group means
            // changing both its exception test and its success cast, because the two differ
            // independently between cases.
            case 9:
                value = ((Result) obj).value;
                Throwable exception9 = Result.exceptionOrNull(value);
                if (exception9 != null) {
                    if (exception9 instanceof DetailedException) {
                        DetailedException detailedException10 = (DetailedException) exception9;
                        value = CollectionsKt.listOf(detailedException10.code, detailedException10.message, null);
                    } else {
                        String simpleName10 = exception9.getClass().getSimpleName();
                        String description10 = exception9.toString();
                        Throwable cause10 = exception9.getCause();
                        String stackTraceString10 = Log.getStackTraceString(exception9);
                        value = CollectionsKt.listOf(simpleName10, description10, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString10, cause10));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((Object) null));
                }
                return Unit.INSTANCE;
            // Case 10 forwards a String on success. A payload "abc" gives ["abc"], and a null
            // payload also passes the cast and gives [null].
            case 10:
                value = ((Result) obj).value;
                Throwable exception10 = Result.exceptionOrNull(value);
                if (exception10 != null) {
                    if (exception10 instanceof DetailedException) {
                        DetailedException detailedException11 = (DetailedException) exception10;
                        value = CollectionsKt.listOf(detailedException11.code, detailedException11.message, null);
                    } else {
                        String simpleName11 = exception10.getClass().getSimpleName();
                        String description11 = exception10.toString();
                        Throwable cause11 = exception10.getCause();
                        String stackTraceString11 = Log.getStackTraceString(exception10);
                        value = CollectionsKt.listOf(simpleName11, description11, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString11, cause11));
                    }
                    detailPair.reply((List) value);
                } else {
                    // Same pattern as case 4, with the success value forwarded as a String and an
                    // Failure value replaced by null. Cases 13, 24 and 26 do the same.
                    detailPair.reply(CollectionsKt.listOf((String) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            // Case 11 is the highest index that unpacks DetailedException. At index 12 the failure
            // layout changes from [code, message, null] to [code, message, details].
            case 11:
                value = ((Result) obj).value;
                Throwable exception11 = Result.exceptionOrNull(value);
                if (exception11 != null) {
                    if (exception11 instanceof DetailedException) {
                        DetailedException detailedException12 = (DetailedException) exception11;
                        value = CollectionsKt.listOf(detailedException12.code, detailedException12.message, null);
                    } else {
                        String simpleName12 = exception11.getClass().getSimpleName();
                        String description12 = exception11.toString();
                        Throwable cause12 = exception11.getCause();
                        String stackTraceString12 = Log.getStackTraceString(exception11);
                        value = CollectionsKt.listOf(simpleName12, description12, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString12, cause12));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((Object) null));
                }
                return Unit.INSTANCE;
            // From case 12 on, a DetailedException is no longer recognized. It takes the fallback
            // and is sent as its simple class name, toString text and concat result instead of its
            // code and message.
            case 12:
                value = ((Result) obj).value;
                Throwable exception12 = Result.exceptionOrNull(value);
                if (exception12 != null) {
                    if (exception12 instanceof CodedException) {
                        CodedException codedException = (CodedException) exception12;
                        // The third slot carries details, which may be null. listOf keeps a null
                        // element, so the receiver still sees three entries.
                        value = CollectionsKt.listOf(codedException.code, codedException.message, codedException.details);
                    } else {
                        String simpleName13 = exception12.getClass().getSimpleName();
                        String description13 = exception12.toString();
                        Throwable cause13 = exception12.getCause();
                        String stackTraceString13 = Log.getStackTraceString(exception12);
                        value = CollectionsKt.listOf(simpleName13, description13, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString13, cause13));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((Object) null));
                }
                return Unit.INSTANCE;
            // Case 13 pairs CodedException unpacking with a String success reply. A payload that
            // is neither a String, null nor a Failure throws at the cast below, and nothing is
            // replied.
            case 13:
                value = ((Result) obj).value;
                Throwable exception13 = Result.exceptionOrNull(value);
                if (exception13 != null) {
                    if (exception13 instanceof CodedException) {
                        CodedException codedException2 = (CodedException) exception13;
                        value = CollectionsKt.listOf(codedException2.code, codedException2.message, codedException2.details);
                    } else {
                        String simpleName14 = exception13.getClass().getSimpleName();
                        String description14 = exception13.toString();
                        Throwable cause14 = exception13.getCause();
                        String stackTraceString14 = Log.getStackTraceString(exception13);
                        value = CollectionsKt.listOf(simpleName14, description14, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString14, cause14));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((String) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            // Case 14 is the first ChapterModel case. On failure, a CodedException with code c,
            // message m and details d yields [c, m, d].
            case 14:
                value = ((Result) obj).value;
                Throwable exception14 = Result.exceptionOrNull(value);
                if (exception14 != null) {
                    if (exception14 instanceof CodedException) {
                        CodedException codedException3 = (CodedException) exception14;
                        value = CollectionsKt.listOf(codedException3.code, codedException3.message, codedException3.details);
                    } else {
                        String simpleName15 = exception14.getClass().getSimpleName();
                        String description15 = exception14.toString();
                        Throwable cause15 = exception14.getCause();
                        String stackTraceString15 = Log.getStackTraceString(exception14);
                        value = CollectionsKt.listOf(simpleName15, description15, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString15, cause15));
                    }
                    detailPair.reply((List) value);
                } else {
                    // Forwards the success value as a ChapterModel, with an Failure value replaced
                    // by null. Cases 15, 18, 19 and 22 do the same, so a change to the
                    // ChapterModel reply touches five cases.
                    detailPair.reply(CollectionsKt.listOf((ChapterModel) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            // Case 15 has the same body as case 14, so both indices produce identical replies.
            // Which one is used depends only on the index given to the constructor.
            case 15:
                value = ((Result) obj).value;
                Throwable exception15 = Result.exceptionOrNull(value);
                if (exception15 != null) {
                    if (exception15 instanceof CodedException) {
                        CodedException codedException4 = (CodedException) exception15;
                        value = CollectionsKt.listOf(codedException4.code, codedException4.message, codedException4.details);
                    } else {
                        String simpleName16 = exception15.getClass().getSimpleName();
                        String description16 = exception15.toString();
                        Throwable cause16 = exception15.getCause();
                        String stackTraceString16 = Log.getStackTraceString(exception15);
                        value = CollectionsKt.listOf(simpleName16, description16, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString16, cause16));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((ChapterModel) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            // Case 16 has the same failure path as case 12. On success a DeltaCallback payload
            // gives [callback], and null or a Failure gives [null].
            case 16:
                value = ((Result) obj).value;
                Throwable exception16 = Result.exceptionOrNull(value);
                if (exception16 != null) {
                    if (exception16 instanceof CodedException) {
                        CodedException codedException5 = (CodedException) exception16;
                        value = CollectionsKt.listOf(codedException5.code, codedException5.message, codedException5.details);
                    } else {
                        String simpleName17 = exception16.getClass().getSimpleName();
                        // For a Throwable that does not override toString, the second slot here is
                        // at least the class name even when the message is null.
                        String description17 = exception16.toString();
                        Throwable cause17 = exception16.getCause();
                        String stackTraceString17 = Log.getStackTraceString(exception16);
                        value = CollectionsKt.listOf(simpleName17, description17, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString17, cause17));
                    }
                    detailPair.reply((List) value);
                } else {
                    // The only case that forwards a DeltaCallback on success. Any other non-null
                    // value that is not an Failure fails the cast.
                    detailPair.reply(CollectionsKt.listOf((DeltaCallback) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            // Case 17 discards any success payload, a Failure included. No success cast runs, so a
            // wrongly typed payload cannot make this case throw after the Result cast.
            case 17:
                value = ((Result) obj).value;
                Throwable exception17 = Result.exceptionOrNull(value);
                if (exception17 != null) {
                    if (exception17 instanceof CodedException) {
                        CodedException codedException6 = (CodedException) exception17;
                        value = CollectionsKt.listOf(codedException6.code, codedException6.message, codedException6.details);
                    } else {
                        String simpleName18 = exception17.getClass().getSimpleName();
                        String description18 = exception17.toString();
                        Throwable cause18 = exception17.getCause();
                        String stackTraceString18 = Log.getStackTraceString(exception17);
                        value = CollectionsKt.listOf(simpleName18, description18, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString18, cause18));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((Object) null));
                }
                return Unit.INSTANCE;
            // Case 18 is a ChapterModel case. A payload whose class extends ChapterModel passes
            // the cast and is sent as the same object reference.
            case 18:
                value = ((Result) obj).value;
                Throwable exception18 = Result.exceptionOrNull(value);
                if (exception18 != null) {
                    if (exception18 instanceof CodedException) {
                        CodedException codedException7 = (CodedException) exception18;
                        value = CollectionsKt.listOf(codedException7.code, codedException7.message, codedException7.details);
                    } else {
                        String simpleName19 = exception18.getClass().getSimpleName();
                        String description19 = exception18.toString();
                        Throwable cause19 = exception18.getCause();
                        String stackTraceString19 = Log.getStackTraceString(exception18);
                        value = CollectionsKt.listOf(simpleName19, description19, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString19, cause19));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((ChapterModel) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            // Case 19 performs the cast before CollectionsKt.listOf is called. A wrongly typed
            // payload aborts the call before any list is built or reply runs.
            case 19:
                value = ((Result) obj).value;
                Throwable exception19 = Result.exceptionOrNull(value);
                if (exception19 != null) {
                    if (exception19 instanceof CodedException) {
                        CodedException codedException8 = (CodedException) exception19;
                        value = CollectionsKt.listOf(codedException8.code, codedException8.message, codedException8.details);
                    } else {
                        String simpleName20 = exception19.getClass().getSimpleName();
                        String description20 = exception19.toString();
                        Throwable cause20 = exception19.getCause();
                        String stackTraceString20 = Log.getStackTraceString(exception19);
                        value = CollectionsKt.listOf(simpleName20, description20, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString20, cause20));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((ChapterModel) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            // Case 20 follows the common order of steps: unwrap, test for a throwable, build one
            // list, reply once, return.
            case 20:
                value = ((Result) obj).value;
                Throwable exception20 = Result.exceptionOrNull(value);
                if (exception20 != null) {
                    if (exception20 instanceof CodedException) {
                        CodedException codedException9 = (CodedException) exception20;
                        value = CollectionsKt.listOf(codedException9.code, codedException9.message, codedException9.details);
                    } else {
                        String simpleName21 = exception20.getClass().getSimpleName();
                        String description21 = exception20.toString();
                        Throwable cause21 = exception20.getCause();
                        String stackTraceString21 = Log.getStackTraceString(exception20);
                        value = CollectionsKt.listOf(simpleName21, description21, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString21, cause21));
                    }
                    // Both the CodedException list and the fallback list are stored in value
                    // first, so this single reply call serves both failure shapes.
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((Object) null));
                }
                return Unit.INSTANCE;
            // Case 21 nests the payload list inside the reply list. A payload [a, b] gives the
            // receiver [[a, b]], a list of one element, not two.
            case 21:
                value = ((Result) obj).value;
                Throwable exception21 = Result.exceptionOrNull(value);
                if (exception21 != null) {
                    if (exception21 instanceof CodedException) {
                        CodedException codedException10 = (CodedException) exception21;
                        value = CollectionsKt.listOf(codedException10.code, codedException10.message, codedException10.details);
                    } else {
                        String simpleName22 = exception21.getClass().getSimpleName();
                        String description22 = exception21.toString();
                        Throwable cause22 = exception21.getCause();
                        String stackTraceString22 = Log.getStackTraceString(exception21);
                        value = CollectionsKt.listOf(simpleName22, description22, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString22, cause22));
                    }
                    detailPair.reply((List) value);
                } else {
                    // The raw List cast checks only that the value is a List. Element types are
                    // not checked here, so a list of any element type passes unchanged into CollectionsKt.listOf.
                    detailPair.reply(CollectionsKt.listOf((List) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            // Case 22 is the last ChapterModel case. It sends [model] on success, or [null] when
            // the payload is null or a Failure.
            case 22:
                value = ((Result) obj).value;
                Throwable exception22 = Result.exceptionOrNull(value);
                if (exception22 != null) {
                    if (exception22 instanceof CodedException) {
                        CodedException codedException11 = (CodedException) exception22;
                        value = CollectionsKt.listOf(codedException11.code, codedException11.message, codedException11.details);
                    } else {
                        String simpleName23 = exception22.getClass().getSimpleName();
                        String description23 = exception22.toString();
                        Throwable cause23 = exception22.getCause();
                        String stackTraceString23 = Log.getStackTraceString(exception22);
                        value = CollectionsKt.listOf(simpleName23, description23, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString23, cause23));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((ChapterModel) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            // Case 23 is a null-on-success CodedException case. Across all cases, failure replies
            // have three elements and success replies have one, so list size alone tells a
            // receiver which outcome it got.
            case 23:
                value = ((Result) obj).value;
                Throwable exception23 = Result.exceptionOrNull(value);
                if (exception23 != null) {
                    if (exception23 instanceof CodedException) {
                        CodedException codedException12 = (CodedException) exception23;
                        value = CollectionsKt.listOf(codedException12.code, codedException12.message, codedException12.details);
                    } else {
                        String simpleName24 = exception23.getClass().getSimpleName();
                        String description24 = exception23.toString();
                        Throwable cause24 = exception23.getCause();
                        String stackTraceString24 = Log.getStackTraceString(exception23);
                        value = CollectionsKt.listOf(simpleName24, description24, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString24, cause24));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((Object) null));
                }
                return Unit.INSTANCE;
            // Case 24 forwards a String like cases 10, 13 and 26. A payload "ok" gives ["ok"],
            // which a receiver can tell apart from an error only by its size of one.
            case 24:
                value = ((Result) obj).value;
                Throwable exception24 = Result.exceptionOrNull(value);
                if (exception24 != null) {
                    if (exception24 instanceof CodedException) {
                        CodedException codedException13 = (CodedException) exception24;
                        value = CollectionsKt.listOf(codedException13.code, codedException13.message, codedException13.details);
                    } else {
                        String simpleName25 = exception24.getClass().getSimpleName();
                        String description25 = exception24.toString();
                        Throwable cause25 = exception24.getCause();
                        String stackTraceString25 = Log.getStackTraceString(exception24);
                        value = CollectionsKt.listOf(simpleName25, description25, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString25, cause25));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((String) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            // Case 25 has the same body as case 23. The fallback uses getClass at runtime, so a
            // subclass thrown in place of its parent is reported under the subclass's simple name.
            case 25:
                value = ((Result) obj).value;
                Throwable exception25 = Result.exceptionOrNull(value);
                if (exception25 != null) {
                    if (exception25 instanceof CodedException) {
                        CodedException codedException14 = (CodedException) exception25;
                        value = CollectionsKt.listOf(codedException14.code, codedException14.message, codedException14.details);
                    } else {
                        String simpleName26 = exception25.getClass().getSimpleName();
                        String description26 = exception25.toString();
                        Throwable cause26 = exception25.getCause();
                        String stackTraceString26 = Log.getStackTraceString(exception25);
                        value = CollectionsKt.listOf(simpleName26, description26, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString26, cause26));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((Object) null));
                }
                return Unit.INSTANCE;
            // Case 26 is the last String case. A Long payload here fails the String cast, although
            // case 4 accepts it, so the index has to match the payload type the Result carries.
            case 26:
                value = ((Result) obj).value;
                Throwable exception26 = Result.exceptionOrNull(value);
                if (exception26 != null) {
                    if (exception26 instanceof CodedException) {
                        CodedException codedException15 = (CodedException) exception26;
                        value = CollectionsKt.listOf(codedException15.code, codedException15.message, codedException15.details);
                    } else {
                        String simpleName27 = exception26.getClass().getSimpleName();
                        String description27 = exception26.toString();
                        Throwable cause27 = exception26.getCause();
                        String stackTraceString27 = Log.getStackTraceString(exception26);
                        value = CollectionsKt.listOf(simpleName27, description27, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString27, cause27));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((String) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            // Case 27 forwards a DetailHolder on success and uses the usual CodedException failure
            // path.
            case 27:
                value = ((Result) obj).value;
                Throwable exception27 = Result.exceptionOrNull(value);
                if (exception27 != null) {
                    if (exception27 instanceof CodedException) {
                        CodedException codedException16 = (CodedException) exception27;
                        // With details set to null this gives [c, m, null], the same shape a
                        // DetailedException produces in cases 0 to 11.
                        value = CollectionsKt.listOf(codedException16.code, codedException16.message, codedException16.details);
                    } else {
                        String simpleName28 = exception27.getClass().getSimpleName();
                        String description28 = exception27.toString();
                        Throwable cause28 = exception27.getCause();
                        String stackTraceString28 = Log.getStackTraceString(exception27);
                        value = CollectionsKt.listOf(simpleName28, description28, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString28, cause28));
                    }
                    detailPair.reply((List) value);
                } else {
                    // The only case that forwards a DetailHolder on success. An Failure value
                    // becomes null as in the other typed cases.
                    detailPair.reply(CollectionsKt.listOf((DetailHolder) (value instanceof Failure ? null : value)));
                }
                return Unit.INSTANCE;
            // Case 28 has the same body as default, so index 28 replies exactly as any unlisted
            // index does.
            case 28:
                value = ((Result) obj).value;
                Throwable exception28 = Result.exceptionOrNull(value);
                if (exception28 != null) {
                    if (exception28 instanceof CodedException) {
                        CodedException codedException17 = (CodedException) exception28;
                        value = CollectionsKt.listOf(codedException17.code, codedException17.message, codedException17.details);
                    } else {
                        String simpleName29 = exception28.getClass().getSimpleName();
                        String description29 = exception28.toString();
                        Throwable cause29 = exception28.getCause();
                        String stackTraceString29 = Log.getStackTraceString(exception28);
                        value = CollectionsKt.listOf(simpleName29, description29, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString29, cause29));
                    }
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((Object) null));
                }
                return Unit.INSTANCE;
            // Reached for every int not listed above, negatives included. It unpacks
            // CodedException and sends [null] on success, so an out-of-range index does not fail;
            // it answers like case 28.
            default:
                value = ((Result) obj).value;
                Throwable exception29 = Result.exceptionOrNull(value);
                if (exception29 != null) {
                    if (exception29 instanceof CodedException) {
                        CodedException codedException18 = (CodedException) exception29;
                        value = CollectionsKt.listOf(codedException18.code, codedException18.message, codedException18.details);
                    } else {
                        String simpleName30 = exception29.getClass().getSimpleName();
                        String description30 = exception29.toString();
                        Throwable cause30 = exception29.getCause();
                        String stackTraceString30 = Log.getStackTraceString(exception29);
                        value = CollectionsKt.listOf(simpleName30, description30, Strings.concat("Cause: ", ", Stacktrace: ", stackTraceString30, cause30));
                    }
                    // By the time this reply runs, value holds the error list, not the payload, so
                    // the payload of a failed Result is never forwarded.
                    detailPair.reply((List) value);
                } else {
                    detailPair.reply(CollectionsKt.listOf((Object) null));
                }
                // Each path that reaches a return has called reply exactly once. The only way out
                // without a reply is an exception from a cast or from reply itself.
                return Unit.INSTANCE;
        }
    }
}
