/*
 * Binds the titlebar_custom_style layout, an access icon plus a weather group with icon and
 * degrees, to typed fields. Unlike the other bindings its layout is inflated straight into a
 * required parent, and the parent itself then becomes the root. bind searches the root for the
 * four IDs in order, so it also works on any view whose subtree contains them, which is how an
 * enclosing binding uses it.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class TitlebarCustomStyleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView customAccessView;

  @NonNull
  public final AppCompatTextView weatherDegrees;

  @NonNull
  public final AppCompatImageView weatherIcon;

  @NonNull
  public final LinearLayoutCompat weatherRoot;

  private TitlebarCustomStyleBinding(@NonNull View rootView,
      @NonNull AppCompatImageView customAccessView, @NonNull AppCompatTextView weatherDegrees,
      @NonNull AppCompatImageView weatherIcon, @NonNull LinearLayoutCompat weatherRoot) {
    this.rootView = rootView;
    this.customAccessView = customAccessView;
    this.weatherDegrees = weatherDegrees;
    this.weatherIcon = weatherIcon;
    this.weatherRoot = weatherRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarCustomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because inflation adds the layout's views directly to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent immediately.
    inflater.inflate(R.layout.titlebar_custom_style, parent);
    // Binds against the parent, not the inflated view, so getRoot returns the parent and the four
    // views are found among its descendants.
    return bind(parent);
  }

  @NonNull
  public static TitlebarCustomStyleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in a fixed order and the first null breaks out with id naming that view.
    missingId: {
      id = R.id.custom_access_view;
      AppCompatImageView customAccessView = rootView.findViewById(id);
      if (customAccessView == null) {
        break missingId;
      }

      id = R.id.weather_degrees;
      AppCompatTextView weatherDegrees = rootView.findViewById(id);
      if (weatherDegrees == null) {
        break missingId;
      }

      id = R.id.weather_icon;
      AppCompatImageView weatherIcon = rootView.findViewById(id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weather_root;
      LinearLayoutCompat weatherRoot = rootView.findViewById(id);
      if (weatherRoot == null) {
        break missingId;
      }

      // rootView is kept as a plain View without a cast, so any container type is accepted.
      return new TitlebarCustomStyleBinding(rootView, customAccessView, weatherDegrees, weatherIcon,
          weatherRoot);
    }
    // The message carries the resource name, for example one ending in id/weather_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
