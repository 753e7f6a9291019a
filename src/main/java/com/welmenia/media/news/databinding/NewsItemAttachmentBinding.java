/*
 * Binds an attachment row layout and exposes six children: an icon and a name text, two download
 * ImageViews, a FrameLayout and a PieProgressBar. inflate creates the tree and bind looks each
 * child up under the ConstraintLayout root. bind fails with the resource name of the first ID not
 * found.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.pieView.PieProgressBar;

/**
 * A view binding for the layout resource {@code news_item_attachment.xml}.
 */
public final class NewsItemAttachmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivAtt;

  public final ImageView ivDownload;

  public final ImageView ivDownloadFinish;

  public final FrameLayout llLoadStatus;

  public final PieProgressBar pbLoading;

  public final AppCompatTextView tvAttName;

  private NewsItemAttachmentBinding(ConstraintLayout rootView, AppCompatImageView ivAtt,
      ImageView ivDownload, ImageView ivDownloadFinish, FrameLayout llLoadStatus,
      PieProgressBar pbLoading, AppCompatTextView tvAttName) {
    this.rootView = rootView;
    this.ivAtt = ivAtt;
    this.ivDownload = ivDownload;
    this.ivDownloadFinish = ivDownloadFinish;
    this.llLoadStatus = llLoadStatus;
    this.pbLoading = pbLoading;
    this.tvAttName = tvAttName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if asked for, happens below so that
    // inflate's return value stays the new root and not the parent.
    View root = inflater.inflate(R.layout.news_item_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still set to the ID that failed.
    missingId: {
      id = R.id.iv_att;
      AppCompatImageView ivAtt = rootView.findViewById(id);
      if (ivAtt == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_download_finish;
      ImageView ivDownloadFinish = rootView.findViewById(id);
      if (ivDownloadFinish == null) {
        break missingId;
      }

      id = R.id.ll_load_status;
      // llLoadStatus is declared as a FrameLayout, so the view with this ID must be a FrameLayout
      // or a subclass, or the assignment throws ClassCastException.
      FrameLayout llLoadStatus = rootView.findViewById(id);
      if (llLoadStatus == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      PieProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_att_name;
      AppCompatTextView tvAttName = rootView.findViewById(id);
      if (tvAttName == null) {
        break missingId;
      }

      return new NewsItemAttachmentBinding((ConstraintLayout) rootView, ivAtt, ivDownload,
          ivDownloadFinish, llLoadStatus, pbLoading, tvAttName);
    }
    // For example, a layout without pb_loading passes the first four searches and breaks on the
    // fifth with id equal to R.id.pb_loading. The message then ends with that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
