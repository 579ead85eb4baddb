// Stand-in for androidx.viewbinding.ViewBinding, which no registry here serves: the interface
// that generated view bindings implement, with its one method.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
