// Stand-in for Glance's GlanceModifier as the widget translation names it (AAR-only): the modifier stand-in j6.i_2.
package glancemodifier

typealias WidgetModifier = j6.i_2
