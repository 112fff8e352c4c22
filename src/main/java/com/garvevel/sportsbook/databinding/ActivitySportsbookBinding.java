/*
 * Binds the sportsbook activity's layout. inflate builds the view tree and hands its root to bind.
 * bind looks up six required child views by id and keeps them with the root LinearLayout. If any
 * view is missing, bind throws with that id's resource name, so a caller either gets every field
 * non-null or no binding at all.
 */
package com.garvevel.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.garvevel.sportsbook.R;
import com.garvevel.sportsbook.core.ui.ComposeScreenshotView;

/**
 * View binding of layout/activity_sportsbook.xml, in the shape the view-binding generator writes.
 */
public final class ActivitySportsbookBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ComposeView bottomNavigationView;
  @NonNull
  public final ComposeView debugMenuComposeView;
  @NonNull
  public final ComposeView locationToast;
  @NonNull
  public final FragmentContainerView navHost;
  @NonNull
  public final ComposeView quickSlipContainer;
  @NonNull
  public final ComposeScreenshotView screenshotView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySportsbookBinding(@NonNull LinearLayout rootView, @NonNull ComposeView bottomNavigationView,
      @NonNull ComposeView debugMenuComposeView, @NonNull ComposeView locationToast,
      @NonNull FragmentContainerView navHost, @NonNull ComposeView quickSlipContainer,
      @NonNull ComposeScreenshotView screenshotView) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.debugMenuComposeView = debugMenuComposeView;
    this.locationToast = locationToast;
    this.navHost = navHost;
    this.quickSlipContainer = quickSlipContainer;
    this.screenshotView = screenshotView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsbookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand afterwards. Inflating with attach true
    // would return the parent rather than the layout's own root.
    View root = inflater.inflate(R.layout.activity_sportsbook, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsbookBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first view that was
    // not found.
    int id = R.id.bottom_navigation_view;
    // Any null lookup breaks out of this block to the error path below; passing the last check
    // returns the binding.
    missingId: {
      ComposeView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) break missingId;
      id = R.id.debug_menu_compose_view;
      ComposeView debugMenuComposeView = rootView.findViewById(id);
      if (debugMenuComposeView == null) break missingId;
      id = R.id.location_toast;
      ComposeView locationToast = rootView.findViewById(id);
      if (locationToast == null) break missingId;
      id = R.id.nav_host;
      FragmentContainerView navHost = rootView.findViewById(id);
      if (navHost == null) break missingId;
      id = R.id.quick_slip_container;
      ComposeView quickSlipContainer = rootView.findViewById(id);
      if (quickSlipContainer == null) break missingId;
      id = R.id.screenshot_view;
      ComposeScreenshotView screenshotView = rootView.findViewById(id);
      if (screenshotView == null) break missingId;
      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivitySportsbookBinding((LinearLayout) rootView, bottomNavigationView,
          debugMenuComposeView, locationToast, navHost, quickSlipContainer, screenshotView);
    }
    // getResourceName returns the full package:type/entry name, which makes the message name the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
