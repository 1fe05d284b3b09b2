// Stand-in for Compose animation's AnimatedContentScope under the name app.purchases.AnimatedScope (AAR-only): the
// scope an animated content block runs in; nothing animates here.
package app.purchases;

public interface AnimatedScope {
}
