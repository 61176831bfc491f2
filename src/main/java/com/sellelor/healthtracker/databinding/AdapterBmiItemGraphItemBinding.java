/*
 * Binds one item of the BMI graph list: a RelativeLayout root holding value areas above and below
 * a range area, a GLine, separator and end-point views, and text views for the value, the date and
 * a diastolic reading. inflate builds the item tree, optionally adds it to a parent, and passes it
 * to bind. bind resolves all eleven child views in a fixed order before the constructor stores
 * them in final public fields. The first child not found stops the lookups and raises a
 * NullPointerException naming it, so a returned binding never has a null field.
 */
package com.sellelor.healthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellelor.healthtracker.R;
import com.sellelor.healthtracker.ui.ui_bmitracker.GLine;

public final class AdapterBmiItemGraphItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomArea;

  @NonNull
  public final RelativeLayout bottomValueArea;

  /**
   * If the view with this id is of a class other than GLine, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final GLine idlineg;

  @NonNull
  public final RelativeLayout linesep;

  /**
   * mainLayout is the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout rangeArea;

  @NonNull
  public final View topArea;

  @NonNull
  public final RelativeLayout topValueArea;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiastolicReading;

  @NonNull
  public final View viewEndPoint;

  private AdapterBmiItemGraphItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomArea, @NonNull RelativeLayout bottomValueArea, @NonNull GLine idlineg,
      @NonNull RelativeLayout linesep, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout rangeArea, @NonNull View topArea,
      @NonNull RelativeLayout topValueArea, @NonNull TextView tvBmiValue, @NonNull TextView tvDate,
      @NonNull TextView tvDiastolicReading, @NonNull View viewEndPoint) {
    this.rootView = rootView;
    this.bottomArea = bottomArea;
    this.bottomValueArea = bottomValueArea;
    this.idlineg = idlineg;
    this.linesep = linesep;
    this.mainLayout = mainLayout;
    this.rangeArea = rangeArea;
    this.topArea = topArea;
    this.topValueArea = topValueArea;
    this.tvBmiValue = tvBmiValue;
    this.tvDate = tvDate;
    this.tvDiastolicReading = tvDiastolicReading;
    this.viewEndPoint = viewEndPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBmiItemGraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBmiItemGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is always inflated unattached, while parent still supplies layout params.
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_bmi_item_graph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBmiItemGraphItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the next id before its lookup, so breaking out of this block leaves id on
    // the missing view. For instance, if topArea is absent, bottomArea through rangeArea are found
    // first and the exception names topArea.
    missingId: {
      id = R.id.bottomArea;
      View bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.bottomValueArea;
      RelativeLayout bottomValueArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomValueArea == null) {
        break missingId;
      }

      id = R.id.idlineg;
      GLine idlineg = ViewBindings.findChildViewById(rootView, id);
      if (idlineg == null) {
        break missingId;
      }

      id = R.id.linesep;
      RelativeLayout linesep = ViewBindings.findChildViewById(rootView, id);
      if (linesep == null) {
        break missingId;
      }

      // The root carries the mainLayout role, but findChildViewById looks only among descendants,
      // so the root is cast instead of searched. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.rangeArea;
      RelativeLayout rangeArea = ViewBindings.findChildViewById(rootView, id);
      if (rangeArea == null) {
        break missingId;
      }

      id = R.id.topArea;
      View topArea = ViewBindings.findChildViewById(rootView, id);
      if (topArea == null) {
        break missingId;
      }

      id = R.id.topValueArea;
      RelativeLayout topValueArea = ViewBindings.findChildViewById(rootView, id);
      if (topValueArea == null) {
        break missingId;
      }

      id = R.id.tvBmiValue;
      TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDiastolicReading;
      TextView tvDiastolicReading = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicReading == null) {
        break missingId;
      }

      id = R.id.viewEndPoint;
      View viewEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewEndPoint == null) {
        break missingId;
      }

      return new AdapterBmiItemGraphItemBinding((RelativeLayout) rootView, bottomArea,
          bottomValueArea, idlineg, linesep, mainLayout, rangeArea, topArea, topValueArea,
          tvBmiValue, tvDate, tvDiastolicReading, viewEndPoint);
    }
    // getResourceName turns the stored id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
