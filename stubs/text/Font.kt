// Stand-in for Compose UI's resolved text style of a text node (AAR-only): only passed along and replaced.
package text

class Font
