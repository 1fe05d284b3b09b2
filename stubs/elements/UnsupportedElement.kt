// Stand-in for Glance's placeholder for an element a widget can't show (elements.UnsupportedElement, AAR-only).
package elements

class UnsupportedElement : Element()
