/* Stand-in for the old IM SDK's (com.easemob, 2.x) message body. */
package com.easemob.chat;

public abstract class MessageBody {
}
