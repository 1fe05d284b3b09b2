// Stand-in for Tink's output prefix helper (bundled in Firebase Auth, AAR-only): the bytes put before a ciphertext to
// name its key: none (a), the legacy 0x00 + key id (a(id)), or Tink's 0x01 + key id (b(id)), the id big-endian.
package com.google.android.gms.internal.firebase_auth_api;

import java.nio.ByteBuffer;

public final class ea_2 {
    public static final e_2 a = new e_2(new byte[0]);

    private ea_2() {
    }

    public static e_2 a(Integer id) {
        return prefix((byte) 0, id);
    }

    public static e_2 b(Integer id) {
        return prefix((byte) 1, id);
    }

    private static e_2 prefix(byte start, Integer id) {
        return new e_2(ByteBuffer.allocate(5).put(start).putInt(id).array());
    }
}
