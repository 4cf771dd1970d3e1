package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.R;

// Shell: filled by the cooking assistant work.
public abstract class FragmentCookingAssistantPageBinding extends ViewDataBinding {
  protected FragmentCookingAssistantPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCookingAssistantPageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCookingAssistantPageBinding>inflateInternal(inflater, R.layout.fragment_cooking_assistant_page, null, false, DataBindingUtil.getDefaultComponent());
  }
}
