/*
 * Bundles a logger, a float threshold and a ConcurrentHashMap that starts empty; all three are
 * fixed at construction, though the map's contents stay mutable.
 */
package app.flow;

import java.util.concurrent.ConcurrentHashMap;

import logging.Logger2;

public final class ConcurrentStore {
   public final Logger2 source;
   public final float threshold;
   public final ConcurrentHashMap entries;

   public ConcurrentStore(Logger2 source, float threshold) {
      this.source = source;
      this.threshold = threshold;
      this.entries = new ConcurrentHashMap<>();
   }
}
