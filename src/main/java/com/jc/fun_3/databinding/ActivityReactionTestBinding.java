/*
 * Turns the reaction-test screen layout into a single object of typed view references. inflate
 * builds the tree from the activity_reaction_test resource and passes its root to bind. bind looks
 * up twenty-three child views by id and builds the binding only if every one is found. The binding
 * holds no state beyond these final references and the root ConstraintLayout, so each field points
 * at the same view for the binding's whole life. Changes made through a field act on the tree that
 * getRoot returns.
 */
package com.jc.fun_3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jc.fun_3.R;

public final class ActivityReactionTestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averageTimeText;

  @NonNull
  public final TextView bestTimeText;

  @NonNull
  public final LinearLayout bottomInfoArea;

  @NonNull
  public final LinearLayout buttonArea;

  @NonNull
  public final TextView finalAverageText;

  @NonNull
  public final TextView finalBestText;

  @NonNull
  public final TextView finalWorstText;

  /**
   * Typed as plain View, so bind accepts any view class the layout places under this id.
   */
  @NonNull
  public final View gameArea;

  @NonNull
  public final FrameLayout gameAreaContainer;

  @NonNull
  public final ConstraintLayout gameCenterArea;

  @NonNull
  public final TextView gameStatusText;

  @NonNull
  public final Button historyButton;

  @NonNull
  public final Button infoButton;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final Button readyButton;

  @NonNull
  public final Button restartButton;

  /**
   * The layout must use CardView, or a subclass, under this id. The assignment in bind checks the
   * type and throws ClassCastException otherwise.
   */
  @NonNull
  public final CardView resultOverlay;

  @NonNull
  public final Button resultRestartButton;

  @NonNull
  public final TextView roundText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final LinearLayout statsContainer;

  @NonNull
  public final LinearLayout topStatusBar;

  /**
   * The constructor is private, so instances come only from bind after each view has been checked
   * for null; the NonNull marks rely on that check.
   */
  private ActivityReactionTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageTimeText, @NonNull TextView bestTimeText,
      @NonNull LinearLayout bottomInfoArea, @NonNull LinearLayout buttonArea,
      @NonNull TextView finalAverageText, @NonNull TextView finalBestText,
      @NonNull TextView finalWorstText, @NonNull View gameArea,
      @NonNull FrameLayout gameAreaContainer, @NonNull ConstraintLayout gameCenterArea,
      @NonNull TextView gameStatusText, @NonNull Button historyButton, @NonNull Button infoButton,
      @NonNull TextView instructionText, @NonNull Button readyButton, @NonNull Button restartButton,
      @NonNull CardView resultOverlay, @NonNull Button resultRestartButton,
      @NonNull TextView roundText, @NonNull TextView scoreText, @NonNull Button settingsButton,
      @NonNull LinearLayout statsContainer, @NonNull LinearLayout topStatusBar) {
    this.rootView = rootView;
    this.averageTimeText = averageTimeText;
    this.bestTimeText = bestTimeText;
    this.bottomInfoArea = bottomInfoArea;
    this.buttonArea = buttonArea;
    this.finalAverageText = finalAverageText;
    this.finalBestText = finalBestText;
    this.finalWorstText = finalWorstText;
    this.gameArea = gameArea;
    this.gameAreaContainer = gameAreaContainer;
    this.gameCenterArea = gameCenterArea;
    this.gameStatusText = gameStatusText;
    this.historyButton = historyButton;
    this.infoButton = infoButton;
    this.instructionText = instructionText;
    this.readyButton = readyButton;
    this.restartButton = restartButton;
    this.resultOverlay = resultOverlay;
    this.resultRestartButton = resultRestartButton;
    this.roundText = roundText;
    this.scoreText = scoreText;
    this.settingsButton = settingsButton;
    this.statsContainer = statsContainer;
    this.topStatusBar = topStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; nothing here inflates again.
    return rootView;
  }

  @NonNull
  public static ActivityReactionTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root to a window or parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReactionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build the root's layout params for it, while false defers
    // attaching to the addView below.
    View root = inflater.inflate(R.layout.activity_reaction_test, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. addView runs before bind, so if bind
      // then throws, the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReactionTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the twenty-three lookups first stores its resource id in id, and a null result
    // breaks out to the throw below. If the layout lacks bestTimeText, the lookup for
    // averageTimeText succeeds, then id becomes R.id.bestTimeText, the search returns null, and
    // the exception names bestTimeText; the other twenty-one views are never searched.
    missingId: {
      id = R.id.averageTimeText;
      TextView averageTimeText = ViewBindings.findChildViewById(rootView, id);
      if (averageTimeText == null) {
        break missingId;
      }

      id = R.id.bestTimeText;
      TextView bestTimeText = ViewBindings.findChildViewById(rootView, id);
      if (bestTimeText == null) {
        break missingId;
      }

      id = R.id.bottomInfoArea;
      LinearLayout bottomInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoArea == null) {
        break missingId;
      }

      id = R.id.buttonArea;
      LinearLayout buttonArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.finalAverageText;
      TextView finalAverageText = ViewBindings.findChildViewById(rootView, id);
      if (finalAverageText == null) {
        break missingId;
      }

      id = R.id.finalBestText;
      TextView finalBestText = ViewBindings.findChildViewById(rootView, id);
      if (finalBestText == null) {
        break missingId;
      }

      id = R.id.finalWorstText;
      TextView finalWorstText = ViewBindings.findChildViewById(rootView, id);
      if (finalWorstText == null) {
        break missingId;
      }

      id = R.id.gameArea;
      // The target type is View, so the only check here is that a view with this id exists.
      View gameArea = ViewBindings.findChildViewById(rootView, id);
      if (gameArea == null) {
        break missingId;
      }

      id = R.id.gameAreaContainer;
      FrameLayout gameAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameAreaContainer == null) {
        break missingId;
      }

      id = R.id.gameCenterArea;
      ConstraintLayout gameCenterArea = ViewBindings.findChildViewById(rootView, id);
      if (gameCenterArea == null) {
        break missingId;
      }

      id = R.id.gameStatusText;
      TextView gameStatusText = ViewBindings.findChildViewById(rootView, id);
      if (gameStatusText == null) {
        break missingId;
      }

      id = R.id.historyButton;
      Button historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.infoButton;
      Button infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.instructionText;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.readyButton;
      Button readyButton = ViewBindings.findChildViewById(rootView, id);
      if (readyButton == null) {
        break missingId;
      }

      id = R.id.restartButton;
      Button restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.resultOverlay;
      // This is the assignment that enforces the CardView type for resultOverlay.
      CardView resultOverlay = ViewBindings.findChildViewById(rootView, id);
      if (resultOverlay == null) {
        break missingId;
      }

      id = R.id.resultRestartButton;
      Button resultRestartButton = ViewBindings.findChildViewById(rootView, id);
      if (resultRestartButton == null) {
        break missingId;
      }

      id = R.id.roundText;
      TextView roundText = ViewBindings.findChildViewById(rootView, id);
      if (roundText == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      Button settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.statsContainer;
      LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.topStatusBar;
      LinearLayout topStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (topStatusBar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws. The arguments must follow
      // the constructor's parameter order exactly. Many of them share the types TextView, Button
      // or LinearLayout, so a swapped pair would still compile but store the wrong view in a
      // field.
      return new ActivityReactionTestBinding((ConstraintLayout) rootView, averageTimeText,
          bestTimeText, bottomInfoArea, buttonArea, finalAverageText, finalBestText, finalWorstText,
          gameArea, gameAreaContainer, gameCenterArea, gameStatusText, historyButton, infoButton,
          instructionText, readyButton, restartButton, resultOverlay, resultRestartButton,
          roundText, scoreText, settingsButton, statsContainer, topStatusBar);
    }
    // Turns the int id into its "package:type/entry" name, for example
    // com.jc.fun_3:id/bestTimeText, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any required id fail when bind is called, instead of
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
