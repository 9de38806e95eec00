// Stand-in for androidsocialnetworks' com.androidsocialnetworks.lib.SocialNetworkManager (library not
// served by any registry): holds one SocialNetwork per supported service.
package com.androidsocialnetworks.lib;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SocialNetworkManager {
    public static final int TWITTER = 1;
    public static final int LINKEDIN = 2;
    public static final int GOOGLE_PLUS = 3;
    public static final int FACEBOOK = 4;

    private final Map<Integer, SocialNetwork> networks = new LinkedHashMap<>();

    public SocialNetworkManager() {
        networks.put(TWITTER, new SocialNetwork(TWITTER, "Twitter"));
        networks.put(LINKEDIN, new SocialNetwork(LINKEDIN, "LinkedIn"));
        networks.put(GOOGLE_PLUS, new SocialNetwork(GOOGLE_PLUS, "Google+"));
        networks.put(FACEBOOK, new SocialNetwork(FACEBOOK, "Facebook"));
    }

    public SocialNetwork getSocialNetwork(int socialNetworkID) {
        final SocialNetwork network = networks.get(socialNetworkID);
        if (network == null) {
            throw new IllegalArgumentException("Unknown social network id " + socialNetworkID);
        }
        return network;
    }

    public List<SocialNetwork> getInitializedSocialNetworks() {
        return new ArrayList<>(networks.values());
    }

    public SocialNetwork getTwitterSocialNetwork() {
        return networks.get(TWITTER);
    }

    public SocialNetwork getLinkedInSocialNetwork() {
        return networks.get(LINKEDIN);
    }

    public SocialNetwork getFacebookSocialNetwork() {
        return networks.get(FACEBOOK);
    }
}
