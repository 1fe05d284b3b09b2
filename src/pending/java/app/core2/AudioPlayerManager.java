/*
 * Serves several unrelated roles through one class: the constructor chosen sets kind and fills the
 * untyped slots first, second and third, and each method casts those slots to the types its role
 * needs. Node buckets (kind 9) back route, isPending and hasPendingItems; a map of AudioPlayer by
 * id (kind 4) backs onMethodCall and disposeAll; a Properties file (kind 10) backs setProperty2
 * and saveProperties; a PermissionChecker (kind 12) backs the permission methods. A method used on
 * an instance built for another role gets slots of other types or null.
 */
package app.core2;

import android.content.Context;
import android.net.Uri;

import io.flutter.view.FlutterCallbackInformation;
import io.intercom.android.sdk.activities.IntercomCarouselActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

import activity.lifecycle.StateBucket;

import app.blocks.SwitchTask;
import app.preview.PreviewUtils;
import app.result2.Dispatcher;
import app.result2.ResultUtils;
import app.support2.PermissionChecker;

import replies.MethodResult;

import channels.BinaryMessenger;
import channels.MethodCall;
import channels.MethodCallHandler;
import channels.MethodResultSink;

import text.StringUtils;

import logging.ErrorLogger;

import coroutines.Config;

import errors.ErrorReporter;

import notifiers.NullNotifier;

import config.AppConfig;

import inject.Provider;
import inject.Supplier;

import player.PlayerBundle;

import audio.AudioPlayer;

import nodes.DetailHolder;
import nodes.ItemSet;
import nodes.SemanticsNode;

import callbacks.Notifier;

import storage.StorageContext;

import app.avatar2.StringHelpers;

import app.events.CompositeEventHandler;

import pairs.Pair;

import permissions.PermissionRequests;

public class AudioPlayerManager implements Provider, MethodCallHandler {
    /**
     * Selects the toString format and records which constructor built the instance; no other
     * method reads it.
     */
    public int kind;
    public Object first;
    public Object second;
    public Object third;

    // kind 9 holds three node buckets; any other kind starts as kind 2 with three zeroed long[10] arrays
    public AudioPlayerManager(int u) {
        // Each argument tests u == 9 on its own, so the three slots always get the same type.
        this(u == 9 ? new StateBucket(22) : new long[10],
                u == 9 ? new StateBucket(22) : new long[10],
                u == 9 ? new StateBucket(22) : new long[10],
                u == 9 ? 9 : 2);
    }

    /**
     * Ordinals 0 and 1 put the node in first or second and also in third; 2 and 3 put it in third
     * when it has a root, else in first or second; any other ordinal is reported and the node is
     * not stored.
     */
    public void route(SemanticsNode n, DetailHolder d) {
        StateBucket f = (StateBucket) this.first;
        StateBucket s = (StateBucket) this.second;
        StateBucket t = (StateBucket) this.third;

        switch (d.ordinal()) {
            case 0:
                f.add(n);
                t.add(n);
                break;
            case 1:
                s.add(n);
                t.add(n);
                break;
            case 2:
                if (n.root != null) t.add(n);
                else f.add(n);
                break;
            case 3:
                if (n.root != null) t.add(n);
                else s.add(n);
                break;
            default:
                ErrorReporter.report();
                break;
        }
    }

    /**
     * True only for a node with a root that is held in the first or second bucket.
     */
    public boolean isPending(SemanticsNode n) {
        boolean i = n.root == null;
        boolean v = ((ItemSet) ((StateBucket) this.first).items).contains(n) || ((ItemSet) ((StateBucket) this.second).items).contains(n);
        return !i && v;
    }

    public void disposeAll() {
        HashMap p = (HashMap) this.third;
        // Releases from a copy of the values, then clears the map, so each player is released once
        // and no ids remain.
        Iterator it = new ArrayList(p.values()).iterator();
        while (it.hasNext()) ((AudioPlayer) it.next()).release();
        p.clear();
    }

    /**
     * Falls back to the NullNotifier in third when second is unset, as it is after the
     * PermissionChecker constructor.
     */
    public Notifier getListener() {
        Notifier l = (IntercomCarouselActivity) this.second;
        return l != null ? l : (NullNotifier) this.third;
    }

    public void handlePermissions(String[] a) {
        getListener().notifyPending();
    }

    public void requestPermissions(List a) {
        String[] p = (String[]) a.toArray(new String[0]);
        // The list becomes a String array and is requested through the checker's activity with
        // request code 12306.
        PermissionRequests.request(((PermissionChecker) this.first).activity, p, 12306);
    }

    public boolean hasPendingItems() {
        return !(((ItemSet) ((StateBucket) this.first).items).isEmpty() && ((ItemSet) ((StateBucket) this.third).items).isEmpty() && ((ItemSet) ((StateBucket) this.second).items).isEmpty());
    }

    @Override
    public Object get() {
        // Each call asks all three suppliers again and returns a new PlayerBundle.
        Config a = (Config) ((Supplier) this.first).get();
        AppConfig b = (AppConfig) ((Supplier) this.second).get();
        StorageContext c = (StorageContext) ((Supplier) this.third).get();
        return new PlayerBundle(a, b, c);
    }

    public void setProperty2(String o, String v) {
        ((Properties) this.third).setProperty(o, v);
        // Every change rewrites the whole file at once.
        saveProperties();
    }

