/* Stand-in for the IM SDK's (com.hyphenate) listener of the connection to the IM relay. */
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
