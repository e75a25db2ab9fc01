/* Stand-in for the old IM SDK's (com.easemob, 2.x) conversation; the app only holds it. */
package com.easemob.chat;

public class EMConversation {
}
