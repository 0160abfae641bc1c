/*
 * Turns the grid-light game layout into typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind, which finds the level grid and title text beneath it and
 * keeps both with the root LinearLayout. Callers show getRoot and reach the two child views
 * through the public fields.
 */
package com.jc.fun_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.fun_2.R;

public final class ActivityGridLightGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView levelGrid;

  @NonNull
  public final TextView titleText;

  private ActivityGridLightGameBinding(@NonNull LinearLayout rootView, @NonNull GridView levelGrid,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.levelGrid = levelGrid;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridLightGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridLightGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root's layout params against it. Passing false
    // leaves attaching to the addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_grid_light_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridLightGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first missing view.
    // If level_grid is absent, the exception reports it and title_text is never searched.
    missingId: {
      id = R.id.level_grid;
      GridView levelGrid = ViewBindings.findChildViewById(rootView, id);
      if (levelGrid == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityGridLightGameBinding((LinearLayout) rootView, levelGrid, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
