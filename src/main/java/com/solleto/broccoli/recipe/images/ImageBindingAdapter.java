package com.solleto.broccoli.recipe.images;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.GridLayout;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Shows stored recipe images; reached through the data binding component. */
public class ImageBindingAdapter {
  private final RecipeImageService recipeImageService;

  @Inject
  public ImageBindingAdapter(RecipeImageService recipeImageService) {
    this.recipeImageService = recipeImageService;
  }

  /** The stored image of that name, or the placeholder when there is none. */
  public void bind(ImageView view, String imageName, Drawable placeholder) {
    File file = imageName == null || imageName.isEmpty() ? null : recipeImageService.getFile(imageName);
    if (file != null && file.exists()) {
      view.setImageURI(Uri.fromFile(file));
    } else {
      view.setImageDrawable(placeholder);
    }
  }

  /** One square cell per file: the image first when a name is given, then the media files. */
  public void bindRecipeMedia(GridLayout grid, List<String> mediaFiles, String imageName) {
    grid.removeAllViews();
    List<String> names = new ArrayList<>();
    if (imageName != null && !imageName.isEmpty()) {
      names.add(imageName);
    }
    if (mediaFiles != null) {
      names.addAll(mediaFiles);
    }
    int size = grid.getResources().getDisplayMetrics().widthPixels / Math.max(1, grid.getColumnCount());
    for (String name : names) {
      ImageView cell = new ImageView(grid.getContext());
      cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
      cell.setImageURI(Uri.fromFile(recipeImageService.getFile(name)));
      grid.addView(cell, new GridLayout.LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
    }
  }
}
