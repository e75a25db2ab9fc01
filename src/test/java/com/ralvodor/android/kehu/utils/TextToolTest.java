package com.ralvodor.android.kehu.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The voice-message length shown in the chat, and the full-width to half-width folding of input. */
@RunWith(RobolectricTestRunner.class)
public class TextToolTest {

    @Test
    public void timeParseGivesMinutesAndSecondsUncapped() {
        assertEquals("00:00", TextTool.timeParse(999));
        assertEquals("02:05", TextTool.timeParse(125000));
        assertEquals("60:00", TextTool.timeParse(3600000));
    }

    @Test
    public void toDbcFoldsFullWidthCharacters() {
        assertEquals("A 1,中", TextTool.ToDBC("\uFF21\u3000\uFF11\uFF0C中"));
    }
}
