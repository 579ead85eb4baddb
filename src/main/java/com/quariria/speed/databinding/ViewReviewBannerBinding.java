/*
 * Binds the review banner layout. inflate creates the view tree and hands its root to bind. bind
 * resolves four buttons, an inner banner layout and two text views by id, and builds the object
 * only if all seven are present. The root must be a LinearLayout, and the first id that cannot be
 * found ends binding with an exception naming it.
 */
package com.quariria.speed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.unlock.ebike.R;

public final class ViewReviewBannerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnReviewLater;

  @NonNull
  public final MaterialButton btnReviewNever;

  @NonNull
  public final MaterialButton btnReviewSentChip;

  @NonNull
  public final MaterialButton btnReviewWrite;

  /**
   * Resolved through the same id lookup as the buttons instead of being taken from the root, so
   * the layout must carry this id or bind fails on it. This differs from ViewUpdateBannerBinding,
   * which uses the root as its banner layout.
   */
  @NonNull
  public final LinearLayout layoutReviewBanner;

  @NonNull
  public final TextView tvReviewLabel;

  @NonNull
  public final TextView tvReviewTitle;

  private ViewReviewBannerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnReviewLater, @NonNull MaterialButton btnReviewNever,
      @NonNull MaterialButton btnReviewSentChip, @NonNull MaterialButton btnReviewWrite,
      @NonNull LinearLayout layoutReviewBanner, @NonNull TextView tvReviewLabel,
      @NonNull TextView tvReviewTitle) {
    this.rootView = rootView;
    this.btnReviewLater = btnReviewLater;
    this.btnReviewNever = btnReviewNever;
    this.btnReviewSentChip = btnReviewSentChip;
    this.btnReviewWrite = btnReviewWrite;
    this.layoutReviewBanner = layoutReviewBanner;
    this.tvReviewLabel = tvReviewLabel;
    this.tvReviewTitle = tvReviewTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the banner root instead of parent, and the optional
    // attach follows. With attachToParent true, a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.view_review_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out to the error below.
    int id;
    missingId: {
      // This order decides which id is reported: a layout missing both btnReviewNever and
      // tvReviewTitle reports btnReviewNever.
      id = R.id.btnReviewLater;
      MaterialButton btnReviewLater = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewLater == null) {
        break missingId;
      }

      id = R.id.btnReviewNever;
      MaterialButton btnReviewNever = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewNever == null) {
        break missingId;
      }

      id = R.id.btnReviewSentChip;
      MaterialButton btnReviewSentChip = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewSentChip == null) {
        break missingId;
      }

      id = R.id.btnReviewWrite;
      MaterialButton btnReviewWrite = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewWrite == null) {
        break missingId;
      }

      id = R.id.layoutReviewBanner;
      LinearLayout layoutReviewBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewBanner == null) {
        break missingId;
      }

      id = R.id.tvReviewLabel;
      TextView tvReviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewLabel == null) {
        break missingId;
      }

      id = R.id.tvReviewTitle;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      // The root is cast last, after every child has been found, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ViewReviewBannerBinding((LinearLayout) rootView, btnReviewLater, btnReviewNever,
          btnReviewSentChip, btnReviewWrite, layoutReviewBanner, tvReviewLabel, tvReviewTitle);
    }
    // id still holds the id of the lookup that failed, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
