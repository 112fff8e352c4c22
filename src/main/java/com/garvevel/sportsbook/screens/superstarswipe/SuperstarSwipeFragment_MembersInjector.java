/*
 * Dagger members injector for SuperstarSwipeFragment. It holds a ToolbarManager provider and
 * writes the value it supplies into the fragment's toolbarManager field whenever injectMembers
 * runs.
 */
package com.garvevel.sportsbook.screens.superstarswipe;

import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for SuperstarSwipeFragment; it sets the toolbarManager field.
 */
@DaggerGenerated
@QualifierMetadata
public final class SuperstarSwipeFragment_MembersInjector implements MembersInjector<SuperstarSwipeFragment> {
  /**
   * Queried on each injectMembers call; whether repeated calls yield the same manager depends on
   * how this provider is bound.
   */
  private final Provider<ToolbarManager> toolbarManagerProvider;

  public SuperstarSwipeFragment_MembersInjector(Provider<ToolbarManager> toolbarManagerProvider) {
    this.toolbarManagerProvider = toolbarManagerProvider;
  }

  /**
   * Static creator that wraps the given provider in a new injector; the provider is stored as
   * passed.
   */
  public static MembersInjector<SuperstarSwipeFragment> create(
      Provider<ToolbarManager> toolbarManagerProvider) {
    return new SuperstarSwipeFragment_MembersInjector(toolbarManagerProvider);
  }

  @Override
  public void injectMembers(SuperstarSwipeFragment instance) {
    // Fetches a manager now and assigns it; a null instance fails with NullPointerException at the
    // field write.
    injectToolbarManager(instance, toolbarManagerProvider.get());
  }

  /**
   * Static so other generated code can set the field directly with an existing manager.
   */
  @InjectedFieldSignature("com.garvevel.sportsbook.screens.superstarswipe.SuperstarSwipeFragment.toolbarManager")
  public static void injectToolbarManager(SuperstarSwipeFragment instance,
      ToolbarManager toolbarManager) {
    instance.toolbarManager = toolbarManager;
  }
}
