// Stand-in for the Compose compiler's unmatched-when call in the package errors (AAR-only): closes the branch's
// replace group and gives the exception the caller throws.
package errors

fun unmatchedBranch(key: Int, composer: k1.Composer, node: Boolean): NoWhenBranchMatchedException {
    composer.startReplaceGroup(key)
    composer.end(node)
    return NoWhenBranchMatchedException()
}
