/*
 * Wraps the ride_dashboard layout, binding twenty-three required children plus the LinearLayout
 * root into public final fields that screen code reads directly. Control runs from the
 * one-argument inflate to the three-argument inflate, then to bind, then to the private
 * constructor. bind can also be called alone on a tree that was inflated elsewhere, as long as
 * that tree contains every ID below. The class keeps no state beyond these references, so separate
 * inflations of the layout each need their own instance.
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

public final class RideDashboardBinding {
  /**
   * Holds exactly the view passed to bind. Casting it to LinearLayout is the only check on the
   * root's type.
   */
  private final LinearLayout rootView;

  public final MaterialButton btn16;

  public final MaterialButton btn25Legal;

  public final MaterialButton btn32;

  public final MaterialButton btn48;

  public final MaterialButton btn64;

  public final MaterialButton btnLightsOff;

  public final MaterialButton btnLightsOn;

  public final MaterialButton btnNoLimit;

  public final MaterialButton btnPasDynamic;

  public final MaterialButton btnPasStable;

  public final MaterialButton btnPowerOff;

  public final MaterialButton btnPowerOn;

  public final FrameLayout gaugeBox;

  public final SpeedGaugeView speedGauge;

  public final TextView tvLimitBadge;

  public final TextView tvOdometer;

  public final TextView tvSessAvg;

  public final TextView tvSessMax;

  public final TextView tvSessTime;

  public final TextView tvSoh;

  public final TextView tvTileAssist;

  public final TextView tvTileBattery;

  public final TextView tvTrip;

  /**
   * The parameter order must match the argument list in the return statement of bind, since many
   * parameters share a type and a swap would still compile. Adding a view means changing the
   * field, this constructor and bind together.
   */
  private RideDashboardBinding(LinearLayout rootView, MaterialButton btn16,
      MaterialButton btn25Legal, MaterialButton btn32,
      MaterialButton btn48, MaterialButton btn64,
      MaterialButton btnLightsOff, MaterialButton btnLightsOn,
      MaterialButton btnNoLimit, MaterialButton btnPasDynamic,
      MaterialButton btnPasStable, MaterialButton btnPowerOff,
      MaterialButton btnPowerOn, FrameLayout gaugeBox,
      SpeedGaugeView speedGauge, TextView tvLimitBadge,
      TextView tvOdometer, TextView tvSessAvg, TextView tvSessMax,
      TextView tvSessTime, TextView tvSoh, TextView tvTileAssist,
      TextView tvTileBattery, TextView tvTrip) {
    this.rootView = rootView;
    this.btn16 = btn16;
    this.btn25Legal = btn25Legal;
    this.btn32 = btn32;
    this.btn48 = btn48;
    this.btn64 = btn64;
    this.btnLightsOff = btnLightsOff;
    this.btnLightsOn = btnLightsOn;
    this.btnNoLimit = btnNoLimit;
    this.btnPasDynamic = btnPasDynamic;
    this.btnPasStable = btnPasStable;
    this.btnPowerOff = btnPowerOff;
    this.btnPowerOn = btnPowerOn;
    this.gaugeBox = gaugeBox;
    this.speedGauge = speedGauge;
    this.tvLimitBadge = tvLimitBadge;
    this.tvOdometer = tvOdometer;
    this.tvSessAvg = tvSessAvg;
    this.tvSessMax = tvSessMax;
    this.tvSessTime = tvSessTime;
    this.tvSoh = tvSoh;
    this.tvTileAssist = tvTileAssist;
    this.tvTileBattery = tvTileBattery;
    this.tvTrip = tvTrip;
  }

  /**
   * Returns the inflated root, not the parent it may have been added to. Callers attach or display
   * this view.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience for the case with no container: the root is neither parented nor attached.
   */
  public static RideDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RideDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.ride_dashboard without attaching, even when attachToParent is true, so the
    // returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.ride_dashboard, parent, false);
    if (attachToParent) {
      // Manual attachment keeps inflate's return value pointing at the layout root rather than the
      // parent. It also means that a failure in bind leaves the view attached.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RideDashboardBinding bind(View rootView) {
    // Declared outside the labelled block so its last value is still readable after a break.
    int id;
    // The lookups run in a fixed order. If several views are absent, only the first in this
    // sequence is named in the exception.
    missingId: {
      id = R.id.btn16;
      // Later lookups never run once one returns null, so a single missing button hides any other
      // missing views from the message.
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

      id = R.id.btnPasDynamic;
      MaterialButton btnPasDynamic = ViewBindings.findChildViewById(rootView, id);
      if (btnPasDynamic == null) {
        break missingId;
      }

      id = R.id.btnPasStable;
      MaterialButton btnPasStable = ViewBindings.findChildViewById(rootView, id);
      if (btnPasStable == null) {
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
      // gaugeBox and speedGauge are each looked up from the root on their own. bind does not check
      // that one sits inside the other.
      FrameLayout gaugeBox = ViewBindings.findChildViewById(rootView, id);
      if (gaugeBox == null) {
        break missingId;
      }

      id = R.id.speedGauge;
      // The cast to the app's SpeedGaugeView class requires the layout to declare that class, or a
      // subclass, under this ID.
      SpeedGaugeView speedGauge = ViewBindings.findChildViewById(rootView, id);
      if (speedGauge == null) {
        break missingId;
      }

      id = R.id.tvLimitBadge;
      TextView tvLimitBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitBadge == null) {
        break missingId;
      }

      id = R.id.tvOdometer;
      TextView tvOdometer = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometer == null) {
        break missingId;
      }

      id = R.id.tvSessAvg;
      TextView tvSessAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvSessAvg == null) {
        break missingId;
      }

      id = R.id.tvSessMax;
      TextView tvSessMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSessMax == null) {
        break missingId;
      }

      id = R.id.tvSessTime;
      TextView tvSessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSessTime == null) {
        break missingId;
      }

      id = R.id.tvSoh;
      TextView tvSoh = ViewBindings.findChildViewById(rootView, id);
      if (tvSoh == null) {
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

      id = R.id.tvTrip;
      TextView tvTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvTrip == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The root cast to LinearLayout happens
      // here, after every child lookup.
      return new RideDashboardBinding((LinearLayout) rootView, btn16, btn25Legal, btn32, btn48,
          btn64, btnLightsOff, btnLightsOn, btnNoLimit, btnPasDynamic, btnPasStable, btnPowerOff,
          btnPowerOn, gaugeBox, speedGauge, tvLimitBadge, tvOdometer, tvSessAvg, tvSessMax,
          tvSessTime, tvSoh, tvTileAssist, tvTileBattery, tvTrip);
    }
    // Gets the name of the ID that triggered the break. A view missing only under tvTrip would
    // yield a name ending in id/tvTrip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers get either a fully bound
    // instance or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
