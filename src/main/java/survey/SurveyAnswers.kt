package survey

import app.result2.Attribute2

// A line of answered-survey text: a string resource template whose placeholders are filled from
// attributes (each an Attribute2 of placeholder name and value).
class SurveyAnswers(@JvmField val template: Int, @JvmField val attributes: List<Attribute2>)
