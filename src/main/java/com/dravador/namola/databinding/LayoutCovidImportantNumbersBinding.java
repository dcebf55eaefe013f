/*
 * Holds typed references into the important-numbers layout: a ConstraintLayout root containing a
 * done Button, a title TextView, a top-line ImageView and a RecyclerView for the number list.
 * Callers get an instance through inflate, which builds the layout and passes its root to bind, or
 * call bind directly on an existing view. bind confirms that every child exists before the
 * constructor runs, so all fields are non-null afterwards.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravador.namola.R;

public final class LayoutCovidImportantNumbersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button covidNumberDone;

  @NonNull
  public final TextView covidNumberTitle;

  @NonNull
  public final ImageView covidNumberTopLine;

  @NonNull
  public final RecyclerView covidNumbersList;

  public LayoutCovidImportantNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button covidNumberDone, @NonNull TextView covidNumberTitle,
      @NonNull ImageView covidNumberTopLine, @NonNull RecyclerView covidNumbersList) {
    this.rootView = rootView;
    this.covidNumberDone = covidNumberDone;
    this.covidNumberTitle = covidNumberTitle;
    this.covidNumberTopLine = covidNumberTopLine;
    this.covidNumbersList = covidNumbersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCovidImportantNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCovidImportantNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root. If the inflater attached it, the
    // parent would be returned and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_covid_important_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCovidImportantNumbersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view. id is reassigned before each
    // one so the code after the block knows which ID to report.
    missingId: {
      id = R.id.covid_number_done;
      Button covidNumberDone = ViewBindings.findChildViewById(rootView, id);
      if (covidNumberDone == null) {
        break missingId;
      }

      id = R.id.covid_number_title;
      TextView covidNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (covidNumberTitle == null) {
        break missingId;
      }

      id = R.id.covid_number_top_line;
      ImageView covidNumberTopLine = ViewBindings.findChildViewById(rootView, id);
      if (covidNumberTopLine == null) {
        break missingId;
      }

      id = R.id.covid_numbers_list;
      RecyclerView covidNumbersList = ViewBindings.findChildViewById(rootView, id);
      if (covidNumbersList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A different root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new LayoutCovidImportantNumbersBinding((ConstraintLayout) rootView, covidNumberDone,
          covidNumberTitle, covidNumberTopLine, covidNumbersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
