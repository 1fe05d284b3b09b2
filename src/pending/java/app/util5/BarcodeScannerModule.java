/*
 * Builds a descriptor for one named optional module. It captures the app's package name and
 * signature, keeps the given config and settings, and at construction schedules two tasks through
 * TaskBuilder, one given this object and one given only the config. The module version comes from
 * the static moduleNames lookup.
 */
package app.util5;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import app.task.PrimaryTaskSupplier;
import app.types.SecondaryTaskSupplier;
import dispatch.ModuleConfig;
import dispatch.SignatureUtils;
import dispatch.TaskBuilder;
import dynamite.ModuleLoader;

import java.util.HashMap;

public final class BarcodeScannerModule {
   public static final ServiceConnectionListener moduleNames = new ServiceConnectionListener(new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"});
   public static ModuleInstance instance;
   public final HashMap extras;
   public final String moduleName;
   public final int moduleVersion;
   public final String packageName;
   public final String packageSignature;
   public final Task primaryTask;
   public final Task secondaryTask;
   public final ModuleConfig config;
   public final ModuleSettings settings;

   public BarcodeScannerModule(Context context, ModuleConfig config, ModuleSettings settings, String name) {
      this.extras = new HashMap();
      new HashMap();
      this.packageName = context.getPackageName();
      this.packageSignature = SignatureUtils.compute(context);
      this.config = config;
      this.settings = settings;
      Transformer.ensureInitialized();
      this.moduleName = name;
      TaskBuilder.getInstance();
      // This object is handed over before moduleVersion is assigned, so the version lookup runs
      // after both tasks are scheduled.
      PrimaryTaskSupplier primarySupplier = new PrimaryTaskSupplier(this, 6);
      this.primaryTask = TaskBuilder.schedule(primarySupplier);
      TaskBuilder.getInstance();
      SecondaryTaskSupplier secondarySupplier = new SecondaryTaskSupplier(config, 1);
      this.secondaryTask = TaskBuilder.schedule(secondarySupplier);
      ServiceConnectionListener moduleNames = BarcodeScannerModule.moduleNames;
      // A name that moduleNames does not contain gives -1 without calling ModuleLoader; otherwise
      // the mapped value goes to ModuleLoader.getVersion with false.
      this.moduleVersion = moduleNames.containsKey(name) ? ModuleLoader.getVersion(context, (String)moduleNames.get(name), false) : -1;
   }
}
