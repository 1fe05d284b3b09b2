// Stand-in for the messenger top bar's navigation action (obfuscated name t10.d_2, part of the SDK's UI library that is
// only an AAR): it holds what a tap on the bar's navigation icon runs.
package t10

class d_2(@JvmField val onClick: () -> Unit)
