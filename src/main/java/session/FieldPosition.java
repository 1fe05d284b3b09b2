package session;

import device.DeviceInfo2;

import java.util.UUID;

import serialization.Serializer;

import ui.layout.align.Holder;

/**
 * Told when it is attached to a layout holder with the device's details, and when a session
 * starts.
 */
public interface FieldPosition {
    void attach(Holder holder, DeviceInfo2 info);

    void onSessionStarted(UUID sessionId, Serializer observer);
}
