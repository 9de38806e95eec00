// Stand-in for androidsocialnetworks' com.androidsocialnetworks.lib.SocialPerson (library not served by
// any registry): the signed-in person's data a network hands back.
package com.androidsocialnetworks.lib;

public class SocialPerson {
    public String id;
    public String firstName;
    public String lastName;
    public String company;
    public String position;
    public String avatarURL;
}
