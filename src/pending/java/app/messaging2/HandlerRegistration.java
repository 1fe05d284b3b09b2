/*
 * Answers platform-channel messages by routing each to the MessageRouter operation chosen by kind,
 * then replying with a map that holds either "result" or "error". Every branch except kind 9 first
 * takes element 0 of an ArrayList argument, rejects null and casts it to that operation's message
 * type. Kinds 1, 2, 5, 8 and 9 do the work inline and send the reply here. The other branches hand
 * the map and reply to a callback object and send here only when an exception escapes. Any Error
 * or RuntimeException, including a wrong argument type or an empty list, is wrapped by
 * ErrorWrapper and sent under "error".
 */
package app.messaging2;

import android.util.SparseArray;

import io.flutter.view.TextureRegistry;

import java.util.ArrayList;
import java.util.HashMap;

import app.bridge2.MessageRouter;
import app.bridge3.TaggedPair;
import app.integration.SdkBridge;
import app.util4.MultiHolder;
import app.util5.ErrorWrapper;

import callbacks.TaskCallback;

import channels.MessageHandler;

import helpers.AppHelper;

public final class HandlerRegistration implements MessageHandler {

    /**
     * Receiver of every operation; registrations differ only in kind.
     */
    public final MessageRouter api;
    /**
     * Fixed per instance: 0 to 9 pick their listed branch, and any other value falls through to
     * the updateTexture branch.
     */
    public final int kind;

    public HandlerRegistration(MessageRouter userbotPlatformApi, int type) {
        kind = type;
        api = userbotPlatformApi;
    }

