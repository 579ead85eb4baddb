/*
 * Gives typed access to every view in the ride_cockpit layout, so screen code uses fields instead
 * of repeated ID lookups. Both inflate overloads build the tree from R.layout.ride_cockpit, attach
 * it to a parent only if asked, and pass the root to bind. bind resolves each required child in a
 * fixed order and stops at the first one that is absent. Only when all are found does it call the
 * private constructor. An instance never changes after that, and getRoot returns the same view
 * bind was given, cast to LinearLayout.
 */
package com.quariria.speed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.quariria.speed.ui.SpeedGaugeView;
import com.google.android.material.button.MaterialButton;
import com.unlock.ebike.R;

public final class RideCockpitBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that class. A root of any other
   * type fails with ClassCastException at the constructor call, after every child lookup has
   * already passed.
   */
  private final LinearLayout rootView;

  public final MaterialButton btn16;

  public final MaterialButton btn25Legal;

  public final MaterialButton btn32;

  public final MaterialButton btn48;

  public final MaterialButton btn64;

  public final MaterialButton btnLegalToggle;

  public final MaterialButton btnLightsOff;

  public final MaterialButton btnLightsOn;

  public final MaterialButton btnNoLimit;

  public final MaterialButton btnPowerOff;

  public final MaterialButton btnPowerOn;

  public final FrameLayout gaugeBox;

  public final SpeedGaugeView speedGauge;

  public final TextView tvLimitBadge;

  public final TextView tvTileAssist;

  public final TextView tvTileBattery;

  public final TextView tvTileMax;

  /**
   * Private, so bind is the only way to get an instance. Every child reference has therefore
   * passed bind's null check before a caller can see it.
   */
  private RideCockpitBinding(LinearLayout rootView, MaterialButton btn16,
      MaterialButton btn25Legal, MaterialButton btn32,
      MaterialButton btn48, MaterialButton btn64,
      MaterialButton btnLegalToggle, MaterialButton btnLightsOff,
      MaterialButton btnLightsOn, MaterialButton btnNoLimit,
      MaterialButton btnPowerOff, MaterialButton btnPowerOn,
      FrameLayout gaugeBox, SpeedGaugeView speedGauge,
      TextView tvLimitBadge, TextView tvTileAssist,
      TextView tvTileBattery, TextView tvTileMax) {
    this.rootView = rootView;
    this.btn16 = btn16;
    this.btn25Legal = btn25Legal;
    this.btn32 = btn32;
    this.btn48 = btn48;
    this.btn64 = btn64;
    this.btnLegalToggle = btnLegalToggle;
    this.btnLightsOff = btnLightsOff;
    this.btnLightsOn = btnLightsOn;
    this.btnNoLimit = btnNoLimit;
    this.btnPowerOff = btnPowerOff;
    this.btnPowerOn = btnPowerOn;
    this.gaugeBox = gaugeBox;
    this.speedGauge = speedGauge;
    this.tvLimitBadge = tvLimitBadge;
    this.tvTileAssist = tvTileAssist;
    this.tvTileBattery = tvTileBattery;
    this.tvTileMax = tvTileMax;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root gets no parent-derived layout params and is never
   * attached. The caller has to add getRoot() to a container itself.
   */
  public static RideCockpitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RideCockpitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent. A
    // non-null parent is still used to build matching layout params for that root.
    View root = inflater.inflate(R.layout.ride_cockpit, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind later throws, the new view stays in parent. Passing a null
      // parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RideCockpitBinding bind(View rootView) {
    // Set before each lookup so that, once the block is left early, it still holds the ID of the
    // first missing view for the message below.
    int id;
    // A null lookup breaks out of this labelled block, skipping the remaining lookups and the
    // return. The code after the block is therefore reached only on failure.
    missingId: {
      id = R.id.btn16;
      // The cast throws ClassCastException if a view with this ID exists but is not a
      // MaterialButton. A wrong view type thus fails differently from an absent view.
      MaterialButton btn16 = ViewBindings.findChildViewById(rootView, id);
      if (btn16 == null) {
        break missingId;
      }

      id = R.id.btn25Legal;
      MaterialButton btn25Legal = ViewBindings.findChildViewById(rootView, id);
      if (btn25Legal == null) {
        break missingId;
      }

      id = R.id.btn32;
      MaterialButton btn32 = ViewBindings.findChildViewById(rootView, id);
      if (btn32 == null) {
        break missingId;
      }

      id = R.id.btn48;
      MaterialButton btn48 = ViewBindings.findChildViewById(rootView, id);
      if (btn48 == null) {
        break missingId;
      }

      id = R.id.btn64;
      MaterialButton btn64 = ViewBindings.findChildViewById(rootView, id);
      if (btn64 == null) {
        break missingId;
      }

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

      id = R.id.btnNoLimit;
      MaterialButton btnNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (btnNoLimit == null) {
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

      id = R.id.gaugeBox;
      FrameLayout gaugeBox = ViewBindings.findChildViewById(rootView, id);
      if (gaugeBox == null) {
        break missingId;
      }

      id = R.id.speedGauge;
      // The view declared under this ID in the layout must be a SpeedGaugeView or a subclass for
      // the cast to pass.
      SpeedGaugeView speedGauge = ViewBindings.findChildViewById(rootView, id);
      if (speedGauge == null) {
        break missingId;
      }

      id = R.id.tvLimitBadge;
      TextView tvLimitBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitBadge == null) {
        break missingId;
      }

      id = R.id.tvTileAssist;
      TextView tvTileAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvTileAssist == null) {
        break missingId;
      }

      id = R.id.tvTileBattery;
      TextView tvTileBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvTileBattery == null) {
        break missingId;
      }

      id = R.id.tvTileMax;
      TextView tvTileMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTileMax == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new RideCockpitBinding((LinearLayout) rootView, btn16, btn25Legal, btn32, btn48, btn64,
          btnLegalToggle, btnLightsOff, btnLightsOn, btnNoLimit, btnPowerOff, btnPowerOn, gaugeBox,
          speedGauge, tvLimitBadge, tvTileAssist, tvTileBattery, tvTileMax);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form. For example, if
    // only tvTileMax is missing, the message ends in id/tvTileMax.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
