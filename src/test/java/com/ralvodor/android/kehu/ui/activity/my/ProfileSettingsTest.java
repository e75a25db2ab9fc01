package com.ralvodor.android.kehu.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvodor.android.kehu.AppContext;
import com.ralvodor.android.kehu.R;
import com.ralvodor.android.kehu.TestServer;
import com.ralvodor.android.kehu.model.AppLoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

/** J18 profile, J19 settings and about, J20 delete account, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {

    private static Intent next(Activity a) {
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Opens the screen that a tap on the view starts. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> c) {
        from.findViewById(id).performClick();
        Intent i = next(from);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static void item(Activity a, int list, int position) throws InterruptedException {
        RecyclerView rv = a.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 320, 2000);
        Member.tap(rv.getChildAt(position));
    }

    private static AppLoginBean.UserInfoBean me() {
        return AppContext.instance().getAppLoginInfo().getUserInfo();
    }

    @Test
    public void j18EditsTheProfile() throws Exception {
        Map<String, Object> mb = TestServer.login("13900001801");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalDataActivity p = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        // nickname
        Activity t = open(p, R.id.rl_nickname, MyTextModifyStyleActivity.class);
        ((TextView) t.findViewById(R.id.et_content)).setText("小明");
        t.findViewById(R.id.tvConfirm).performClick();
        TestServer.waitFor(() -> "小明".equals(me().getMemberName()));
        assertEquals("小明", mb.get("MemberName"));
        assertEquals("小明", ((TextView) p.findViewById(R.id.tv_nickname)).getText().toString());
        // age band: the label picked is sent as its code
        Activity s = open(p, R.id.rl_age, SelectStylesListActivity.class);
        item(s, R.id.rv_list, 1);
        TestServer.waitFor(() -> "2".equals(me().getMemberAge()));
        assertEquals(2, mb.get("MemberAge"));
        assertEquals("90后", ((TextView) p.findViewById(R.id.tv_age)).getText().toString());
        // personality labels
        Activity l = open(p, R.id.rl_label, SelectPersonalityLabelActivity.class);
        item(l, R.id.rv_select_label, 0);
        item(l, R.id.rv_select_label, 3);
        l.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(() -> "乐观开朗,幽默".equals(AppContext.instance().getAppLoginInfo().getUserInfo_Attribute().getCharacterTags()));
        assertEquals("乐观开朗,幽默", mb.get("CharacterTags"));
        // avatar: a picture picked from the album is uploaded
        p.findViewById(R.id.rl_head).performClick();
        TestServer.waitFor(() -> Member.dialog(p) != null);
        Member.dialog(p).getDialog().findViewById(R.id.tv_pick_photo).performClick();
        Intent pick = next(p);
        File f = File.createTempFile("head", ".png");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        shadowOf(p).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(m))));
        TestServer.waitFor(() -> String.valueOf(mb.get("MemberPersonalPic")).contains("/upload/") && mb.get("MemberPersonalPic").equals(me().getMemberPersonalPic()));
        assertEquals("头像更新成功", ShadowToast.getTextOfLatestToast());
    }
}
