// Stand-in for the local notifications plug-in's NotificationDetails (Flutter plug-in, AAR-only): the fields a
// scheduled notification is shown and rescheduled with, as its JSON carries them.
package com.talralin.flutterlocalnotifications.models;

public class NotificationDetails {
    public Integer id;
    public String title;
    public String body;
    public String channelId;
    /** When it is due. */
    public Long millisecondsSinceEpoch;
    /** Repeats this often once shown; null when it is shown once. */
    public Long repeatIntervalMilliseconds;
}
