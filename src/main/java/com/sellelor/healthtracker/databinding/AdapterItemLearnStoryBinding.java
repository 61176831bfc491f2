/*
 * Binds the adapter_item_learn_story layout, a CardView holding an image, a CircleImageView and
 * the story text. inflate produces the tree and hands it to bind, which looks up imageView10,
 * imgStory and tvStoryText in that order and throws at the first one that is absent. The root card
 * itself is stored twice, as rootView and as mainCard.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterItemLearnStoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final CircleImageView imgStory;

  /**
   * Always the same object as the root returned by getRoot, since bind assigns the cast root here.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView tvStoryText;

  private AdapterItemLearnStoryBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView10, @NonNull CircleImageView imgStory,
      @NonNull CardView mainCard, @NonNull TextView tvStoryText) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.imgStory = imgStory;
    this.mainCard = mainCard;
    this.tvStoryText = tvStoryText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemLearnStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLearnStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card root; parent only lends LayoutParams and must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_learn_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLearnStoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imgStory;
      CircleImageView imgStory = ViewBindings.findChildViewById(rootView, id);
      if (imgStory == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so id keeps R.id.imgStory until the
      // tvStoryText lookup overwrites it.
      CardView mainCard = (CardView) rootView;

      id = R.id.tvStoryText;
      TextView tvStoryText = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryText == null) {
        break missingId;
      }

      return new AdapterItemLearnStoryBinding((CardView) rootView, imageView10, imgStory, mainCard,
          tvStoryText);
    }
    // If imgStory is absent, imageView10 has already passed, and the message names R.id.imgStory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
