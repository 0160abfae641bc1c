/*
 * Inflates a second layout resource into a holder for its root LinearLayout and one TextView. The
 * one-argument inflate passes a null parent without attaching, and both overloads hand the
 * inflated view to bind, which resolves the TextView by id and throws a NullPointerException
 * carrying the resource name when it is absent.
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

public final class JunkComLanraniaDnskUiZbkbyn13ActivityXqvsgc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEmuicv;

  private JunkComLanraniaDnskUiZbkbyn13ActivityXqvsgc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEmuicv) {
    this.rootView = rootView;
    this.tvTextEmuicv = tvTextEmuicv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComLanraniaDnskUiZbkbyn13ActivityXqvsgc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComLanraniaDnskUiZbkbyn13ActivityXqvsgc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView call below does it instead, so
    // a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.junk_com_lanrania_dnsk_ui_zbkbyn13_activity_xqvsgc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComLanraniaDnskUiZbkbyn13ActivityXqvsgc2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the error path, which turns the
    // numeric id into its resource name for the message.
    missingId: {
      id = R.id.tv_text_emuicv;
      TextView tvTextEmuicv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEmuicv == null) {
        break missingId;
      }

      // Reached only with a found TextView; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new JunkComLanraniaDnskUiZbkbyn13ActivityXqvsgc2Binding((LinearLayout) rootView,
          tvTextEmuicv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
