package com.ralvodor.android.kehu.huanxin.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the IM screens: huanxin.BaseActivity builds its loading dialog and
 * subscriptions on top of it.
 */
public class EaseBaseActivity extends AppCompatActivity {
}
