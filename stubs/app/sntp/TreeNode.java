// Stand-in for the Compose node type (name app.sntp.TreeNode, AAR-only) that app.compose4.DispatchLambda's no-op
// callback takes; nothing is read from it.
package app.sntp;

public class TreeNode {
}
