package app.nodes

/** A node of the tree SharedUtils' collect and count walk. */
interface Node
