/*
 * Binds the ride_minimal layout, which uses a ProgressBar and a plain TextView rather than a gauge
 * widget, into final typed fields. inflate creates the tree from R.layout.ride_minimal, may add it
 * to a parent, and always finishes in bind. bind checks twelve required children one after another
 * and builds the instance only if every one is present. Otherwise it throws, naming the first
 * missing ID.
 */
package com.quariria.speed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.unlock.ebike.R;

public final class RideMinimalBinding {
  /**
   * Same object as the view given to bind. It is cast to LinearLayout, so that must be the root
   * type of any tree passed in.
   */
  private final LinearLayout rootView;

  public final MaterialButton btnLegalToggle;

  public final MaterialButton btnLightsOff;

  public final MaterialButton btnLightsOn;

  public final MaterialButton btnPowerOff;

  public final MaterialButton btnPowerOn;

  /**
   * A LinearLayout is needed here: the view under this ID must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  public final LinearLayout cardLimit;

  public final ProgressBar pbSpeed;

  public final TextView tvLimitBadge;

  public final TextView tvMiniAssist;

  public final TextView tvMiniMax;

  public final TextView tvMiniTrip;

  public final TextView tvSpeedBig;

  /**
   * Only bind calls this, after it has null-checked every child argument.
   */
  private RideMinimalBinding(LinearLayout rootView,
      MaterialButton btnLegalToggle, MaterialButton btnLightsOff,
      MaterialButton btnLightsOn, MaterialButton btnPowerOff,
      MaterialButton btnPowerOn, LinearLayout cardLimit,
      ProgressBar pbSpeed, TextView tvLimitBadge, TextView tvMiniAssist,
      TextView tvMiniMax, TextView tvMiniTrip, TextView tvSpeedBig) {
    this.rootView = rootView;
    this.btnLegalToggle = btnLegalToggle;
    this.btnLightsOff = btnLightsOff;
    this.btnLightsOn = btnLightsOn;
    this.btnPowerOff = btnPowerOff;
    this.btnPowerOn = btnPowerOn;
    this.cardLimit = cardLimit;
    this.pbSpeed = pbSpeed;
    this.tvLimitBadge = tvLimitBadge;
    this.tvMiniAssist = tvMiniAssist;
    this.tvMiniMax = tvMiniMax;
    this.tvMiniTrip = tvMiniTrip;
    this.tvSpeedBig = tvSpeedBig;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving placement of getRoot() to the caller.
   */
  public static RideMinimalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RideMinimalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root. A non-null parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.ride_minimal, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null. Because this
      // runs before bind, a later bind failure leaves the view attached.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RideMinimalBinding bind(View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btnLegalToggle;
      MaterialButton btnLegalToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnLegalToggle == null) {
        break missingId;
      }

      id = R.id.btnLightsOff;
      MaterialButton btnLightsOff = ViewBindings.findChildViewById(rootView, id);
      if (btnLightsOff == null) {
        break missingId;
      }

      id = R.id.btnLightsOn;
      MaterialButton btnLightsOn = ViewBindings.findChildViewById(rootView, id);
      if (btnLightsOn == null) {
        break missingId;
      }

      id = R.id.btnPowerOff;
      MaterialButton btnPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (btnPowerOff == null) {
        break missingId;
      }

      id = R.id.btnPowerOn;
      MaterialButton btnPowerOn = ViewBindings.findChildViewById(rootView, id);
      if (btnPowerOn == null) {
        break missingId;
      }

      id = R.id.cardLimit;
      LinearLayout cardLimit = ViewBindings.findChildViewById(rootView, id);
      if (cardLimit == null) {
        break missingId;
      }

      id = R.id.pbSpeed;
      // The view under this ID must be a ProgressBar, or the cast throws before the null check
      // runs.
      ProgressBar pbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (pbSpeed == null) {
        break missingId;
      }

      id = R.id.tvLimitBadge;
      TextView tvLimitBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitBadge == null) {
        break missingId;
      }

      id = R.id.tvMiniAssist;
      TextView tvMiniAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniAssist == null) {
        break missingId;
      }

      id = R.id.tvMiniMax;
      TextView tvMiniMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniMax == null) {
        break missingId;
      }

      id = R.id.tvMiniTrip;
      TextView tvMiniTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniTrip == null) {
        break missingId;
      }

      id = R.id.tvSpeedBig;
      TextView tvSpeedBig = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedBig == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root cast here is the last check
      // that can fail.
      return new RideMinimalBinding((LinearLayout) rootView, btnLegalToggle, btnLightsOff,
          btnLightsOn, btnPowerOff, btnPowerOn, cardLimit, pbSpeed, tvLimitBadge, tvMiniAssist,
          tvMiniMax, tvMiniTrip, tvSpeedBig);
    }
    // Resolves the failing ID to its full resource name, so the message reads, for example,
    // "Missing required view with ID: " followed by a name ending in id/tvSpeedBig.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
