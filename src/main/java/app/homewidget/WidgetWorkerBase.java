/*
 * Abstract subclass of TensorInfo that declares no members of its own.
 */
package app.homewidget;

import l6.TensorInfo;

public abstract class WidgetWorkerBase extends TensorInfo {
}
