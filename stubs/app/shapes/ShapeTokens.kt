// Stand-in for Compose material's ShapeKeyTokens under the name app.shapes.ShapeTokens (AAR-only).
package app.shapes

enum class ShapeTokens { DEFAULT, SMALL, MEDIUM, LARGE }
