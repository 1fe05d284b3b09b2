package app.ui4

import android.app.Dialog
import android.content.Context
import app.purchases.lambdas.DialogWindow

/** A popup shown as a dialog; composition is what it shows. */
class PopupDialog(context: Context, @JvmField val composition: DialogWindow.Composition) : Dialog(context)
