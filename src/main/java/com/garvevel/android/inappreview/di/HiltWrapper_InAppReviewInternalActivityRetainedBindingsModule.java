/*
 * Declares an empty Dagger module that Hilt installs into ActivityRetainedComponent, naming
 * InAppReviewInternalActivityRetainedBindingsModule as its originating top-level class.
 */
package com.garvevel.android.inappreview.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = InAppReviewInternalActivityRetainedBindingsModule.class
)
public final class HiltWrapper_InAppReviewInternalActivityRetainedBindingsModule {
}
