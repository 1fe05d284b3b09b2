// Stand-in for Glance's empty element as the widget translation names it (blanks.BlankElement, AAR-only): shows nothing.
package blanks

class BlankElement : elements.Element()
