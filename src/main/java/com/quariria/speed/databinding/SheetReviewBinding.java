/*
 * Holds typed references to every view of the review sheet, whose root is a NestedScrollView.
 * Callers either call inflate, which always ends in bind, or pass an existing root straight to
 * bind. bind resolves all thirty-five child views by id in a fixed order and builds the object
 * only once every one is found, so a constructed binding never holds a null view. The first id
 * that cannot be found stops binding with an exception that names it.
 */
package com.quariria.speed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.unlock.ebike.R;

public final class SheetReviewBinding {
  /**
   * The sheet's outermost view, exposed only through getRoot. It is the same View that was passed
   * to bind, cast to NestedScrollView there, so a layout whose root is another type fails with
   * ClassCastException and no binding is built.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public field here, this is final and is assigned once by the private constructor.
   * It is never null, because bind will not build the binding while any lookup is missing.
   */
  @NonNull
  public final MaterialButton btnBikeE26;

  @NonNull
  public final MaterialButton btnBikeL20;

  @NonNull
  public final MaterialButton btnBikeOther;

  @NonNull
  public final MaterialButton btnPhotoCamera;

  @NonNull
  public final MaterialButton btnPhotoChange;

  @NonNull
  public final MaterialButton btnPhotoGallery;

  @NonNull
  public final MaterialButton btnPhotoRemove;

  @NonNull
  public final MaterialButton btnReviewCancel;

  @NonNull
  public final MaterialButton btnReviewClose;

  @NonNull
  public final MaterialButton btnReviewSend;

  /**
   * The five star buttons are separate fields with separate ids, so a caller that treats them as a
   * row must index them itself. bind checks each one, so a layout with only four stars fails on
   * btnStar5.
   */
  @NonNull
  public final ImageButton btnStar1;

  @NonNull
  public final ImageButton btnStar2;

  @NonNull
  public final ImageButton btnStar3;

  @NonNull
  public final ImageButton btnStar4;

  @NonNull
  public final ImageButton btnStar5;

  @NonNull
  public final MaterialCheckBox cbReviewConsent;

  @NonNull
  public final EditText etReviewText;

  /**
   * Typed as MaterialButtonToggleGroup, so if the layout puts a view of another class under this
   * id, the cast in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButtonToggleGroup groupReviewBike;

  @NonNull
  public final ImageView ivPhotoThumb;

  @NonNull
  public final LinearLayout layoutPhotoPick;

  @NonNull
  public final LinearLayout layoutPhotoPreview;

  /**
   * Nothing in this class changes the visibility of layoutReviewForm or layoutReviewThanks, so
   * showing one and hiding the other is left to the caller.
   */
  @NonNull
  public final LinearLayout layoutReviewForm;

  @NonNull
  public final LinearLayout layoutReviewInner;

  @NonNull
  public final LinearLayout layoutReviewThanks;

  @NonNull
  public final LinearLayout layoutStars;

  @NonNull
  public final ProgressBar pbPhoto;

  @NonNull
  public final TextView tvCommentLabel;

  @NonNull
  public final TextView tvPhotoHint;

  @NonNull
  public final TextView tvPhotoLabel;

  @NonNull
  public final TextView tvPhotoSource;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvReviewError;

  @NonNull
  public final TextView tvReviewShownAs;

  @NonNull
  public final TextView tvReviewThanksBody;

  @NonNull
  public final TextView tvStarLabel;

