package com.solleto.broccoli.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.solleto.broccoli.R;

import dagger.android.support.AndroidSupportInjection;

/** Donate, share the app, rate it; the feedback text links to the feedback page. */
public class SupportFragment extends Fragment {
  @Override
  public void onAttach(@NonNull Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_support, container, false);
    root.findViewById(R.id.buy_me_coffee_button).setOnClickListener(view ->
        openUrl(requireContext(), getString(R.string.kofi_url)));
    root.findViewById(R.id.share_app_button).setOnClickListener(view ->
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_the_app)), null)));
    // The rate button carries the store URL as its tag.
    root.findViewWithTag(getString(R.string.store_url)).setOnClickListener(view ->
        openUrl(requireContext(), getString(R.string.store_url)));
    return root;
  }

  /** Opens the URL in the app that shows it; does nothing when there is none. */
  static void openUrl(Context context, String url) {
    try {
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    } catch (ActivityNotFoundException ignored) {
      // Reached when no app can open the URL, e.g. no app store on the device.
    }
  }
}
