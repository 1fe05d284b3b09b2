// Stand-in for Glance's widget update worker (AAR-only): the worker class update requests name; no worker runs here.
package androidx.glance.appwidget

class AsyncRequestWorker
