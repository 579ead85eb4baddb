// Stand-in for androidx.viewbinding.ViewBindings, which no registry here serves: the view lookup
// that generated view bindings call.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewBindings {
  private ViewBindings() {
  }

  /** The view with this id at or below rootView, or null. */
  @Nullable
  public static <T extends View> T findChildViewById(@NonNull View rootView, int id) {
    return rootView.findViewById(id);
  }
}
