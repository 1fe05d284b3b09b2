// Stand-in for Compose UI's CompositionLocalConsumerModifierNode under the name app.coroutine2.LocalConsumerNode
// (AAR-only): a node that reads composition locals (through app.locals.CompositionLocals).
package app.coroutine2

interface LocalConsumerNode
