/* Stand-in for the old IM SDK's (com.easemob, 2.x) contact: an IM user name and a nick. */
package com.easemob.chat;

public class EMContact {
    protected String username;
    protected String nick;

    public EMContact() {
    }

    public String getUsername() {
        return username;
    }
}