    @Override
    public final void onMessage(Object objects, TaggedPair reply) {
        switch (kind) {
            case 0:
                MessageRouter receiver0 = api;
                HashMap replies0 = new HashMap();

                // Asynchronous pattern: this method sends only from the catch, since on success
                // the reply map and reply belong to the callback.
                try {
                    ArrayList args = (ArrayList) objects;
                    Object arg0 = args.get(0);
                    // A null first argument becomes an exception so it takes the same error path.
                    // An empty list throws IndexOutOfBoundsException at get(0), and a non-list
                    // payload throws ClassCastException; both are reported the same way.
                    if (arg0 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }

                    BytesMessage message = (BytesMessage) arg0;
                    // Mode 0 makes ResultCallback send a CountMessage as the result when it
                    // succeeds.
                    ResultCallback callback = new ResultCallback(replies0, reply, 0);
                    receiver0.openDataAndCount(message, callback);
                } catch (Error | RuntimeException ex) {
                    HashMap errorMap = ErrorWrapper.wrap(ex);
                    replies0.put("error", errorMap);
                    reply.send(replies0);
                }
                break;
            case 1:
                MessageRouter receiver1 = api;
                HashMap replies1 = new HashMap();

                try {
                    ArrayList args = (ArrayList) objects;
                    Object arg0 = args.get(0);
                    if (arg0 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }

                    ResizeMessage message = (ResizeMessage) arg0;
                    // getClass on the receiver and on each boxed field throws NullPointerException
                    // for a null, which the catch turns into an error reply.
                    receiver1.getClass();

                    Long id = message.textureId;
                    id.getClass();
                    // The int cast keeps only the low 32 bits, so an id of 4294967297 looks up
                    // slot 1; width and height are narrowed the same way.
                    int id0 = (int) id.longValue();
                    Long width = message.width;
                    width.getClass();
                    int value0 = (int) width.longValue();
                    Long height = message.height;
                    height.getClass();
                    int value1 = (int) height.longValue();

                    // cache holds surface producers by int id; an id with no entry yields null.
                    SparseArray mediaRequest = (SparseArray) receiver1.cache;
                    TextureRegistry.SurfaceProducer texture =
                            (TextureRegistry.SurfaceProducer) mediaRequest.get(id0);

                    // A missing texture is skipped without error, so the caller still receives a
                    // null result.
                    if (texture != null) {
                        texture.setSize(value0, value1);
                    }

                    replies1.put("result", null);
                    reply.send(replies1);
                } catch (Error | RuntimeException ex) {
                    HashMap errorMap = ErrorWrapper.wrap(ex);
                    replies1.put("error", errorMap);
                    reply.send(replies1);
                }
                break;
            // Synchronous pattern: exactly one send after the try/catch, whether a result or an
            // error was stored.
            case 2:
                MessageRouter receiver2 = api;
                HashMap replies2 = new HashMap();

                try {
                    ArrayList args = (ArrayList) objects;
                    Object arg0 = args.get(0);
                    if (arg0 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }

                    TextureMessage message = (TextureMessage) arg0;
                    receiver2.releaseTexture(message);
                    replies2.put("result", null);
                } catch (Error | RuntimeException ex) {
                    HashMap errorMap = ErrorWrapper.wrap(ex);
                    replies2.put("error", errorMap);
                }

                reply.send(replies2);
                break;
            case 3:
                MessageRouter receiver3 = api;
                HashMap replies3 = new HashMap();

                try {
                    ArrayList args = (ArrayList) objects;
                    Object arg0 = args.get(0);
                    if (arg0 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }

                    // Kind 3 gives replies3 and reply to an AppHelper built with 2; this method
                    // sends nothing on success.
                    PairMessage message = (PairMessage) arg0;
                    AppHelper callback =
                            new AppHelper(2, replies3, reply);
                    receiver3.openFileAndCount(message, callback);
                } catch (Error | RuntimeException ex) {
                    HashMap errorMap = ErrorWrapper.wrap(ex);
                    replies3.put("error", errorMap);
                    reply.send(replies3);
                }
                break;
            case 4:
                MessageRouter receiver4 = api;
                HashMap replies4 = new HashMap();

                try {
                    ArrayList args = (ArrayList) objects;
                    Object arg0 = args.get(0);
                    if (arg0 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }

                    PairMessage message = (PairMessage) arg0;
                    // Kind 4 gives replies4 and reply to an SdkBridge; nothing is sent here on
                    // success.
                    SdkBridge callback =
                            new SdkBridge(replies4, reply);
                    receiver4.getPageCount(message, callback);
                } catch (Error | RuntimeException ex) {
                    HashMap errorMap = ErrorWrapper.wrap(ex);
                    replies4.put("error", errorMap);
                    reply.send(replies4);
                }
                break;
            case 5:
                MessageRouter receiver5 = api;
                HashMap replies5 = new HashMap();

                try {
                    ArrayList args = (ArrayList) objects;
                    Object arg0 = args.get(0);
                    if (arg0 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }

                    // Kind 5 follows the synchronous pattern, with a null result once
                    // closeDocumentById returns.
                    IdMessage message = (IdMessage) arg0;
                    receiver5.closeDocumentById(message);
                    replies5.put("result", null);
                } catch (Error | RuntimeException ex) {
                    HashMap errorMap = ErrorWrapper.wrap(ex);
                    replies5.put("error", errorMap);
                }

                reply.send(replies5);
                break;
            case 6:
                MessageRouter receiver6 = api;
                HashMap replies6 = new HashMap();

                try {
                    ArrayList args = (ArrayList) objects;
                    Object arg0 = args.get(0);
                    if (arg0 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }

                    CreateMessage message = (CreateMessage) arg0;
                    // Kind 6 gives replies6 and reply to a MultiHolder built with 4; nothing is
                    // sent here on success.
                    MultiHolder callback =
                            new MultiHolder(4, replies6, reply);
                    receiver6.getPageSize(message, callback);
                } catch (Error | RuntimeException ex) {
                    HashMap errorMap = ErrorWrapper.wrap(ex);
                    replies6.put("error", errorMap);
                    reply.send(replies6);
                }
                break;
            case 7:
                MessageRouter receiver7 = api;
                HashMap replies7 = new HashMap();

                try {
                    ArrayList args = (ArrayList) objects;
                    Object arg0 = args.get(0);
                    if (arg0 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }

                    LoadMessage message = (LoadMessage) arg0;
                    // Kind 7 gives replies7 and reply to a TaskCallback built with 6; nothing is
                    // sent here on success.
                    TaskCallback callback =
                            new TaskCallback(6, replies7, reply);
                    receiver7.loadDocumentAsync(message, callback);
                } catch (Error | RuntimeException ex) {
                    HashMap errorMap = ErrorWrapper.wrap(ex);
                    replies7.put("error", errorMap);
                    reply.send(replies7);
                }
                break;
            case 8:
                MessageRouter receiver8 = api;
                HashMap replies8 = new HashMap();

                try {
                    ArrayList args = (ArrayList) objects;
                    Object arg0 = args.get(0);
                    if (arg0 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }

                    // Kind 8 matches kind 5 but calls closePage.
                    IdMessage message = (IdMessage) arg0;
                    receiver8.closePage(message);
                    replies8.put("result", null);
                } catch (Error | RuntimeException ex) {
                    HashMap errorMap = ErrorWrapper.wrap(ex);
                    replies8.put("error", errorMap);
                }

                reply.send(replies8);
                break;
            case 9:
                MessageRouter receiver9 = api;
                HashMap replies9 = new HashMap();

                // Kind 9 never reads objects, so any payload is ignored. The value createTexture
                // returns, even null, becomes the result.
                try {
                    Object result = receiver9.createTexture();
                    replies9.put("result", result);
                } catch (Error | RuntimeException ex) {
                    HashMap errorMap = ErrorWrapper.wrap(ex);
                    replies9.put("error", errorMap);
                }

                reply.send(replies9);
                break;
            default:
                MessageRouter receiver10 = api;
                HashMap replies10 = new HashMap();

                try {
                    ArrayList args = (ArrayList) objects;
                    Object arg0 = args.get(0);
                    if (arg0 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }

                    // Mode 1 makes ResultCallback send a null result on success, whatever value it
                    // receives.
                    UpdateMessage message = (UpdateMessage) arg0;
                    ResultCallback callback =
                            new ResultCallback(replies10, reply, 1);
                    receiver10.updateTexture(message, callback);
                } catch (Error | RuntimeException ex) {
                    HashMap errorMap = ErrorWrapper.wrap(ex);
                    replies10.put("error", errorMap);
                    reply.send(replies10);
                }
        }

    }
}
