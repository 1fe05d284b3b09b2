/*
 * Runs one of two purchase queries, chosen by which constructor builds the task: kind 0 reads
 * purchase history and kind 1 reads purchases of one product type. run hands the launcher a
 * TaskAction carrying this task and a code for that mode. onResult later casts the raw result back
 * for the typed callback, and getErrorMessage names the query that failed.
 */
package app.purchase2

import app.common.TaskAction

class PurchaseQueryTask : BaseQueryTask {

    private val callback: (Any?) -> Unit
    private val launcher: Launcher

    private val kind: Int
    private val params: BillingConfigUseCaseParams

    constructor(
        params: QueryPurchaseHistoryUseCaseParams,
        callback: (List<PurchaseHistoryRecord>) -> Unit,
        wrappedCallback: (PurchaseHistoryResult) -> Unit,
        launcher: Launcher,
        extra: (Any?, Any?) -> Unit,
    ) : super(params, wrappedCallback, extra) {
        kind = 0
        this.params = params
        // Wrapping the typed callback lets one field hold either mode's callback as (Any?) ->
        // Unit.
        this.callback = { callback(it as List<PurchaseHistoryRecord>) }
        this.launcher = launcher
    }

    constructor(
        params: QueryPurchasesByTypeUseCaseParams,
        callback: (Map<String, AcknowledgeablePurchase>) -> Unit,
        wrappedCallback: (AcknowledgeablePurchase) -> Unit,
        launcher: Launcher,
        extra: (Any?, Any?) -> Unit,
    ) : super(params, wrappedCallback, extra) {
        kind = 1
        this.params = params
        this.callback = { callback(it as Map<String, AcknowledgeablePurchase>) }
        this.launcher = launcher
    }

    override fun onResult(sourceObj: Any?) {
        when (kind) {
            // A null history result becomes an empty list, so the kind 0 callback never sees null;
            // kind 1 has no such fallback.
            0 -> callback(sourceObj as List<PurchaseHistoryRecord>? ?: emptyList())
            else -> callback(sourceObj as Map<String, AcknowledgeablePurchase>)
        }
    }

    override fun run() {
        when (kind) {
            0 -> launcher.invoke(TaskAction(this, 22))
            else -> launcher.invoke(TaskAction(this, 23))
        }
    }

    override fun getErrorMessage(): String = when (kind) {
        // The cast holds because only the by-type constructor sets a nonzero kind and stores
        // by-type params.
        0 -> "Error receiving purchase history"
        else -> "Error when querying purchases of type ${(params as QueryPurchasesByTypeUseCaseParams).productType}"
    }
}
