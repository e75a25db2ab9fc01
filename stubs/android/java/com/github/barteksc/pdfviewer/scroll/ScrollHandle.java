/* Stand-in for the PDF viewer's (com.github.barteksc.pdfviewer) scroll handle. */
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
