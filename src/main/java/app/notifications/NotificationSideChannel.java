/*
 * A Binder interface whose DESCRIPTOR is built at class init by replacing each '$' in the literal
 * with '.'.
 */
package app.notifications;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
