package com.brivivel.android.app.model.requestademo;

/**
 * The hub's switches (hub.settings): which social logins, connections and sharing are offered,
 * what profiles show, whether precreated profiles, the leaderboard and the "powered by" footer
 * are shown, whether lead retrieval is on, the leaderboard's points, and optional menu names for the timeline and attendees.
 * A new instance has everything off.
 */
public class HubSettings {
    public boolean twitterLogin;
    public boolean facebookLogin;
    public boolean googleLogin;
    public boolean linkedinLogin;

    public boolean chatterSharing;

    public boolean twitterConnections;
    public boolean facebookConnections;
    public boolean linkedinConnections;

    public boolean hideProfileCompany;
    public boolean hideProfilePosition;

    public boolean showPrecreatedProfiles;
    public boolean showLeaderboard;
    public boolean showPoweredBy;

    /** Lead retrieval (scanning contacts) is offered to verified, complete profiles. */
    public boolean leadsEnabled;

    public LeaderboardWeights leaderboard = new LeaderboardWeights();

    public String timelineName;
    public String attendeesName;

    /**
     * Points an attendee earns per action, as explained under the leaderboard.
     */
    public static class LeaderboardWeights {
        public int checkIn;
        public int post;
        public int photo;
        public int comment;
        public int like;
        public int vote;
        public int profileComplete;
    }
}