    /**
     * Writes third to the file in first with no header comment. Nothing is thrown to the caller: a
     * failure from opening the file or from store is logged with the path and stack trace when a
     * logger is in second, else dropped.
     */
    public void saveProperties() {
        File f = (File) this.first;
        Throwable t;
        try {
            FileOutputStream o = new FileOutputStream(f);
            try {
                ((Properties) this.third).store(o, (String) null);
            } catch (Throwable e) {
                // The stream is closed with the store error, which is then rethrown to the outer
                // catch.
                PreviewUtils.closeSafely(o, e);
                throw e;
            }
            o.close();
            return;
        } catch (Throwable e) {
            t = e;
        }

        ErrorLogger e2 = (ErrorLogger) this.second;
        if (e2 != null) {
            String p = f.getAbsolutePath();
            e2.log("Failed to save property file with path " + p + ", error stacktrace: " + ResultUtils.stackTraceOf(t));
        }
    }

    @Override
    public void onMethodCall(MethodCall c, MethodResultSink r) {
        Map p = (HashMap) this.third;
        switch (c.method) {
            case "init":
                String id = (String) c.argument("id");
                // A second init for a live id is answered with an error and keeps the existing
                // player.
                if (p.containsKey(id)) {
                    String msg = StringHelpers.concat3("Platform player ", id, " already exists");
                    ((MethodResult) r).error(msg, null, null);
                } else {
                    List a = (List) c.argument("androidAudioEffects");
                    Map l = (Map) c.argument("audioLoadConfiguration");
                    Map o = (Map) c.argument("androidAudioOffloadPreferences");
                    p.put(id, new AudioPlayer((Context) this.first, (BinaryMessenger) this.second, id, l, a, o, (Boolean) c.argument("androidOffloadSchedulingEnabled"), (Boolean) c.argument("useLazyPreparation")));
                    ((MethodResult) r).success(null);
                }
                break;
            case "disposePlayer":
                String d = (String) c.argument("id");
                AudioPlayer pl = (AudioPlayer) p.get(d);
                // An unknown id is not an error; the call still succeeds with an empty map.
                if (pl != null) {
                    pl.release();
                    p.remove(d);
                }
                HashMap m = new HashMap();
                ((MethodResult) r).success(m);
                break;
            case "disposeAllPlayers":
                disposeAll();
                HashMap m2 = new HashMap();
                ((MethodResult) r).success(m2);
                break;
            default:
                ((MethodResult) r).notImplemented();
                break;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            // Kind 5 reads the bundle path from second and the callback library and name from
            // third.
            case 5:
                FlutterCallbackInformation c = (FlutterCallbackInformation) this.third;
                StringBuilder sb = new StringBuilder("DartCallback( bundle path: ");
                String s1 = (String) this.second;
                sb.append(s1);
                sb.append(", library path: ");
                sb.append(c.callbackLibraryPath);
                sb.append(", function: ");
                String s2 = c.callbackName;
                return StringUtils.joinParts(sb, s2, " )");
            // Kind 6 lists only the parts that are not null, so a request with just an action
            // "VIEW" prints "NavDeepLinkRequest{ action=VIEW }".
            case 6:
                String d = (String) this.third;
                String a = (String) this.second;
                StringBuilder sb2 = new StringBuilder();
                Uri uri = (Uri) this.first;
                sb2.append("NavDeepLinkRequest{");
                if (uri != null) sb2.append(" uri=").append(String.valueOf(uri));
                if (a != null) sb2.append(" action=").append(a);
                if (d != null) sb2.append(" mimetype=").append(d);
                sb2.append(" }");
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    public AudioPlayerManager(Object a, Object b, Object c, int u) {
        this.kind = u;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    public AudioPlayerManager(File f, String s, ErrorLogger l) {
        this.kind = 10;
        this.second = l;
        this.third = new Properties();
        // The file sits inside f and is named s plus ".properties", so "prefs" gives
        // prefs.properties; the Properties start empty, as nothing is read here.
        String n = s.concat(".properties");
        File ff = new File(f, n);
        this.first = ff;
    }

    public AudioPlayerManager(PermissionChecker c) {
        this.kind = 12;
        this.third = new NullNotifier(0);
        this.first = c;
    }

    public AudioPlayerManager(Context c, BinaryMessenger b) {
        this.kind = 4;
        this.third = new HashMap();
        this.first = c;
        this.second = b;
    }

    /**
     * Sets only kind; all three slots stay null.
     */
    public AudioPlayerManager(int i, boolean b) {
        this.kind = i;
    }

    public AudioPlayerManager(Pair p, CompositeEventHandler c) {
        this.kind = (byte) 7;
        this.third = c;
        this.first = p.first;
        this.second = p.second;
    }

    public AudioPlayerManager(File f) {
        this.kind = (byte) 0;
        this.first = f;
        this.second = new AtomicInteger();
        SwitchTask t = new SwitchTask(this, 5);
        this.third = new Dispatcher(t);
    }

    /**
     * Copies m's three long arrays so the two instances share none; m must hold long arrays in its
     * slots, as kind 2 instances do, and each copy is cut or zero-padded to length 10.
     */
    public AudioPlayerManager(AudioPlayerManager m) {
        this.kind = 2;
        this.first = Arrays.copyOf((long[]) m.first, 10);
        this.second = Arrays.copyOf((long[]) m.second, 10);
        this.third = Arrays.copyOf((long[]) m.third, 10);
    }
}
