/*
 * Value holding three flags and an attribute map for a user update, with equals, hashCode and
 * toString built from all four. create copies the caller's map into a new HashMap, so the request
 * does not share it.
 */
package app.intercom;

import java.util.HashMap;
import java.util.Map;

public final class UserUpdateRequest {
	public final HashMap attributes;
	public final boolean internalUpdate;
	public final boolean newSession;
	public final boolean sentFromBackground;

	/**
	 * Arguments map by position: z to newSession, z2 to sentFromBackground, and the last one, z3,
	 * to internalUpdate. A null map yields empty attributes.
	 */
	public static UserUpdateRequest create(boolean z, boolean z2, Map map, boolean z3) {
		HashMap hashMap = new HashMap();
		if (map != null) {
			hashMap.putAll(map);
		}
		UserUpdateRequest userUpdateRequest = new UserUpdateRequest(z, z2, z3, hashMap);
		return userUpdateRequest;
	}

	@Override
	public final boolean equals(Object object) {
		boolean bl = true;
		if (object == this) {
			return bl;
		}
		boolean bl2 = object instanceof UserUpdateRequest;
		if (bl2) {
			UserUpdateRequest userUpdateRequest = (UserUpdateRequest)object;
			boolean bl3 = this.newSession;
			boolean bl4 = userUpdateRequest.newSession;
			// The attribute maps are compared with HashMap.equals, so insertion order does not
			// matter.
			if (bl3 == bl4 && (bl3 = this.sentFromBackground) == (bl4 = userUpdateRequest.sentFromBackground) && (bl3 = this.internalUpdate) == (bl4 = userUpdateRequest.internalUpdate) && (object = this.attributes).equals(object = userUpdateRequest.attributes)) {
				return bl;
			}
			return false;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int n;
		int n3;
		int n4;
		int n5;
		if (this.newSession) {
			n5 = 1231;
		} else {
			n5 = 1237;
		}
		if (this.sentFromBackground) {
			n = 1231;
		} else {
			n = 1237;
		}
		// Flags hash as 1231 for true and 1237 for false. Each step multiplies by 1000003 and XORs
		// in the next field, wrapping on int overflow. An empty attribute map has hash 0, which
		// leaves the final result unchanged.
		n5 = 1000003 * (n5 ^ 1000003) ^ n;
		if (this.internalUpdate) {
			n4 = 1231;
		} else {
			n4 = 1237;
		}
		return (n5 * 1000003 ^ n4) * 1000003 ^ (n3 = this.attributes.hashCode());
	}

	@Override
	public final String toString() {
		boolean bl = this.newSession;
		boolean bl2 = this.sentFromBackground;
		boolean bl3 = this.internalUpdate;
		HashMap hashMap = this.attributes;
		return "UserUpdateRequest{newSession=" + bl + ", sentFromBackground=" + bl2 + ", internalUpdate=" + bl3
				+ ", attributes=" + hashMap + "}";
	}

	public UserUpdateRequest(boolean bl, boolean bl2, boolean bl3, HashMap hashMap) {
		this.newSession = bl;
		this.sentFromBackground = bl2;
		this.internalUpdate = bl3;
		this.attributes = hashMap;
	}
}
