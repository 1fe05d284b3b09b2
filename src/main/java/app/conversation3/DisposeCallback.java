package app.conversation3;

import app.melvoza.MelvoZaCache;

import k1.y_2;

/** Clears the card web view cache when the effect is disposed. */
public final class DisposeCallback implements y_2 {
  @Override
  public final void dispose() {
    // Runs on every disposal; nothing guards or limits the clear.
    MelvoZaCache.clearAll();
  }
}
