/*
 * Implements the ViewBinding contract for the ActivityGarvevio layout through a single getRoot
 * override.
 */
package com.garvevel.sportsbook.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityGarvevioBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
