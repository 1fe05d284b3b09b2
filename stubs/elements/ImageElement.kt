// Stand-in for Glance's image element as the widget translation names it (elements.ImageElement, AAR-only).
package elements

class ImageElement : Element()
