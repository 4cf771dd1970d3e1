package androidx.databinding;

import com.solleto.broccoli.recipe.images.ImageBindingAdapter;
import com.solleto.broccoli.seasons.SeasonsBindingAdapter;

/**
 * The instance binding adapters the app's bindings call; extended by di.BindingComponent.
 */
public interface DataBindingComponent {
  ImageBindingAdapter getImageBindingAdapter();

  SeasonsBindingAdapter getSeasonsBindingAdapter();
}
