/*
 * Measures layout for a coordinates key (bounding rectangle, packed width) and exposes the
 * selection scope.
 */
package app.config;

import app.compose4.TlvKey;

import app.geometry.FloatRect;

import app.selection.SelectionBounds;

public interface LayoutHost {
    FloatRect measureLayout(TlvKey coordinates);

    SelectionBounds getScope();

    long measureWidth(TlvKey coordinates);
}
