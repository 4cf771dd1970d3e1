package com.solleto.broccoli.seasons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solleto.broccoli.R;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.Locale;

/**
 * The seasonal calendar: one tab and page per month, opening on the current month. Without a
 * region in the settings it shows a message and a button to the settings instead.
 */
public class SeasonsFragment extends Fragment {
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_seasons, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    boolean configured = !PreferenceManager.getDefaultSharedPreferences(requireContext())
        .getString(SeasonalCalendarHolder.REGION, "").isEmpty();
    TabLayout tabs = view.findViewById(R.id.seasons_tablayout);
    ViewPager2 pager = view.findViewById(R.id.seasons_pager);
    view.findViewById(R.id.seasons_not_configured_layout).setVisibility(configured ? View.GONE : View.VISIBLE);
    tabs.setVisibility(configured ? View.VISIBLE : View.GONE);
    pager.setVisibility(configured ? View.VISIBLE : View.GONE);
    if (!configured) {
      return;
    }
    pager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle()) {
      @NonNull
      @Override
      public Fragment createFragment(int position) {
        return MonthFragment.newInstance(Month.of(position + 1));
      }

      @Override
      public int getItemCount() {
        return 12;
      }
    });
    new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(
        Month.of(position + 1).getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault()))).attach();
  }

  /** Set after the pager's saved page is restored, so that the current month wins however the screen is reached. */
  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    ViewPager2 pager = requireView().findViewById(R.id.seasons_pager);
    pager.setCurrentItem(LocalDate.now().getMonthValue() - 1, false);
  }
}
