/*
 * Declares the typed view handles for the file-reader layout: the included title binding, a PDF
 * view, a web view, a relative container and three text views. The subclass supplies these through
 * the protected constructor after mapping the inflated tree. Every inflate overload ends in
 * inflateInternal with R.layout.activity_file_reader_view, and bind returns the binding for an
 * existing view. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.ralvodor.android.kehu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tencent.smtt.sdk.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.ralvodor.android.kehu.R;

public abstract class ActivityFileReaderViewBinding extends ViewDataBinding {
  /**
   * This holds the binding of the included app_title layout rather than a View, so its own views
   * are reached through it.
   */
  @NonNull
  public final AppTitleBinding layoutTitle;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout rlReaderView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 1, for the title.
   */
  protected ActivityFileReaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBinding layoutTitle, PDFView pdfView,
      RelativeLayout rlReaderView, TextView textView, TextView tvDownload, TextView tvShareWx,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.pdfView = pdfView;
    this.rlReaderView = rlReaderView;
    this.textView = textView;
    this.tvDownload = tvDownload;
    this.tvShareWx = tvShareWx;
    this.webView = webView;
  }

  @NonNull
  public static ActivityFileReaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileReaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityFileReaderViewBinding>inflateInternal(inflater, R.layout.activity_file_reader_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileReaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileReaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached to anything and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityFileReaderViewBinding>inflateInternal(inflater, R.layout.activity_file_reader_view, null, false, component);
  }

  public static ActivityFileReaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileReaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class finds or creates the binding for view under this layout id; the cast narrows
    // that result to this type.
    return (ActivityFileReaderViewBinding)bind(component, view, R.layout.activity_file_reader_view);
  }
}
