package com.ralvodor.android.kehu.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Caps an edit text at {@code maxLen} characters: the excess is cut off, the cursor put at the
 * end, and {@code tip} shown as a toast.
 */
public class MaxLengthWatcher implements TextWatcher {

    private final Context context;
    private final int maxLen;
    private final EditText editText;
    private final String tip;

    public MaxLengthWatcher(Context context, int maxLen, EditText editText, String tip) {
        this.context = context;
        this.maxLen = maxLen;
        this.editText = editText;
        this.tip = tip;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLen) {
            s.delete(maxLen, s.length());
            editText.setSelection(maxLen);
            Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
        }
    }
}
