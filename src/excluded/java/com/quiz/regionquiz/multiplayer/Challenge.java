/*
 * Mutable holder for a challenge record: the owner id, the room key it points at and a timestamp,
 * each with a getter and a setter.
 */
package com.quiz.regionquiz.multiplayer;

import unnamed.ConstructorMarker;

public final class Challenge {
    public String owner_id;
    public String roomKey;
    public long timeStamp;

    public Challenge() {
        // Mask 7 sets bits 1, 2 and 4, so every argument falls back to its default: both strings
        // become null and the timestamp becomes 0.
        this(null, 0, null, 7, null);
    }

    public Challenge(String owner_id, long timeStamp, String roomKey) {
        this.owner_id = owner_id;
        this.timeStamp = timeStamp;
        this.roomKey = roomKey;
    }

    // Each set bit in mask replaces the matching argument with its default
    public Challenge(String owner_id, long timeStamp, String roomKey, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? null : owner_id, (mask & 2) != 0 ? 0 : timeStamp, (mask & 4) != 0 ? null : roomKey);
    }

    public final String getOwner_id() {
        return this.owner_id;
    }

    public final String getRoomKey() {
        return this.roomKey;
    }

    public final long getTimeStamp() {
        return this.timeStamp;
    }

    public final void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public final void setRoomKey(String roomKey) {
        this.roomKey = roomKey;
    }

    public final void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
