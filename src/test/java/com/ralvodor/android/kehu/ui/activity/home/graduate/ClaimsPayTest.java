package com.ralvodor.android.kehu.ui.activity.home.graduate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.ui.activity.my.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ClaimsPayTest {

    /** Adds one picture to the upload grid through the app's picker dialog (the album answers with a file). */
    public static void pick(androidx.fragment.app.FragmentActivity act, int list) throws Exception {
        RecyclerView rv = act.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 320, 200);
        Member.tap(rv.getChildAt(0).findViewById(R.id.ivAdd));
        TestServer.waitFor(() -> Member.dialog(act) != null);
        Member.tap(Member.dialog(act).getDialog().findViewById(R.id.tv_pick_photo));
        Intent started = shadowOf(act).getNextStartedActivity();
        File f = File.createTempFile("pic", ".png");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        shadowOf(act).receiveResult(started, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(m))));
        TestServer.waitFor(() -> Member.dialog(act) == null);
    }

    /** J22: an insured member's claim: two picture groups uploaded, then the claim record is made. */
    @Test
    public void submitsAClaim() throws Exception {
        Member.login("13800000009");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ClaimsPayActivity act = Robolectric.buildActivity(ClaimsPayActivity.class).setup().get();
        ((TextView) act.findViewById(R.id.etName)).setText("张三");
        ((TextView) act.findViewById(R.id.etPhone)).setText("13800000009");
        ((TextView) act.findViewById(R.id.etIdCard)).setText("11010519491231002X");
        pick(act, R.id.rvImageListOne);
        pick(act, R.id.rvImageListTwo);
        Member.tap(act.findViewById(R.id.tvSubmit));
        TestServer.waitFor(() -> !TestServer.get().state.claims.isEmpty());
        Map<String, Object> c = TestServer.get().state.claims.get(0);
        assertEquals("11010519491231002X", c.get("ClaimMemberCode"));
        assertEquals(1, ((List<?>) c.get("agreementPics")).size());
        assertEquals(1, ((List<?>) c.get("judgementPics")).size());
    }
}
