package initializer

import androidx.lifecycle.viewmodel.CreationExtras
import viewmodel.ComposeViewModel

/** A view model initializer picked by kind; kind 24 makes a new ComposeViewModel. */
class FactoryLambda(@JvmField val kind: Int) : (CreationExtras) -> Any? {
    override fun invoke(extras: CreationExtras): Any? = ComposeViewModel()
}
