/*
 * Holds one traced session. Its name, kind, start time and sampled flag are fixed at construction.
 * Three insertion-ordered maps hold actions, resources and errors, an atomic counter starts at 0,
 * and the current step, pending step and finished flag stay mutable.
 */
package app.flow;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class TraceSession {
   public TraceStep currentStep;
   public final String name;
   public final int kind;
   public final long startTime;
   public final boolean sampled;
   public final LinkedHashMap actions;
   public final LinkedHashMap resources;
   public final LinkedHashMap errors;
   public final AtomicInteger activeCount;
   public boolean finished;
   public TraceStep pendingStep;

   public TraceSession(int kind, long startTime, String name, boolean sampled) {
      this.name = name;
      this.kind = kind;
      this.startTime = startTime;
      this.sampled = sampled;
      this.actions = new LinkedHashMap<>();
      this.resources = new LinkedHashMap<>();
      this.errors = new LinkedHashMap<>();
      this.activeCount = new AtomicInteger(0);
   }
}
