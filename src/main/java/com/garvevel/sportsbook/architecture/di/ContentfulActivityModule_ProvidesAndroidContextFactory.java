/*
 * Dagger factory for the Contentful rich-text AndroidContext, which the generated component
 * reaches through get(); it takes no dependencies and holds no state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.contentful.rich.android.AndroidContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentfulActivityModule_ProvidesAndroidContextFactory implements Factory<AndroidContext> {
@Override
  public final AndroidContext get() {
    throw null;
  }
}
