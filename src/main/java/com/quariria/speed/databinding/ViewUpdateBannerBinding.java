/*
 * Binds the update banner layout, whose root LinearLayout also serves as the banner container.
 * inflate always goes through bind. bind resolves two buttons, the action and progress layouts, a
 * progress bar and three text views by id, and takes the banner layout straight from the root. It
 * builds the object only when nothing is missing; the first id that cannot be found aborts with an
 * exception naming it.
 */
package com.quariria.speed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.unlock.ebike.R;

public final class ViewUpdateBannerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpdateLater;

  @NonNull
  public final MaterialButton btnUpdateNow;

  @NonNull
  public final LinearLayout layoutUpdateActions;

  /**
   * Always the same object as rootView, because bind takes it from the root. A change to one's
   * visibility or padding is a change to the other.
   */
  @NonNull
  public final LinearLayout layoutUpdateBanner;

  @NonNull
  public final LinearLayout layoutUpdateProgress;

  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final TextView tvUpdateNote;

  @NonNull
  public final TextView tvUpdateProgress;

  @NonNull
  public final TextView tvUpdateTitle;

  private ViewUpdateBannerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpdateLater, @NonNull MaterialButton btnUpdateNow,
      @NonNull LinearLayout layoutUpdateActions, @NonNull LinearLayout layoutUpdateBanner,
      @NonNull LinearLayout layoutUpdateProgress, @NonNull ProgressBar pbUpdate,
      @NonNull TextView tvUpdateNote, @NonNull TextView tvUpdateProgress,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnUpdateLater = btnUpdateLater;
    this.btnUpdateNow = btnUpdateNow;
    this.layoutUpdateActions = layoutUpdateActions;
    this.layoutUpdateBanner = layoutUpdateBanner;
    this.layoutUpdateProgress = layoutUpdateProgress;
    this.pbUpdate = pbUpdate;
    this.tvUpdateNote = tvUpdateNote;
    this.tvUpdateProgress = tvUpdateProgress;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand so that bind receives the banner root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_update_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdateBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnUpdateLater;
      MaterialButton btnUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLater == null) {
        break missingId;
      }

      id = R.id.btnUpdateNow;
      MaterialButton btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.layoutUpdateActions;
      LinearLayout layoutUpdateActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateActions == null) {
        break missingId;
      }

      // The banner layout is the root view itself.
      LinearLayout layoutUpdateBanner = (LinearLayout) rootView;

      // The root step above assigns no id and has no null check, so it can never trigger the error
      // path. It does cast the root, so a root that is not a LinearLayout throws
      // ClassCastException there, after three lookups have already succeeded.
      id = R.id.layoutUpdateProgress;
      LinearLayout layoutUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateProgress == null) {
        break missingId;
      }

      id = R.id.pbUpdate;
      ProgressBar pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdateNote;
      TextView tvUpdateNote = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNote == null) {
        break missingId;
      }

      id = R.id.tvUpdateProgress;
      TextView tvUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProgress == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutUpdateBanner, so both fields refer to
      // one view.
      return new ViewUpdateBannerBinding((LinearLayout) rootView, btnUpdateLater, btnUpdateNow,
          layoutUpdateActions, layoutUpdateBanner, layoutUpdateProgress, pbUpdate, tvUpdateNote,
          tvUpdateProgress, tvUpdateTitle);
    }
    // Reached only by break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
