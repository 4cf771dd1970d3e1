/*
 * Shows one direction step. directionText shows the bound String, while directionPosition has no
 * binding expression and gets its value only from the caller. getDirection returns the field as
 * last stored, null before setDirection. inflate takes a parent and an attach flag for building
 * list items.
 */
package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.R;

/** Binding for the direction_item layout: one direction step; its number is set by the caller. */
public abstract class DirectionItemBinding extends ViewDataBinding {
  /**
   * A plain view reference; the binding class writes nothing to it.
   */
  @NonNull
  public final TextView directionPosition;

  @NonNull
  public final TextView directionText;

  @Bindable
  protected String mDirection;

  protected DirectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView directionPosition, TextView directionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directionPosition = directionPosition;
    this.directionText = directionText;
  }

  public abstract void setDirection(@Nullable String direction);

  @Nullable
  public String getDirection() {
    return mDirection;
  }

  @NonNull
  public static DirectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, layout params resolve against the parent while
    // attaching is left to the caller.
    return ViewDataBinding.<DirectionItemBinding>inflateInternal(inflater, R.layout.direction_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
