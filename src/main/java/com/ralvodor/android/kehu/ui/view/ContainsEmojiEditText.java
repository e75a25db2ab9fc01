/*
 * Appends one input filter after any filters the view already has, so each insertion passes the
 * earlier filters before this one.
 */
package com.ralvodor.android.kehu.ui.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that drops emoji (characters outside the basic plane and the symbol blocks) as they
 * are typed or pasted.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Returning null keeps the insertion unchanged; otherwise the kept characters replace it.
        // Example: "ab" followed by a surrogate pair is 4 chars, but only 2 are kept, so "ab" is
        // inserted.
        InputFilter emoji = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (!Character.isSurrogate(c) && !(c >= 0x2600 && c <= 0x27BF) && c != 0xFE0F && c != 0x200D) {
                    sb.append(c);
                }
            }
            return sb.length() == end - start ? null : sb;
        };
        // Adding to the existing filters keeps filters that are already set, such as a max length
        // from the layout.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = emoji;
        setFilters(filters);
    }
}
