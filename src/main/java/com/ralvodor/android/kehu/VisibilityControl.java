/*
 * Declares one query, isVisible, through which an implementer reports whether it is currently
 * visible.
 */
package com.ralvodor.android.kehu;

public interface VisibilityControl {

	boolean isVisible();

}
