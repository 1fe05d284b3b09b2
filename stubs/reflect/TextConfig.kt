// Stand-in for Compose Material3's date input format (AAR-only): style is the date pattern with its delimiters
// (e.g. "MM/dd/yyyy").
package reflect

class TextConfig(val style: String)
