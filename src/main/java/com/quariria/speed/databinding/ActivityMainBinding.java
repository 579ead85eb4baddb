/*
 * Gives typed access to the main activity's view tree, whose root is a DrawerLayout, so callers
 * use fields instead of repeated id lookups. inflate builds the tree from R.layout.activity_main,
 * adds it to a parent only if asked, and passes the root to bind. bind looks up each child by id
 * in a fixed order with ViewBindings.findChildViewById, stops at the first null, and either hands
 * all references to the private constructor or throws a NullPointerException naming that id. Every
 * field is final and set once, so an instance describes exactly one inflated tree; inflating again
 * needs a new binding.
 */
package com.quariria.speed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quariria.speed.ui.SpeedGaugeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.unlock.ebike.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after the cast to DrawerLayout. It is the same object as the
   * public drawerLayout field; this private copy is what getRoot returns.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * First of five MaterialButtons declared together: btn16, btn25Legal, btn32, btn48 and btn64.
   * bind looks each one up by the R.id of the same name, and if any is absent the whole binding
   * fails.
   */
  @NonNull
  public final MaterialButton btn16;

  @NonNull
  public final MaterialButton btn25Legal;

  @NonNull
  public final MaterialButton btn32;

  @NonNull
  public final MaterialButton btn48;

  @NonNull
  public final MaterialButton btn64;

  /**
   * btnActivateKey and btnActivateKeyDrawer below have different ids, so they are two distinct
   * view objects. Code that changes one does not change the other. The same holds for every pair
   * of fields that differ only by the Drawer suffix.
   */
  @NonNull
  public final Button btnActivateKey;

  @NonNull
  public final Button btnActivateKeyDrawer;

  @NonNull
  public final Button btnBuyLicense;

  /**
   * The declared type has to match the class the layout uses for this id. findChildViewById is
   * generic and the cast happens on assignment in bind, so a mismatch raises ClassCastException
   * when binding, not a compile error.
   */
  @NonNull
  public final ImageButton btnCopyMachineCode;

  @NonNull
  public final ImageButton btnCopyMachineCodeDrawer;

  @NonNull
  public final MaterialButton btnDisconnect;

  @NonNull
  public final Button btnGaugeStyle;

  @NonNull
  public final Button btnHeadlightOff;

  @NonNull
  public final Button btnHeadlightOn;

  @NonNull
  public final Button btnLanguage;

  @NonNull
  public final MaterialButton btnLightsToggle;

  @NonNull
  public final MaterialButton btnNoLimit;

  @NonNull
  public final ImageButton btnOpenDrawer;

  @NonNull
  public final MaterialButton btnPasDynamic;

  @NonNull
  public final MaterialButton btnPasStable;

  @NonNull
  public final Button btnPowerOff;

  @NonNull
  public final Button btnPowerOn;

  /**
   * btnPowerToggle is bound next to btnPowerOn and btnPowerOff. All three are separate required
   * views, so the layout has to contain each of them even if only some are shown.
   */
  @NonNull
  public final MaterialButton btnPowerToggle;

  @NonNull
  public final MaterialButton btnQueryPas;

  @NonNull
  public final Button btnReconnect;

  @NonNull
  public final Button btnRequestLicense;

  @NonNull
  public final Button btnRequestLicenseDrawer;

  @NonNull
  public final Button btnRetrieveLicense;

  @NonNull
  public final Button btnRetrieveLicenseDrawer;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final MaterialButton btnSetCustom;

  /**
   * First of six buttons btnStart0 through btnStart5. They are bound as six separate fields, not
   * as an array, so code that walks them by index has to list them itself.
   */
  @NonNull
  public final MaterialButton btnStart0;

  @NonNull
  public final MaterialButton btnStart1;

  @NonNull
  public final MaterialButton btnStart2;

  @NonNull
  public final MaterialButton btnStart3;

  @NonNull
  public final MaterialButton btnStart4;

  @NonNull
  public final MaterialButton btnStart5;

  /**
   * The three MaterialCardView fields are looked up like any other child; binding gives no access
   * to the card's own children beyond the ids listed here.
   */
  @NonNull
  public final MaterialCardView cardAdvancedDiag;

  @NonNull
  public final MaterialCardView cardConnection;

  @NonNull
  public final MaterialCardView cardLicense;

  /**
   * A NestedScrollView from androidx, unlike scrollViewMain below, which is the platform
   * ScrollView. If the layout swaps either class, the matching field type here has to change too,
   * or the cast in bind fails.
   */
  @NonNull
  public final NestedScrollView drawerContent;

  /**
   * Never looked up by id: bind sets it by casting the root, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextInputEditText etActivationKey;

  @NonNull
  public final TextInputEditText etActivationKeyDrawer;

  /**
   * etCustomLimit is a plain EditText, while the other et fields are TextInputEditText. Keep this
   * distinction when editing the layout, because each cast in bind checks the exact declared type.
   */
  @NonNull
  public final EditText etCustomLimit;

  @NonNull
  public final TextInputEditText etMachineCode;

  @NonNull
  public final TextInputEditText etMachineCodeDrawer;

  @NonNull
  public final LinearLayout layoutClock;

  @NonNull
  public final LinearLayout layoutControls;

  @NonNull
  public final LinearLayout layoutDevices;

  @NonNull
  public final LinearLayout layoutStrip;

  @NonNull
  public final LinearLayout layoutStripMore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollViewMain;

  /**
   * A custom view class from com.quariria.speed.ui. The layout has to declare this class for this
   * id, because a plain View with the same id would fail the cast in bind.
   */
  @NonNull
  public final SpeedGaugeView speedGauge;

  @NonNull
  public final SwitchCompat swAutoConnect;

  @NonNull
  public final SwitchCompat swKeepScreenOn;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar. A layout element of the platform
   * class would compile but throw ClassCastException at binding.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The TextView fields from here to the end follow the same alphabetical order as the rest.
   * Because they all share one type, the order of parameters and arguments is the only thing that
   * ties each one to the right view.
   */
  @NonNull
  public final TextView tvAdvancedDiag;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBikeBattery;

  @NonNull
  public final TextView tvBikeName;

  @NonNull
  public final TextView tvBikeState;

  @NonNull
  public final TextView tvCurrentLimit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeroAssist;

  @NonNull
  public final TextView tvHeroMax;

  @NonNull
  public final TextView tvHeroSoc;

  @NonNull
  public final TextView tvLicenseStatus;

  @NonNull
  public final TextView tvLicenseStatusDrawer;

  @NonNull
  public final TextView tvOdometer;

  @NonNull
  public final TextView tvPasStatus;

  @NonNull
  public final TextView tvSessAvg;

  @NonNull
  public final TextView tvSessMax;

  @NonNull
  public final TextView tvSessTime;

  @NonNull
  public final TextView tvSoh;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStripHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrip;

  /**
   * The parameters are positional and many share a type; for example, 23 of them are TextView.
   * Swapping two same-typed arguments in the call inside bind still compiles but wires a field to
   * the wrong view. Keep the parameter order identical to the field order.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull MaterialButton btn16,
      @NonNull MaterialButton btn25Legal, @NonNull MaterialButton btn32,
      @NonNull MaterialButton btn48, @NonNull MaterialButton btn64,
      @NonNull Button btnActivateKey, @NonNull Button btnActivateKeyDrawer,
      @NonNull Button btnBuyLicense, @NonNull ImageButton btnCopyMachineCode,
      @NonNull ImageButton btnCopyMachineCodeDrawer, @NonNull MaterialButton btnDisconnect,
      @NonNull Button btnGaugeStyle, @NonNull Button btnHeadlightOff, @NonNull Button btnHeadlightOn,
      @NonNull Button btnLanguage, @NonNull MaterialButton btnLightsToggle,
      @NonNull MaterialButton btnNoLimit, @NonNull ImageButton btnOpenDrawer,
      @NonNull MaterialButton btnPasDynamic, @NonNull MaterialButton btnPasStable,
      @NonNull Button btnPowerOff, @NonNull Button btnPowerOn, @NonNull MaterialButton btnPowerToggle,
      @NonNull MaterialButton btnQueryPas, @NonNull Button btnReconnect,
      @NonNull Button btnRequestLicense, @NonNull Button btnRequestLicenseDrawer,
      @NonNull Button btnRetrieveLicense, @NonNull Button btnRetrieveLicenseDrawer,
      @NonNull Button btnScan, @NonNull MaterialButton btnSetCustom,
      @NonNull MaterialButton btnStart0, @NonNull MaterialButton btnStart1,
      @NonNull MaterialButton btnStart2, @NonNull MaterialButton btnStart3,
      @NonNull MaterialButton btnStart4, @NonNull MaterialButton btnStart5,
      @NonNull MaterialCardView cardAdvancedDiag, @NonNull MaterialCardView cardConnection,
      @NonNull MaterialCardView cardLicense, @NonNull NestedScrollView drawerContent,
      @NonNull DrawerLayout drawerLayout, @NonNull TextInputEditText etActivationKey,
      @NonNull TextInputEditText etActivationKeyDrawer, @NonNull EditText etCustomLimit,
      @NonNull TextInputEditText etMachineCode, @NonNull TextInputEditText etMachineCodeDrawer,
      @NonNull LinearLayout layoutClock, @NonNull LinearLayout layoutControls,
      @NonNull LinearLayout layoutDevices, @NonNull LinearLayout layoutStrip,
      @NonNull LinearLayout layoutStripMore, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollViewMain, @NonNull SpeedGaugeView speedGauge,
      @NonNull SwitchCompat swAutoConnect, @NonNull SwitchCompat swKeepScreenOn,
      @NonNull Toolbar toolbar, @NonNull TextView tvAdvancedDiag, @NonNull TextView tvBattery,
      @NonNull TextView tvBikeBattery, @NonNull TextView tvBikeName, @NonNull TextView tvBikeState,
      @NonNull TextView tvCurrentLimit, @NonNull TextView tvDate, @NonNull TextView tvHeroAssist,
      @NonNull TextView tvHeroMax, @NonNull TextView tvHeroSoc, @NonNull TextView tvLicenseStatus,
      @NonNull TextView tvLicenseStatusDrawer, @NonNull TextView tvOdometer,
      @NonNull TextView tvPasStatus, @NonNull TextView tvSessAvg, @NonNull TextView tvSessMax,
      @NonNull TextView tvSessTime, @NonNull TextView tvSoh, @NonNull TextView tvSpeed,
      @NonNull TextView tvStatus, @NonNull TextView tvStripHint, @NonNull TextView tvTime,
      @NonNull TextView tvTrip) {
    // Plain field assignments with no checks. The @NonNull guarantee rests on bind having rejected
    // nulls before this constructor is reached.
    this.rootView = rootView;
    this.btn16 = btn16;
    this.btn25Legal = btn25Legal;
    this.btn32 = btn32;
    this.btn48 = btn48;
    this.btn64 = btn64;
    this.btnActivateKey = btnActivateKey;
    this.btnActivateKeyDrawer = btnActivateKeyDrawer;
    this.btnBuyLicense = btnBuyLicense;
    this.btnCopyMachineCode = btnCopyMachineCode;
    this.btnCopyMachineCodeDrawer = btnCopyMachineCodeDrawer;
    this.btnDisconnect = btnDisconnect;
    this.btnGaugeStyle = btnGaugeStyle;
    this.btnHeadlightOff = btnHeadlightOff;
    this.btnHeadlightOn = btnHeadlightOn;
    this.btnLanguage = btnLanguage;
    this.btnLightsToggle = btnLightsToggle;
    this.btnNoLimit = btnNoLimit;
    this.btnOpenDrawer = btnOpenDrawer;
    this.btnPasDynamic = btnPasDynamic;
    this.btnPasStable = btnPasStable;
    this.btnPowerOff = btnPowerOff;
    this.btnPowerOn = btnPowerOn;
    this.btnPowerToggle = btnPowerToggle;
    this.btnQueryPas = btnQueryPas;
    this.btnReconnect = btnReconnect;
    this.btnRequestLicense = btnRequestLicense;
    this.btnRequestLicenseDrawer = btnRequestLicenseDrawer;
    this.btnRetrieveLicense = btnRetrieveLicense;
    this.btnRetrieveLicenseDrawer = btnRetrieveLicenseDrawer;
    this.btnScan = btnScan;
    this.btnSetCustom = btnSetCustom;
    this.btnStart0 = btnStart0;
    this.btnStart1 = btnStart1;
    this.btnStart2 = btnStart2;
    this.btnStart3 = btnStart3;
    this.btnStart4 = btnStart4;
    this.btnStart5 = btnStart5;
    this.cardAdvancedDiag = cardAdvancedDiag;
    this.cardConnection = cardConnection;
    this.cardLicense = cardLicense;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.etActivationKey = etActivationKey;
    this.etActivationKeyDrawer = etActivationKeyDrawer;
    this.etCustomLimit = etCustomLimit;
    this.etMachineCode = etMachineCode;
    this.etMachineCodeDrawer = etMachineCodeDrawer;
    this.layoutClock = layoutClock;
    this.layoutControls = layoutControls;
    this.layoutDevices = layoutDevices;
    this.layoutStrip = layoutStrip;
    this.layoutStripMore = layoutStripMore;
    this.progressBar = progressBar;
    this.scrollViewMain = scrollViewMain;
    this.speedGauge = speedGauge;
    this.swAutoConnect = swAutoConnect;
    this.swKeepScreenOn = swKeepScreenOn;
    this.toolbar = toolbar;
    this.tvAdvancedDiag = tvAdvancedDiag;
    this.tvBattery = tvBattery;
    this.tvBikeBattery = tvBikeBattery;
    this.tvBikeName = tvBikeName;
    this.tvBikeState = tvBikeState;
    this.tvCurrentLimit = tvCurrentLimit;
    this.tvDate = tvDate;
    this.tvHeroAssist = tvHeroAssist;
    this.tvHeroMax = tvHeroMax;
    this.tvHeroSoc = tvHeroSoc;
    this.tvLicenseStatus = tvLicenseStatus;
    this.tvLicenseStatusDrawer = tvLicenseStatusDrawer;
    this.tvOdometer = tvOdometer;
    this.tvPasStatus = tvPasStatus;
    this.tvSessAvg = tvSessAvg;
    this.tvSessMax = tvSessMax;
    this.tvSessTime = tvSessTime;
    this.tvSoh = tvSoh;
    this.tvSpeed = tvSpeed;
    this.tvStatus = tvStatus;
    this.tvStripHint = tvStripHint;
    this.tvTime = tvTime;
    this.tvTrip = tvTrip;
  }

  /**
   * Overrides ViewBinding.getRoot, which returns View, with the narrower DrawerLayout type.
   * Callers can then use drawer methods without casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater creates no layout
   * params for the root element, so the root's layout_ attributes have no effect until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is true only if parent is non-null. With a null parent and true, addView is
   * called on null and throws NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching is wanted. With false,
    // LayoutInflater returns the inflated root, which bind needs, instead of the parent. Passing
    // the parent still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind later throws for a missing view, the root
      // is already a child of parent.
      parent.addView(root);
    }
    // The inflate overloads share this one binding path, so the rules for missing views and the
    // root type are the same however the tree was created.
    return bind(root);
  }

  /**
   * rootView has to be a DrawerLayout whose descendants contain every id below. If a child is
   * missing, a NullPointerException is thrown; if the root has the wrong type, a
   * ClassCastException is thrown. The child checks run before the root cast, so a tree that is
   * missing a child reports that child even when its root is also the wrong type.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // A labeled block used as a jump target. Each break skips the constructor call and lands on
    // the error code after the block. id always holds the last id tried, so at the break it is the
    // one that was not found. Example: if btn16 is present but btn25Legal is not, id is
    // R.id.btn25Legal when the break runs.
    missingId: {
      id = R.id.btn16;
      // findChildViewById searches the descendants of rootView and does not match rootView itself.
      // That is why the root is never looked up here and is cast instead further down.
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

      id = R.id.btnActivateKey;
      Button btnActivateKey = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateKey == null) {
        break missingId;
      }

      id = R.id.btnActivateKeyDrawer;
      Button btnActivateKeyDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateKeyDrawer == null) {
        break missingId;
      }

      id = R.id.btnBuyLicense;
      Button btnBuyLicense = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyLicense == null) {
        break missingId;
      }

      id = R.id.btnCopyMachineCode;
      ImageButton btnCopyMachineCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyMachineCode == null) {
        break missingId;
      }

      id = R.id.btnCopyMachineCodeDrawer;
      ImageButton btnCopyMachineCodeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyMachineCodeDrawer == null) {
        break missingId;
      }

      id = R.id.btnDisconnect;
      MaterialButton btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btnGaugeStyle;
      Button btnGaugeStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnGaugeStyle == null) {
        break missingId;
      }

      id = R.id.btnHeadlightOff;
      Button btnHeadlightOff = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadlightOff == null) {
        break missingId;
      }

      id = R.id.btnHeadlightOn;
      Button btnHeadlightOn = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadlightOn == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      Button btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnLightsToggle;
      MaterialButton btnLightsToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnLightsToggle == null) {
        break missingId;
      }

      id = R.id.btnNoLimit;
      MaterialButton btnNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (btnNoLimit == null) {
        break missingId;
      }

      id = R.id.btnOpenDrawer;
      ImageButton btnOpenDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDrawer == null) {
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
      Button btnPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (btnPowerOff == null) {
        break missingId;
      }

      id = R.id.btnPowerOn;
      Button btnPowerOn = ViewBindings.findChildViewById(rootView, id);
      if (btnPowerOn == null) {
        break missingId;
      }

      id = R.id.btnPowerToggle;
      MaterialButton btnPowerToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnPowerToggle == null) {
        break missingId;
      }

      id = R.id.btnQueryPas;
      MaterialButton btnQueryPas = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryPas == null) {
        break missingId;
      }

      id = R.id.btnReconnect;
      Button btnReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnect == null) {
        break missingId;
      }

      id = R.id.btnRequestLicense;
      Button btnRequestLicense = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestLicense == null) {
        break missingId;
      }

      id = R.id.btnRequestLicenseDrawer;
      Button btnRequestLicenseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestLicenseDrawer == null) {
        break missingId;
      }

      id = R.id.btnRetrieveLicense;
      Button btnRetrieveLicense = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrieveLicense == null) {
        break missingId;
      }

      id = R.id.btnRetrieveLicenseDrawer;
      Button btnRetrieveLicenseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrieveLicenseDrawer == null) {
        break missingId;
      }

      id = R.id.btnScan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnSetCustom;
      MaterialButton btnSetCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnSetCustom == null) {
        break missingId;
      }

      id = R.id.btnStart0;
      MaterialButton btnStart0 = ViewBindings.findChildViewById(rootView, id);
      if (btnStart0 == null) {
        break missingId;
      }

      id = R.id.btnStart1;
      MaterialButton btnStart1 = ViewBindings.findChildViewById(rootView, id);
      if (btnStart1 == null) {
        break missingId;
      }

      id = R.id.btnStart2;
      MaterialButton btnStart2 = ViewBindings.findChildViewById(rootView, id);
      if (btnStart2 == null) {
        break missingId;
      }

      id = R.id.btnStart3;
      MaterialButton btnStart3 = ViewBindings.findChildViewById(rootView, id);
      if (btnStart3 == null) {
        break missingId;
      }

      id = R.id.btnStart4;
      MaterialButton btnStart4 = ViewBindings.findChildViewById(rootView, id);
      if (btnStart4 == null) {
        break missingId;
      }

      id = R.id.btnStart5;
      MaterialButton btnStart5 = ViewBindings.findChildViewById(rootView, id);
      if (btnStart5 == null) {
        break missingId;
      }

      id = R.id.cardAdvancedDiag;
      MaterialCardView cardAdvancedDiag = ViewBindings.findChildViewById(rootView, id);
      if (cardAdvancedDiag == null) {
        break missingId;
      }

      id = R.id.cardConnection;
      MaterialCardView cardConnection = ViewBindings.findChildViewById(rootView, id);
      if (cardConnection == null) {
        break missingId;
      }

      id = R.id.cardLicense;
      MaterialCardView cardLicense = ViewBindings.findChildViewById(rootView, id);
      if (cardLicense == null) {
        break missingId;
      }

      id = R.id.drawerContent;
      NestedScrollView drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      // The root is cast here, after all earlier lookups succeeded. A root of another type stops
      // binding with ClassCastException at this point, not with the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups continue after the cast in the same alphabetical order. "First missing" means
      // first in this order, not first in the layout file or on screen.
      id = R.id.etActivationKey;
      TextInputEditText etActivationKey = ViewBindings.findChildViewById(rootView, id);
      if (etActivationKey == null) {
        break missingId;
      }

      id = R.id.etActivationKeyDrawer;
      TextInputEditText etActivationKeyDrawer = ViewBindings.findChildViewById(rootView, id);
      if (etActivationKeyDrawer == null) {
        break missingId;
      }

      id = R.id.etCustomLimit;
      EditText etCustomLimit = ViewBindings.findChildViewById(rootView, id);
      if (etCustomLimit == null) {
        break missingId;
      }

      id = R.id.etMachineCode;
      TextInputEditText etMachineCode = ViewBindings.findChildViewById(rootView, id);
      if (etMachineCode == null) {
        break missingId;
      }

      id = R.id.etMachineCodeDrawer;
      TextInputEditText etMachineCodeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (etMachineCodeDrawer == null) {
        break missingId;
      }

      id = R.id.layoutClock;
      LinearLayout layoutClock = ViewBindings.findChildViewById(rootView, id);
      if (layoutClock == null) {
        break missingId;
      }

      id = R.id.layoutControls;
      LinearLayout layoutControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutControls == null) {
        break missingId;
      }

      id = R.id.layoutDevices;
      LinearLayout layoutDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevices == null) {
        break missingId;
      }

      id = R.id.layoutStrip;
      LinearLayout layoutStrip = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrip == null) {
        break missingId;
      }

      id = R.id.layoutStripMore;
      LinearLayout layoutStripMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutStripMore == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollViewMain;
      ScrollView scrollViewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMain == null) {
        break missingId;
      }

      // The cast to SpeedGaugeView happens on assignment. A layout that uses a different class for
      // this id throws here, even though the id itself was found.
      id = R.id.speedGauge;
      SpeedGaugeView speedGauge = ViewBindings.findChildViewById(rootView, id);
      if (speedGauge == null) {
        break missingId;
      }

      id = R.id.swAutoConnect;
      SwitchCompat swAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (swAutoConnect == null) {
        break missingId;
      }

      id = R.id.swKeepScreenOn;
      SwitchCompat swKeepScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (swKeepScreenOn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdvancedDiag;
      TextView tvAdvancedDiag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedDiag == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvBikeBattery;
      TextView tvBikeBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeBattery == null) {
        break missingId;
      }

      id = R.id.tvBikeName;
      TextView tvBikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeName == null) {
        break missingId;
      }

      id = R.id.tvBikeState;
      TextView tvBikeState = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeState == null) {
        break missingId;
      }

      id = R.id.tvCurrentLimit;
      TextView tvCurrentLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLimit == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeroAssist;
      TextView tvHeroAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroAssist == null) {
        break missingId;
      }

      id = R.id.tvHeroMax;
      TextView tvHeroMax = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroMax == null) {
        break missingId;
      }

      id = R.id.tvHeroSoc;
      TextView tvHeroSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroSoc == null) {
        break missingId;
      }

      id = R.id.tvLicenseStatus;
      TextView tvLicenseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseStatus == null) {
        break missingId;
      }

      id = R.id.tvLicenseStatusDrawer;
      TextView tvLicenseStatusDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseStatusDrawer == null) {
        break missingId;
      }

      id = R.id.tvOdometer;
      TextView tvOdometer = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometer == null) {
        break missingId;
      }

      id = R.id.tvPasStatus;
      TextView tvPasStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPasStatus == null) {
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

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStripHint;
      TextView tvStripHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStripHint == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means every field has a
      // non-null view.
      id = R.id.tvTrip;
      TextView tvTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvTrip == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so the drawerLayout and
      // rootView fields end up holding the same object. The argument order has to match the
      // constructor's parameter order exactly.
      return new ActivityMainBinding((DrawerLayout) rootView, btn16, btn25Legal, btn32, btn48,
          btn64, btnActivateKey, btnActivateKeyDrawer, btnBuyLicense, btnCopyMachineCode,
          btnCopyMachineCodeDrawer, btnDisconnect, btnGaugeStyle, btnHeadlightOff, btnHeadlightOn,
          btnLanguage, btnLightsToggle, btnNoLimit, btnOpenDrawer, btnPasDynamic, btnPasStable,
          btnPowerOff, btnPowerOn, btnPowerToggle, btnQueryPas, btnReconnect, btnRequestLicense,
          btnRequestLicenseDrawer, btnRetrieveLicense, btnRetrieveLicenseDrawer, btnScan,
          btnSetCustom, btnStart0, btnStart1, btnStart2, btnStart3, btnStart4, btnStart5,
          cardAdvancedDiag, cardConnection, cardLicense, drawerContent, drawerLayout,
          etActivationKey, etActivationKeyDrawer, etCustomLimit, etMachineCode,
          etMachineCodeDrawer, layoutClock, layoutControls, layoutDevices, layoutStrip,
          layoutStripMore, progressBar, scrollViewMain, speedGauge, swAutoConnect, swKeepScreenOn,
          toolbar, tvAdvancedDiag, tvBattery, tvBikeBattery, tvBikeName, tvBikeState,
          tvCurrentLimit, tvDate, tvHeroAssist, tvHeroMax, tvHeroSoc, tvLicenseStatus,
          tvLicenseStatusDrawer, tvOdometer, tvPasStatus, tvSessAvg, tvSessMax, tvSessTime, tvSoh,
          tvSpeed, tvStatus, tvStripHint, tvTime, tvTrip);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in package:type/entry form, so the message names the missing view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException as the single failure signal for any missing view. Callers cannot
    // tell which view is missing except from this message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
