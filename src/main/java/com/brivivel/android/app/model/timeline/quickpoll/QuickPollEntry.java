package com.brivivel.android.app.model.timeline.quickpoll;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A quick poll: the question, its options, votes per option (stat, keyed by the 1-based option
 * number), the total votes, and the user's own vote (voted, 1-based; 0 for none) and its time.
 * Voters see the results of a public poll; a poll that is not public only thanks them.
 */
public class QuickPollEntry {

    public enum State {
        QUESTION,
        THANKS,
        RESULT
    }

    public String id;
    public String question;
    public List<String> options;
    public Map<Integer, Integer> stat;
    public int votes;
    public int voted;
    public Date votedAt;
    public boolean isPublic;
    public Date createdAt;

    @JsonIgnore
    public State getState() {
        if (voted <= 0) {
            return State.QUESTION;
        }
        return isPublic ? State.RESULT : State.THANKS;
    }

    @JsonIgnore
    public Date getTimeStamp() {
        return createdAt;
    }
}
