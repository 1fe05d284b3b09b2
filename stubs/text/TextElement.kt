// Stand-in for Glance's text element as the widget translation names it (text.TextElement, AAR-only).
package text

class TextElement : elements.Element()
