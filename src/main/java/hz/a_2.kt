package hz

// An attribute a form collects: a the attribute (its render type says how its value is entered).
class a_2(@JvmField val a: io.intercom.android.sdk.models.Attribute)
