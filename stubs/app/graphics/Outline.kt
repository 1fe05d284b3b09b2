// Stand-in for Compose UI's Outline (AAR-only): the shape a border is drawn along.
package app.graphics

abstract class Outline
