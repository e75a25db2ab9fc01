/* Stand-in for the PDF viewer's (com.github.barteksc.pdfviewer) page fit. */
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {WIDTH, HEIGHT, BOTH}
