/*
 * Gives typed access to the views of the fragment_home layout. Either inflate method builds the
 * view tree from that layout resource and passes its top view to bind. bind looks up each required
 * child by id, wraps the two loader children in their own LoadingLayoutBinding, and hands
 * everything to the private constructor. The resulting object only holds final references and does
 * no further work, so every field reflects the tree that bind was given. If the tree lacks any
 * required id, bind throws instead of returning a partially filled binding.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;

/**
 * Instances can only come from bind, since the constructor is private; both inflate overloads end
 * in bind. Because every field is final and assigned exactly once, a binding always points at one
 * view tree. Binding a newly inflated tree needs a new instance.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract; the child
   * fields below are all views inside this tree.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout clickCategories;

  @NonNull
  public final LinearLayout clickFavorites;

  @NonNull
  public final LinearLayout clickSpecials;

  @NonNull
  public final RelativeLayout clickViewAll;

  @NonNull
  public final ConstraintLayout headerlayout;

  @NonNull
  public final LinearLayout homeCardsView;

  @NonNull
  public final TextView idTimePeriod;

  @NonNull
  public final TextView idTimePeriod1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView81;

  @NonNull
  public final ImageView imageView82;

  @NonNull
  public final ImageView imgBpLevelDot;

  @NonNull
  public final ImageView imgBpLevelDotLatest;

  @NonNull
  public final LinearLayout infoarticles;

  @NonNull
  public final LinearLayout latestValues;

  @NonNull
  public final LinearLayout layoutCategories;

  @NonNull
  public final RelativeLayout layoutNoAverageData;

  @NonNull
  public final RelativeLayout layoutNoAverageData1;

  @NonNull
  public final ConstraintLayout layoutTodaysValues;

  @NonNull
  public final ConstraintLayout layoutTodaysValues1;

  @NonNull
  public final LinearLayout learnStories;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout71;

  /**
   * Holds a nested binding rather than the raw view, so the loader's own children are reached
   * through this object instead of by a second id lookup.
   */
  @NonNull
  public final LoadingLayoutBinding loaderArticles;

  /**
   * Built the same way as loaderArticles, from its own child view, so the two loaders have
   * separate bindings.
   */
  @NonNull
  public final LoadingLayoutBinding loaderStories;

  @NonNull
  public final ImageView premImage;

  @NonNull
  public final RelativeLayout premiumCard;

  @NonNull
  public final RecyclerView rcViewCategories;

  @NonNull
  public final RecyclerView rcViewInfo;

  @NonNull
  public final RecyclerView rcViewStories;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView211;

  @NonNull
  public final TextView textView213;

  @NonNull
  public final TextView textView2131;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView221;

  @NonNull
  public final TextView textView223;

  @NonNull
  public final TextView textView2231;

  @NonNull
  public final TextView tvBpStatusMsg;

  @NonNull
  public final TextView tvBpStatusMsgLatest;

  @NonNull
  public final TextView tvDiastolicAvg;

  @NonNull
  public final TextView tvDiastolicLatest;

  @NonNull
  public final TextView tvNoAverageDataMsg;

  @NonNull
  public final TextView tvNoAverageDataMsg1;

  @NonNull
  public final TextView tvSeeAllRecords;

  @NonNull
  public final TextView tvSystolicLatest;

  @NonNull
  public final TextView tvSystolicValAvg;

  @NonNull
  public final TextView tvTitleHead;

  /**
   * Only stores what bind found; it does no lookups or checks of its own. The parameter order must
   * match the argument order at the single call in bind, because many parameters share a type and
   * a swapped pair would still compile.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout clickCategories, @NonNull LinearLayout clickFavorites,
      @NonNull LinearLayout clickSpecials, @NonNull RelativeLayout clickViewAll,
      @NonNull ConstraintLayout headerlayout, @NonNull LinearLayout homeCardsView,
      @NonNull TextView idTimePeriod, @NonNull TextView idTimePeriod1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView81, @NonNull ImageView imageView82,
      @NonNull ImageView imgBpLevelDot, @NonNull ImageView imgBpLevelDotLatest,
      @NonNull LinearLayout infoarticles, @NonNull LinearLayout latestValues,
      @NonNull LinearLayout layoutCategories, @NonNull RelativeLayout layoutNoAverageData,
      @NonNull RelativeLayout layoutNoAverageData1, @NonNull ConstraintLayout layoutTodaysValues,
      @NonNull ConstraintLayout layoutTodaysValues1, @NonNull LinearLayout learnStories,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout71,
      @NonNull LoadingLayoutBinding loaderArticles, @NonNull LoadingLayoutBinding loaderStories,
      @NonNull ImageView premImage, @NonNull RelativeLayout premiumCard,
      @NonNull RecyclerView rcViewCategories, @NonNull RecyclerView rcViewInfo,
      @NonNull RecyclerView rcViewStories, @NonNull TextView textView15,
      @NonNull TextView textView21, @NonNull TextView textView211, @NonNull TextView textView213,
      @NonNull TextView textView2131, @NonNull TextView textView22, @NonNull TextView textView221,
      @NonNull TextView textView223, @NonNull TextView textView2231, @NonNull TextView tvBpStatusMsg,
      @NonNull TextView tvBpStatusMsgLatest, @NonNull TextView tvDiastolicAvg,
      @NonNull TextView tvDiastolicLatest, @NonNull TextView tvNoAverageDataMsg,
      @NonNull TextView tvNoAverageDataMsg1, @NonNull TextView tvSeeAllRecords,
      @NonNull TextView tvSystolicLatest, @NonNull TextView tvSystolicValAvg,
      @NonNull TextView tvTitleHead) {
    // Assignment order has no effect here; the fields are independent and nothing reads them
    // during construction.
    this.rootView = rootView;
    this.clickCategories = clickCategories;
    this.clickFavorites = clickFavorites;
    this.clickSpecials = clickSpecials;
    this.clickViewAll = clickViewAll;
    this.headerlayout = headerlayout;
    this.homeCardsView = homeCardsView;
    this.idTimePeriod = idTimePeriod;
    this.idTimePeriod1 = idTimePeriod1;
    this.imageView2 = imageView2;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView81 = imageView81;
    this.imageView82 = imageView82;
    this.imgBpLevelDot = imgBpLevelDot;
    this.imgBpLevelDotLatest = imgBpLevelDotLatest;
    this.infoarticles = infoarticles;
    this.latestValues = latestValues;
    this.layoutCategories = layoutCategories;
    this.layoutNoAverageData = layoutNoAverageData;
    this.layoutNoAverageData1 = layoutNoAverageData1;
    this.layoutTodaysValues = layoutTodaysValues;
    this.layoutTodaysValues1 = layoutTodaysValues1;
    this.learnStories = learnStories;
    this.linearLayout7 = linearLayout7;
    this.linearLayout71 = linearLayout71;
    this.loaderArticles = loaderArticles;
    this.loaderStories = loaderStories;
    this.premImage = premImage;
    this.premiumCard = premiumCard;
    this.rcViewCategories = rcViewCategories;
    this.rcViewInfo = rcViewInfo;
    this.rcViewStories = rcViewStories;
    this.textView15 = textView15;
    this.textView21 = textView21;
    this.textView211 = textView211;
    this.textView213 = textView213;
    this.textView2131 = textView2131;
    this.textView22 = textView22;
    this.textView221 = textView221;
    this.textView223 = textView223;
    this.textView2231 = textView2231;
    this.tvBpStatusMsg = tvBpStatusMsg;
    this.tvBpStatusMsgLatest = tvBpStatusMsgLatest;
    this.tvDiastolicAvg = tvDiastolicAvg;
    this.tvDiastolicLatest = tvDiastolicLatest;
    this.tvNoAverageDataMsg = tvNoAverageDataMsg;
    this.tvNoAverageDataMsg1 = tvNoAverageDataMsg1;
    this.tvSeeAllRecords = tvSeeAllRecords;
    this.tvSystolicLatest = tvSystolicLatest;
    this.tvSystolicValAvg = tvSystolicValAvg;
    this.tvTitleHead = tvTitleHead;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, which bind guarantees by casting the
   * root before construction.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent: the tree is inflated without layout params from a
   * parent and is never attached, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is the one combination the three-argument form handles without
    // touching parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment turned off even when the caller asked for it. LayoutInflater
    // returns the parent instead of the new view when it attaches, so inflating this way keeps
    // root pointing at the layout's own top view, which bind needs. Passing parent still lets the
    // inflater create layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching after inflation gives the same final tree as inflating with attachment on, while
    // root still refers to the inflated view. For example, if parent is a FrameLayout and
    // attachToParent is true, root is added as its last child, and the binding still wraps root
    // rather than the FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share bind's missing-view check and its cast of the
    // root.
    return bind(root);
  }

  /**
   * Works on any view whose tree came from fragment_home, not only ones inflated by this class.
   * The root itself must be a NestedScrollView or the cast before construction fails.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with one break.
    // Reaching the return inside the block means every lookup succeeded.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. If clickCategories and clickFavorites are found but clickSpecials is not, id
      // equals R.id.clickSpecials when control leaves the block.
      id = R.id.clickCategories;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has the id. The target type comes from the variable, so a view of another class with
      // this id would fail at the assignment rather than here.
      LinearLayout clickCategories = ViewBindings.findChildViewById(rootView, id);
      if (clickCategories == null) {
        // Stops at the first missing view; later lookups are skipped, so the error names only that
        // id even if several are missing.
        break missingId;
      }

      id = R.id.clickFavorites;
      LinearLayout clickFavorites = ViewBindings.findChildViewById(rootView, id);
      if (clickFavorites == null) {
        break missingId;
      }

      id = R.id.clickSpecials;
      LinearLayout clickSpecials = ViewBindings.findChildViewById(rootView, id);
      if (clickSpecials == null) {
        break missingId;
      }

      id = R.id.clickViewAll;
      RelativeLayout clickViewAll = ViewBindings.findChildViewById(rootView, id);
      if (clickViewAll == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      ConstraintLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.homeCardsView;
      LinearLayout homeCardsView = ViewBindings.findChildViewById(rootView, id);
      if (homeCardsView == null) {
        break missingId;
      }

      id = R.id.idTimePeriod;
      TextView idTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (idTimePeriod == null) {
        break missingId;
      }

      id = R.id.idTimePeriod1;
      TextView idTimePeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (idTimePeriod1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView81;
      ImageView imageView81 = ViewBindings.findChildViewById(rootView, id);
      if (imageView81 == null) {
        break missingId;
      }

      id = R.id.imageView82;
      ImageView imageView82 = ViewBindings.findChildViewById(rootView, id);
      if (imageView82 == null) {
        break missingId;
      }

      id = R.id.imgBpLevelDot;
      ImageView imgBpLevelDot = ViewBindings.findChildViewById(rootView, id);
      if (imgBpLevelDot == null) {
        break missingId;
      }

      id = R.id.imgBpLevelDotLatest;
      ImageView imgBpLevelDotLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgBpLevelDotLatest == null) {
        break missingId;
      }

      id = R.id.infoarticles;
      LinearLayout infoarticles = ViewBindings.findChildViewById(rootView, id);
      if (infoarticles == null) {
        break missingId;
      }

      id = R.id.latestValues;
      LinearLayout latestValues = ViewBindings.findChildViewById(rootView, id);
      if (latestValues == null) {
        break missingId;
      }

      id = R.id.layoutCategories;
      LinearLayout layoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategories == null) {
        break missingId;
      }

      id = R.id.layoutNoAverageData;
      RelativeLayout layoutNoAverageData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAverageData == null) {
        break missingId;
      }

      id = R.id.layoutNoAverageData1;
      RelativeLayout layoutNoAverageData1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAverageData1 == null) {
        break missingId;
      }

      id = R.id.layoutTodaysValues;
      ConstraintLayout layoutTodaysValues = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodaysValues == null) {
        break missingId;
      }

      id = R.id.layoutTodaysValues1;
      ConstraintLayout layoutTodaysValues1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodaysValues1 == null) {
        break missingId;
      }

      id = R.id.learnStories;
      LinearLayout learnStories = ViewBindings.findChildViewById(rootView, id);
      if (learnStories == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout71;
      LinearLayout linearLayout71 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout71 == null) {
        break missingId;
      }

      id = R.id.loaderArticles;
      // Kept as a plain View because it is only needed as input to the nested binding below.
      View loaderArticles = ViewBindings.findChildViewById(rootView, id);
      if (loaderArticles == null) {
        break missingId;
      }
      // The loader is wrapped as soon as it is found, so its nested binding is complete before the
      // remaining lookups run. Its own children are resolved inside LoadingLayoutBinding, not in
      // this method.
      LoadingLayoutBinding binding_loaderArticles = LoadingLayoutBinding.bind(loaderArticles);

      id = R.id.loaderStories;
      View loaderStories = ViewBindings.findChildViewById(rootView, id);
      if (loaderStories == null) {
        break missingId;
      }
      // Same handling as the articles loader; each loader id gets its own nested binding.
      LoadingLayoutBinding binding_loaderStories = LoadingLayoutBinding.bind(loaderStories);

      id = R.id.premImage;
      ImageView premImage = ViewBindings.findChildViewById(rootView, id);
      if (premImage == null) {
        break missingId;
      }

      id = R.id.premiumCard;
      RelativeLayout premiumCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumCard == null) {
        break missingId;
      }

      id = R.id.rcViewCategories;
      RecyclerView rcViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (rcViewCategories == null) {
        break missingId;
      }

      id = R.id.rcViewInfo;
      RecyclerView rcViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcViewInfo == null) {
        break missingId;
      }

      id = R.id.rcViewStories;
      RecyclerView rcViewStories = ViewBindings.findChildViewById(rootView, id);
      if (rcViewStories == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView211;
      TextView textView211 = ViewBindings.findChildViewById(rootView, id);
      if (textView211 == null) {
        break missingId;
      }

      id = R.id.textView213;
      TextView textView213 = ViewBindings.findChildViewById(rootView, id);
      if (textView213 == null) {
        break missingId;
      }

      id = R.id.textView2131;
      TextView textView2131 = ViewBindings.findChildViewById(rootView, id);
      if (textView2131 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView221;
      TextView textView221 = ViewBindings.findChildViewById(rootView, id);
      if (textView221 == null) {
        break missingId;
      }

      id = R.id.textView223;
      TextView textView223 = ViewBindings.findChildViewById(rootView, id);
      if (textView223 == null) {
        break missingId;
      }

      id = R.id.textView2231;
      TextView textView2231 = ViewBindings.findChildViewById(rootView, id);
      if (textView2231 == null) {
        break missingId;
      }

      id = R.id.tvBpStatusMsg;
      TextView tvBpStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBpStatusMsg == null) {
        break missingId;
      }

      id = R.id.tvBpStatusMsgLatest;
      TextView tvBpStatusMsgLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvBpStatusMsgLatest == null) {
        break missingId;
      }

      id = R.id.tvDiastolicAvg;
      TextView tvDiastolicAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicAvg == null) {
        break missingId;
      }

      id = R.id.tvDiastolicLatest;
      TextView tvDiastolicLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicLatest == null) {
        break missingId;
      }

      id = R.id.tvNoAverageDataMsg;
      TextView tvNoAverageDataMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAverageDataMsg == null) {
        break missingId;
      }

      id = R.id.tvNoAverageDataMsg1;
      TextView tvNoAverageDataMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAverageDataMsg1 == null) {
        break missingId;
      }

      id = R.id.tvSeeAllRecords;
      TextView tvSeeAllRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllRecords == null) {
        break missingId;
      }

      id = R.id.tvSystolicLatest;
      TextView tvSystolicLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicLatest == null) {
        break missingId;
      }

      id = R.id.tvSystolicValAvg;
      TextView tvSystolicValAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicValAvg == null) {
        break missingId;
      }

      id = R.id.tvTitleHead;
      TextView tvTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHead == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a tree that is missing a view
      // fails with the missing-view error before any cast. A complete tree whose root is another
      // view type fails here with a ClassCastException.
      return new FragmentHomeBinding((NestedScrollView) rootView, clickCategories, clickFavorites,
          clickSpecials, clickViewAll, headerlayout, homeCardsView, idTimePeriod, idTimePeriod1,
          imageView2, imageView7, imageView8, imageView81, imageView82, imgBpLevelDot,
          imgBpLevelDotLatest, infoarticles, latestValues, layoutCategories, layoutNoAverageData,
          layoutNoAverageData1, layoutTodaysValues, layoutTodaysValues1, learnStories, linearLayout7,
          linearLayout71, binding_loaderArticles, binding_loaderStories, premImage, premiumCard,
          rcViewCategories, rcViewInfo, rcViewStories, textView15, textView21, textView211,
          textView213, textView2131, textView22, textView221, textView223, textView2231,
          tvBpStatusMsg, tvBpStatusMsgLatest, tvDiastolicAvg, tvDiastolicLatest, tvNoAverageDataMsg,
          tvNoAverageDataMsg1, tvSeeAllRecords, tvSystolicLatest, tvSystolicValAvg, tvTitleHead);
    }
    // Reached only through a break, so id is the failed lookup's id. getResourceName turns it into
    // a readable package:type/entry string, for example a name ending in id/clickSpecials for the
    // case traced above, so the message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, is what lets every field and both return values be
    // marked @NonNull. Callers see a failure at bind time rather than a null child later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
