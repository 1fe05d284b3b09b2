/*
 * Runs the Initializer classes named in a metadata Bundle, each after its dependencies.
 * getInstance hands out one shared object. discoverAndInitialize collects classes whose metadata
 * value equals the startup marker string and calls initialize on each. initialize recurses
 * depth-first through getDependencies, caching create results in instances and tracking the
 * current path in initializing to detect cycles.
 */
package app.startup;

import ai.ixtalia.android.R;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.google.android.gms.internal.firebase_auth_api.ua_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.util5.AppUtils2;

/**
 * Discovers the {@link Initializer} classes listed in a metadata bundle and initializes them
 * together with their dependencies.
 */
public final class AppInitializer {

  public static final Object lock = new Object();

  /**
   * volatile lets the unlocked first check see a fully constructed instance.
   */
  public static volatile AppInitializer instance;

  public final Context appContext;

  public final HashSet initializerClasses;
  /**
   * Maps each initializer class to the object its create returned, so later requests reuse it.
   */
  public final HashMap instances;

  public AppInitializer(Context context) {
    // Only the application context is kept, not the caller's context.
    this.appContext = context.getApplicationContext();
    this.initializerClasses = new HashSet();
    this.instances = new HashMap();
  }

  /**
   * Returns an instance of the {@link AppInitializer}.
   *
   * @param context to be used to initialize components.
   */
  @SuppressWarnings({"UnusedReturnValue"})
  public static AppInitializer getInstance(Context context) {
    // Double check locking pattern
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new AppInitializer(context);
        }
      }
    }
    return instance;
  }

  public final void discoverAndInitialize(Bundle metadata) {
    String providerValue = appContext.getString(R.string.androidx_startup);
    if (metadata != null) {
      try {
        HashSet initializing = new HashSet();
        Set<String> keys = metadata.keySet();
        // Metadata entries whose value is the startup marker name initializer classes.
        for (String key : keys) {
          // getString yields null for values that are not strings, and null never matches the
          // marker.
          String value = metadata.getString(key, null);
          if (providerValue.equals(value)) {
            Class clazz = Class.forName(key);
            // Named classes that do not implement Initializer are skipped silently. A class that
            // cannot be found throws ua_2 wrapping ClassNotFoundException.
            if (Initializer.class.isAssignableFrom(clazz)) {
              initializerClasses.add(clazz);
            }
          }
        }
        for (Class clazz : (HashSet<Class>) initializerClasses) {
          initialize(clazz, initializing);
        }
      } catch (ClassNotFoundException exception) {
        throw new ua_2(23, exception);
      }
    }
  }

  @SuppressWarnings("UnusedReturnValue")
  public final Object initialize(
      Class component,
      HashSet initializing) {
    HashMap instances = this.instances;
    boolean isTracingEnabled = AppUtils2.isTraceEnabled();
    try {
      if (isTracingEnabled) {
        String name = component.getSimpleName();
        // Trace section names are limited to 127 characters, so longer simple names are cut.
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
      }

      // initializing holds the classes on the current dependency path. If A depends on B and B on
      // A, the nested initialize(A) throws here. The exception reaches the caller wrapped in ua_2
      // by each enclosing frame.
      if (initializing.contains(component)) {
        throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle"
            + " detected.");
      }

      Object result;
      if (!instances.containsKey(component)) {
        initializing.add(component);
        try {
          // Requires an accessible no-argument constructor. Any failure here, in a dependency or
          // in create is rethrown wrapped in ua_2.
          Initializer initializer = (Initializer) component.getDeclaredConstructor()
              .newInstance();
          List dependencies =
              initializer.getDependencies();
          if (!dependencies.isEmpty()) {
            for (Class clazz : (List<Class>) dependencies) {
              // We ensure that all dependencies as well as their transitive dependencies are
              // initialized.
              if (!instances.containsKey(clazz)) {
                initialize(clazz, initializing);
              }
            }
          }
          result = initializer.create(appContext);
          // The class leaves the path and is cached only after create returns.
          initializing.remove(component);
          instances.put(component, result);
        } catch (Throwable throwable) {
          throw new ua_2(23, throwable);
        }
      } else {
        result = instances.get(component);
      }
      return result;
    } finally {
      Trace.endSection();
    }
  }
}
