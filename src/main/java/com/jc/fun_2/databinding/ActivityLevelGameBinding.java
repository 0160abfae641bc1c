/*
 * Turns the level-game layout into a typed binding. inflate builds the view tree from the layout
 * resource and hands its root to bind, which resolves four child views by id and keeps them with
 * the root LinearLayout. All four are required: bind returns a binding only when every lookup
 * succeeds and otherwise throws before any object is built. Callers display getRoot and drive the
 * level screen through the public fields.
 */
package com.jc.fun_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.fun_2.R;

public final class ActivityLevelGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout levelGridLayout;

  @NonNull
  public final Button readyBtn;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView tipText;

  private ActivityLevelGameBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout levelGridLayout, @NonNull Button readyBtn, @NonNull TextView timerText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.levelGridLayout = levelGridLayout;
    this.readyBtn = readyBtn;
    this.timerText = timerText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is left unattached, and the caller must place it on screen
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching happens once,
    // in the addView below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_level_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order: grid layout, ready button, timer text, tip text. The first
    // null stops the rest. For example, a layout without ready_btn leaves id at R.id.ready_btn,
    // and timer_text and tip_text are never searched.
    missingId: {
      id = R.id.level_grid_layout;
      GridLayout levelGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelGridLayout == null) {
        break missingId;
      }

      id = R.id.ready_btn;
      Button readyBtn = ViewBindings.findChildViewById(rootView, id);
      if (readyBtn == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only when all four views were found, so every field the constructor stores is
      // non-null.
      return new ActivityLevelGameBinding((LinearLayout) rootView, levelGridLayout, readyBtn,
          timerText, tipText);
    }
    // getResourceName turns the int id into the "package:type/entry" form, for example
    // com.jc.fun_2:id/ready_btn, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
