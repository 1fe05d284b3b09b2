/*
 * Builds a Modifier that attaches an input callback only when content is true and the input
 * feature flag is set; otherwise it returns the empty companion modifier.
 */
package ui.modifier;

import functions.Function0;

import layout.Modifier;
import app.layout.ModifierCompanion;

import node.PaddingValues;

import pointer.TouchPaddingModifier;

public abstract class InputModifiers {
  public static final PaddingValues defaultPadding =
                  new PaddingValues((float) 10, 40, 10, 40);

  public static final Modifier createModifier(
                  final boolean content, final boolean expandTouchArea,
                  final Function0 callback) {
    Modifier companion = ModifierCompanion.INSTANCE;
    if (content && FeatureFlags.inputEnabled) {
      if (expandTouchArea) {
        // Expanding the touch area puts the fixed padding modifier first in the chain.
        companion = new TouchPaddingModifier(InputModifiers.defaultPadding);
      }
      return companion.then(new InputLambda(callback));
    }
    return companion;
  }
}
