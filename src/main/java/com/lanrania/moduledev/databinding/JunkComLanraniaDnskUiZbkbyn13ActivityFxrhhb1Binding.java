/*
 * Inflates one layout resource and wraps its views in a typed holder exposing the root
 * LinearLayout and a single TextView. Both inflate overloads end in bind, which looks the TextView
 * up by id under the root and builds the holder only if found; otherwise it throws naming the
 * missing id.
 */
package com.lanrania.moduledev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrania.moduledev.R;

public final class JunkComLanraniaDnskUiZbkbyn13ActivityFxrhhb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXqzcdx;

  private JunkComLanraniaDnskUiZbkbyn13ActivityFxrhhb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXqzcdx) {
    this.rootView = rootView;
    this.tvTextXqzcdx = tvTextXqzcdx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComLanraniaDnskUiZbkbyn13ActivityFxrhhb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComLanraniaDnskUiZbkbyn13ActivityFxrhhb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the view is added below only on request; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.junk_com_lanrania_dnsk_ui_zbkbyn13_activity_fxrhhb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComLanraniaDnskUiZbkbyn13ActivityFxrhhb1Binding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labelled block to the throw after it, so the constructor
    // never receives a null TextView.
    missingId: {
      id = R.id.tv_text_xqzcdx;
      TextView tvTextXqzcdx = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXqzcdx == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new JunkComLanraniaDnskUiZbkbyn13ActivityFxrhhb1Binding((LinearLayout) rootView,
          tvTextXqzcdx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
