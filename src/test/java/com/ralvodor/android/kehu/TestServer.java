package com.ralvodor.android.kehu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralvodor.android.kehu.model.AppLoginBean;

import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.State;
import stubserver.StubServer;

/** stubs/server started once in-process, with the app's setting kehu.server pointed at it. */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("kehu.server", server.baseUrl());
        }
        return server;
    }

    /** A new member of the stand-in, logged in through AppContext's own login state. */
    public static Map<String, Object> login(String mobile) {
        State st = get().state;
        Map<String, Object> mb = st.createMember(mobile, null, null, null);
        AppContext.instance().saveAppLoginInfo(StubServer.GSON.fromJson(StubServer.GSON.toJson(st.login(mb)), AppLoginBean.class));
        return mb;
    }

    /** Binds FileDownloader's declared services in this process, as a device's host would (Robolectric binds none). */
    public static void bindDownloader() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        for (Class<?> c : com.liulishuo.filedownloader.services.FileDownloadService.class.getDeclaredClasses()) {
            @SuppressWarnings("unchecked") android.app.Service svc = org.robolectric.Robolectric.buildService((Class<android.app.Service>) c).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, c), svc.onBind(new android.content.Intent(app, c)));
        }
    }

    /** Taps a view as a user would: only one that is shown on the screen. */
    public static void tap(android.view.View v) {
        if (!v.isShown()) {
            throw new AssertionError("not shown, a user can't tap it: " + v);
        }
        v.performClick();
    }

    /** Runs the main looper until the condition holds (replies arrive on background threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
