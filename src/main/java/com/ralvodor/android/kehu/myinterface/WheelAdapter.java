/*
 * Indexed data source: item count, item at an index, and reverse lookup.
 */
package com.ralvodor.android.kehu.myinterface;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
