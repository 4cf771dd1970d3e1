/*
 * Wraps a SeekBar whose progress is the page index. setMaxSteps turns a page count into the bar's
 * maximum, setPosition and getPosition write and read the progress, and only user drags reach the
 * listener registered with setOnPositionSelectedListener. The initial count and position may come
 * from XML attributes, defaulting to 1 and 0.
 */
package com.solleto.broccoli.recipe.cooking;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.solleto.broccoli.R;

import java.util.function.IntConsumer;

/**
 * The step controls under the cooking assistant's pages: a bar with a stop per page (maxSteps)
 * that shows the page at position and reports a stop the user drags it to.
 */
public class CookingAssistantControls extends LinearLayout {
  private final SeekBar control;
  /**
   * A no-op default, so drags made before a listener is set are dropped rather than causing a null
   * dereference.
   */
  private IntConsumer onPositionSelected = position -> { };

  public CookingAssistantControls(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.cooking_mode_controls_item, this, true);
    control = findViewById(R.id.cooking_assistant_control);
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CookingAssistantControls);
    setMaxSteps(attributes.getInt(R.styleable.CookingAssistantControls_maxSteps, 1));
    setPosition(attributes.getInt(R.styleable.CookingAssistantControls_position, 0));
    attributes.recycle();
    control.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Progress set from code through setPosition arrives with fromUser false, so the pager's
        // own updates are not echoed back to it.
        if (fromUser) {
          onPositionSelected.accept(progress);
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar bar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar bar) {
      }
    });
  }

  public void setMaxSteps(int maxSteps) {
    // Stops are 0-based, so the maximum is the count minus one. Three pages give a maximum of 2,
    // and zero pages are clamped to 0 rather than -1.
    control.setMax(Math.max(0, maxSteps - 1));
  }

  public void setPosition(int position) {
    control.setProgress(position);
  }

  public int getPosition() {
    return control.getProgress();
  }

  public void setOnPositionSelectedListener(IntConsumer listener) {
    onPositionSelected = listener;
  }
}
