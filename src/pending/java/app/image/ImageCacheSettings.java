/*
 * Holds one shared StateSaver, built once at class load from a BundleSaver and a RestoreLambda.
 */
package app.image;

import app.intercom.report.BundleSaver;

import app.restore.RestoreLambda;

import app.saveable.StateSaver;
import app.saveable.RememberHelper;

public abstract class ImageCacheSettings {
    public static final StateSaver settings;

    static {
        settings = RememberHelper.create(new BundleSaver(14, (byte) 0), new RestoreLambda(1));
    }
}
