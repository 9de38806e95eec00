// Stand-in for androidsocialnetworks' base listener (library not served by any registry): the error
// callback every request listener has.
package com.androidsocialnetworks.lib.listener.base;

public interface SocialNetworkListener {
    void onError(int socialNetworkID, String requestID, String errorMessage, Object data);
}
