package com.ralvodor.android.kehu.utils;

import java.util.ArrayList;

/**
 * Images of the classic photo picker: the kept selection and the pending picks.
 */
public class Bimp {

    public static ArrayList<ImageItem> tempSelectBitmap = new ArrayList<>();

    public static ArrayList<ImageItem> temporaryList = new ArrayList<>();
}
