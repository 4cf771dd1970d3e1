/*
 * Shows one page of the cooking assistant. The page index is kept in the fragment arguments so it
 * survives recreation. The view observes the activity-scoped page list and refills its title and
 * text for that index whenever the list changes.
 */
package com.solleto.broccoli.recipe.cooking;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solleto.broccoli.databinding.FragmentCookingAssistantPageBinding;

import dagger.android.support.AndroidSupportInjection;

/** One page of the cooking assistant, read from the activity's CookingAssistantViewModel. */
public class CookingAssistantFragment extends Fragment {
  private static final String POSITION = "position";

  /**
   * The index goes into the arguments rather than a constructor, because the system recreates
   * fragments through the no-argument constructor.
   */
  public static CookingAssistantFragment newInstance(int position) {
    CookingAssistantFragment fragment = new CookingAssistantFragment();
    Bundle arguments = new Bundle();
    arguments.putInt(POSITION, position);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    FragmentCookingAssistantPageBinding binding = FragmentCookingAssistantPageBinding.inflate(inflater, container, false);
    // requireArguments throws if the fragment was created without newInstance.
    int position = requireArguments().getInt(POSITION);
    // The activity has created the view model with its factory before any page is shown.
    new ViewModelProvider(requireActivity()).get(CookingAssistantViewModel.class).getPages()
        .observe(getViewLifecycleOwner(), pages -> {
          // If the list has shrunk below this index, the old text stays in place instead of
          // failing with an index error.
          if (position < pages.size()) {
            binding.cookingAssistantTitle.setText(pages.get(position).title());
            binding.cookingAssistantText.setText(pages.get(position).text());
          }
        });
    return binding.getRoot();
  }
}
