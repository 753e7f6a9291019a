/*
 * Binds the four text views of the album item layout, whose root must be a ConstraintLayout. Both
 * inflate methods build the tree and pass it to bind. bind finds each view by ID in a fixed order
 * and throws, naming the first missing one; otherwise it creates an instance holding all four
 * views and the root.
 */
package com.welmenia.media.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.music.R;

public final class MusicItemAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvListenNum;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSerialNumber;

  @NonNull
  public final AppCompatTextView tvTimeLong;

  private MusicItemAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvListenNum, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSerialNumber, @NonNull AppCompatTextView tvTimeLong) {
    this.rootView = rootView;
    this.tvListenNum = tvListenNum;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTimeLong = tvTimeLong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied. When the view will be added
    // to a container later, the three-argument form with that container as parent and
    // attachToParent false keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the result is the item's own root; when attachToParent is true, it
    // is added to parent by hand, which must then be non-null.
    View root = inflater.inflate(R.layout.music_item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicItemAlbumBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. For example, if tv_name is missing, tv_listen_num was
    // already found and id then changed to R.id.tv_name before the break, so the message names
    // tv_name.
    missingId: {
      id = R.id.tv_listen_num;
      AppCompatTextView tvListenNum = rootView.findViewById(id);
      if (tvListenNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      AppCompatTextView tvSerialNumber = rootView.findViewById(id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_time_long;
      AppCompatTextView tvTimeLong = rootView.findViewById(id);
      if (tvTimeLong == null) {
        break missingId;
      }

      // The cast runs only after all four views were found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new MusicItemAlbumBinding((ConstraintLayout) rootView, tvListenNum, tvName,
          tvSerialNumber, tvTimeLong);
    }
    // Runs only after a break, turning the last looked-up ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
