/*
 * Declares an empty Dagger module that Hilt installs into SingletonComponent, naming
 * InAppReviewInternalSingletonBindingsModule as its originating top-level class.
 */
package com.garvevel.android.inappreview.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = InAppReviewInternalSingletonBindingsModule.class
)
public final class HiltWrapper_InAppReviewInternalSingletonBindingsModule {
}
