/* Stand-in for the IM SDK's (com.hyphenate) message body. */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
