/*
 * Builds a WeChat file message for one local file, with a drawable resource as its thumbnail, and
 * sends it to a chat through the WeChat open SDK.
 */
package com.ralvodor.android.kehu.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

public class ShareUtils {

    /**
     * Sends a file to a WeChat chat, with the drawable thumbResId as its thumbnail.
     */
    public static void shareFileToWechat(Context context, File file, int thumbResId) {
        // A new API object is made on each call; the false argument turns off the SDK's signature
        // check.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        WXMediaMessage msg = new WXMediaMessage(new WXFileObject(file.getAbsolutePath()));
        msg.title = file.getName();
        msg.setThumbImage(BitmapFactory.decodeResource(context.getResources(), thumbResId));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds keeps the transaction tags of successive shares
        // distinct.
        req.transaction = "file" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends the file to a single chat rather than to moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