  /**
   * Private, so bind is the only way to get an instance, and that is what makes the non-null
   * fields hold. The constructor only stores references and makes no checks of its own.
   */
  private SheetReviewBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnBikeE26,
      @NonNull MaterialButton btnBikeL20, @NonNull MaterialButton btnBikeOther,
      @NonNull MaterialButton btnPhotoCamera, @NonNull MaterialButton btnPhotoChange,
      @NonNull MaterialButton btnPhotoGallery, @NonNull MaterialButton btnPhotoRemove,
      @NonNull MaterialButton btnReviewCancel, @NonNull MaterialButton btnReviewClose,
      @NonNull MaterialButton btnReviewSend, @NonNull ImageButton btnStar1,
      @NonNull ImageButton btnStar2, @NonNull ImageButton btnStar3, @NonNull ImageButton btnStar4,
      @NonNull ImageButton btnStar5, @NonNull MaterialCheckBox cbReviewConsent,
      @NonNull EditText etReviewText, @NonNull MaterialButtonToggleGroup groupReviewBike,
      @NonNull ImageView ivPhotoThumb, @NonNull LinearLayout layoutPhotoPick,
      @NonNull LinearLayout layoutPhotoPreview, @NonNull LinearLayout layoutReviewForm,
      @NonNull LinearLayout layoutReviewInner, @NonNull LinearLayout layoutReviewThanks,
      @NonNull LinearLayout layoutStars, @NonNull ProgressBar pbPhoto,
      @NonNull TextView tvCommentLabel, @NonNull TextView tvPhotoHint,
      @NonNull TextView tvPhotoLabel, @NonNull TextView tvPhotoSource,
      @NonNull TextView tvReviewCount, @NonNull TextView tvReviewError,
      @NonNull TextView tvReviewShownAs, @NonNull TextView tvReviewThanksBody,
      @NonNull TextView tvStarLabel) {
    this.rootView = rootView;
    this.btnBikeE26 = btnBikeE26;
    this.btnBikeL20 = btnBikeL20;
    this.btnBikeOther = btnBikeOther;
    this.btnPhotoCamera = btnPhotoCamera;
    this.btnPhotoChange = btnPhotoChange;
    this.btnPhotoGallery = btnPhotoGallery;
    this.btnPhotoRemove = btnPhotoRemove;
    this.btnReviewCancel = btnReviewCancel;
    this.btnReviewClose = btnReviewClose;
    this.btnReviewSend = btnReviewSend;
    this.btnStar1 = btnStar1;
    this.btnStar2 = btnStar2;
    this.btnStar3 = btnStar3;
    this.btnStar4 = btnStar4;
    this.btnStar5 = btnStar5;
    this.cbReviewConsent = cbReviewConsent;
    this.etReviewText = etReviewText;
    this.groupReviewBike = groupReviewBike;
    this.ivPhotoThumb = ivPhotoThumb;
    this.layoutPhotoPick = layoutPhotoPick;
    this.layoutPhotoPreview = layoutPhotoPreview;
    this.layoutReviewForm = layoutReviewForm;
    this.layoutReviewInner = layoutReviewInner;
    this.layoutReviewThanks = layoutReviewThanks;
    this.layoutStars = layoutStars;
    this.pbPhoto = pbPhoto;
    this.tvCommentLabel = tvCommentLabel;
    this.tvPhotoHint = tvPhotoHint;
    this.tvPhotoLabel = tvPhotoLabel;
    this.tvPhotoSource = tvPhotoSource;
    this.tvReviewCount = tvReviewCount;
    this.tvReviewError = tvReviewError;
    this.tvReviewShownAs = tvReviewShownAs;
    this.tvReviewThanksBody = tvReviewThanksBody;
    this.tvStarLabel = tvStarLabel;
  }

  /**
   * Returns the same root every time. When inflate was called without attaching, the caller must
   * add this view to a container itself.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout attributes have no parent to turn them
    // into LayoutParams, and the returned root is detached. Use the three-argument form when the
    // sheet goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the sheet's own root rather than the parent,
    // which is the view bind needs. Attaching is done by hand below, and a non-null parent still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.sheet_review, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs after any attaching, so when a view is missing the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SheetReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out to the error below.
    int id;
    // The only normal way out of this block is the return of a finished binding. Leaving it by
    // break is the only way to reach the error path below.
    missingId: {
      // Lookups run in field-name order, so when several ids are absent the exception names the
      // first in this sequence. For example, a layout lacking both btnPhotoCamera and tvStarLabel
      // reports btnPhotoCamera.
      id = R.id.btnBikeE26;
      // The cast is checked only at runtime. If a view with this id exists but is not a
      // MaterialButton, ClassCastException is thrown here instead of the missing-view error.
      MaterialButton btnBikeE26 = ViewBindings.findChildViewById(rootView, id);
      if (btnBikeE26 == null) {
        break missingId;
      }

      id = R.id.btnBikeL20;
      MaterialButton btnBikeL20 = ViewBindings.findChildViewById(rootView, id);
      if (btnBikeL20 == null) {
        break missingId;
      }

      id = R.id.btnBikeOther;
      MaterialButton btnBikeOther = ViewBindings.findChildViewById(rootView, id);
      if (btnBikeOther == null) {
        break missingId;
      }

      id = R.id.btnPhotoCamera;
      MaterialButton btnPhotoCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoCamera == null) {
        break missingId;
      }

      id = R.id.btnPhotoChange;
      MaterialButton btnPhotoChange = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoChange == null) {
        break missingId;
      }

      id = R.id.btnPhotoGallery;
      MaterialButton btnPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoGallery == null) {
        break missingId;
      }

      id = R.id.btnPhotoRemove;
      MaterialButton btnPhotoRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoRemove == null) {
        break missingId;
      }

      id = R.id.btnReviewCancel;
      MaterialButton btnReviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewCancel == null) {
        break missingId;
      }

      id = R.id.btnReviewClose;
      MaterialButton btnReviewClose = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewClose == null) {
        break missingId;
      }

      id = R.id.btnReviewSend;
      MaterialButton btnReviewSend = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewSend == null) {
        break missingId;
      }

      id = R.id.btnStar1;
      ImageButton btnStar1 = ViewBindings.findChildViewById(rootView, id);
      if (btnStar1 == null) {
        break missingId;
      }

      id = R.id.btnStar2;
      ImageButton btnStar2 = ViewBindings.findChildViewById(rootView, id);
      if (btnStar2 == null) {
        break missingId;
      }

      id = R.id.btnStar3;
      ImageButton btnStar3 = ViewBindings.findChildViewById(rootView, id);
      if (btnStar3 == null) {
        break missingId;
      }

      id = R.id.btnStar4;
      ImageButton btnStar4 = ViewBindings.findChildViewById(rootView, id);
      if (btnStar4 == null) {
        break missingId;
      }

      id = R.id.btnStar5;
      ImageButton btnStar5 = ViewBindings.findChildViewById(rootView, id);
      if (btnStar5 == null) {
        break missingId;
      }

      id = R.id.cbReviewConsent;
      MaterialCheckBox cbReviewConsent = ViewBindings.findChildViewById(rootView, id);
      if (cbReviewConsent == null) {
        break missingId;
      }

      id = R.id.etReviewText;
      EditText etReviewText = ViewBindings.findChildViewById(rootView, id);
      if (etReviewText == null) {
        break missingId;
      }

      id = R.id.groupReviewBike;
      MaterialButtonToggleGroup groupReviewBike = ViewBindings.findChildViewById(rootView, id);
      if (groupReviewBike == null) {
        break missingId;
      }

      id = R.id.ivPhotoThumb;
      ImageView ivPhotoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoThumb == null) {
        break missingId;
      }

      id = R.id.layoutPhotoPick;
      LinearLayout layoutPhotoPick = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoPick == null) {
        break missingId;
      }

      id = R.id.layoutPhotoPreview;
      LinearLayout layoutPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoPreview == null) {
        break missingId;
      }

      id = R.id.layoutReviewForm;
      LinearLayout layoutReviewForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewForm == null) {
        break missingId;
      }

      id = R.id.layoutReviewInner;
      LinearLayout layoutReviewInner = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewInner == null) {
        break missingId;
      }

      id = R.id.layoutReviewThanks;
      LinearLayout layoutReviewThanks = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewThanks == null) {
        break missingId;
      }

      id = R.id.layoutStars;
      LinearLayout layoutStars = ViewBindings.findChildViewById(rootView, id);
      if (layoutStars == null) {
        break missingId;
      }

      id = R.id.pbPhoto;
      ProgressBar pbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pbPhoto == null) {
        break missingId;
      }

      id = R.id.tvCommentLabel;
      TextView tvCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLabel == null) {
        break missingId;
      }

      id = R.id.tvPhotoHint;
      TextView tvPhotoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoHint == null) {
        break missingId;
      }

      id = R.id.tvPhotoLabel;
      TextView tvPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoLabel == null) {
        break missingId;
      }

      id = R.id.tvPhotoSource;
      TextView tvPhotoSource = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSource == null) {
        break missingId;
      }

      id = R.id.tvReviewCount;
      TextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tvReviewError;
      TextView tvReviewError = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewError == null) {
        break missingId;
      }

      id = R.id.tvReviewShownAs;
      TextView tvReviewShownAs = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewShownAs == null) {
        break missingId;
      }

      id = R.id.tvReviewThanksBody;
      TextView tvReviewThanksBody = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewThanksBody == null) {
        break missingId;
      }

      id = R.id.tvStarLabel;
      TextView tvStarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStarLabel == null) {
        break missingId;
      }

      // Reached only after all thirty-five lookups succeed. The root is cast here, last, so a
      // wrong root type shows up only in an otherwise complete layout.
      return new SheetReviewBinding((NestedScrollView) rootView, btnBikeE26, btnBikeL20,
          btnBikeOther, btnPhotoCamera, btnPhotoChange, btnPhotoGallery, btnPhotoRemove,
          btnReviewCancel, btnReviewClose, btnReviewSend, btnStar1, btnStar2, btnStar3, btnStar4,
          btnStar5, cbReviewConsent, etReviewText, groupReviewBike, ivPhotoThumb, layoutPhotoPick,
          layoutPhotoPreview, layoutReviewForm, layoutReviewInner, layoutReviewThanks, layoutStars,
          pbPhoto, tvCommentLabel, tvPhotoHint, tvPhotoLabel, tvPhotoSource, tvReviewCount,
          tvReviewError, tvReviewShownAs, tvReviewThanksBody, tvStarLabel);
    }
    // id holds the last value assigned in the block, which belongs to the lookup that returned
    // null. getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than a dedicated type, so callers that want to catch
    // layout mismatches must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
