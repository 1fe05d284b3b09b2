// Stand-in for AndroidX Paging's page-fetcher handle (AAR-only): what it had loaded last.
package pagerwrap

class PagerHandle(@JvmField var snapshot: Any?)
