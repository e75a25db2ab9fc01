/*
 * Holds one chat session row: six member fields that Gson reads from the capitalized JSON keys
 * named in SerializedName, plus four mutable values for list state, the latest message and the
 * unread count.
 */
package com.ralvodor.android.kehu.model

import com.easemob.chat.EMMessage
import com.google.gson.annotations.SerializedName

data class SessionInfo(@SerializedName("MemberGuid") val memberGuid: String,
                       @SerializedName("MemberThirdId") val memberThirdId: String,
                       @SerializedName("MemberName") val memberName: String,
                       @SerializedName("MemberRealName") val memberRealName: String,
                       @SerializedName("MemberPersonalPic") val memberPersonalPic: String,
                       @SerializedName("MemberType") val memberType: String,
                       var editing: Boolean,
                       var select: Boolean,
                       var lastEMMessage: EMMessage,
                       var unreadMsg: Int)
