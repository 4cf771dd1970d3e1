/*
 * Gives typed access to a cooking assistant page's title and text views. The layout declares no
 * variables, so there are no setters or getters, and the caller fills both views directly. inflate
 * accepts a parent and an attach flag, so a page can be built against its container without being
 * attached to it.
 */
package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.R;

/** Binding for the fragment_cooking_assistant_page layout: a page's title and text. */
public abstract class FragmentCookingAssistantPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView cookingAssistantText;

  @NonNull
  public final TextView cookingAssistantTitle;

  /**
   * There are no bindable variables, so the constructor only stores the two views after passing
   * the field count up.
   */
  protected FragmentCookingAssistantPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cookingAssistantText, TextView cookingAssistantTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookingAssistantText = cookingAssistantText;
    this.cookingAssistantTitle = cookingAssistantTitle;
  }

  @NonNull
  public static FragmentCookingAssistantPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCookingAssistantPageBinding>inflateInternal(inflater, R.layout.fragment_cooking_assistant_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
