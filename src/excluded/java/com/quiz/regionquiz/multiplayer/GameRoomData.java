/*
 * Serializable snapshot of a multiplayer room: the owner and opponent users, the list of quiz
 * items, the room key and a timestamp, all mutable through getters and setters. Implementing
 * Serializable lets an instance travel as a whole, for example as an Intent extra, provided that
 * the User and QuizItem objects it holds are serializable too.
 */
package com.quiz.regionquiz.multiplayer;

import com.quiz.quizengine.QuizItem;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.ConstructorMarker;

public final class GameRoomData implements Serializable {
    public ArrayList<QuizItem> data;
    public User opponent;
    public User owner;
    public String roomKey;
    public long timeStamp;

    public GameRoomData() {
        // Mask 31 is 1+2+4+8+16, so all five bits are set and every field takes its default: null
        // for each reference and 0 for the timestamp.
        this(null, null, null, null, 0, 31, null);
    }

    public GameRoomData(User owner, User opponent, ArrayList<QuizItem> data, String roomKey, long timeStamp) {
        this.owner = owner;
        this.opponent = opponent;
        this.data = data;
        this.roomKey = roomKey;
        this.timeStamp = timeStamp;
    }

    // Each set bit in mask replaces the matching argument with its default
    public GameRoomData(User owner, User opponent, ArrayList data, String roomKey, long timeStamp, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? null : owner, (mask & 2) != 0 ? null : opponent, (mask & 4) != 0 ? null : data,
                (mask & 8) != 0 ? null : roomKey, (mask & 16) != 0 ? 0 : timeStamp);
    }

    public final ArrayList<QuizItem> getData() {
        return this.data;
    }

    public final User getOpponent() {
        return this.opponent;
    }

    public final User getOwner() {
        return this.owner;
    }

    public final String getRoomKey() {
        return this.roomKey;
    }

    public final long getTimeStamp() {
        return this.timeStamp;
    }

    public final void setData(ArrayList<QuizItem> data) {
        this.data = data;
    }

    public final void setOpponent(User opponent) {
        this.opponent = opponent;
    }

    public final void setOwner(User owner) {
        this.owner = owner;
    }

    public final void setRoomKey(String roomKey) {
        this.roomKey = roomKey;
    }

    public final void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
