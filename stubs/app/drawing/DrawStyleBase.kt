// Stand-in for Compose UI's DrawStyle under the name app.drawing.DrawStyleBase (AAR-only): fill or stroke.
package app.drawing

abstract class DrawStyleBase
