package app.events2;

/** The key under which CallbackRegistry keeps a list of callbacks (appevents.AppIdKey, the app and token, is the one used). */
public class CallbackKey implements java.io.Serializable {
}
