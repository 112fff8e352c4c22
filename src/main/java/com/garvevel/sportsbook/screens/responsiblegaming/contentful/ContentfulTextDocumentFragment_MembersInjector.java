/*
 * Members injector for ContentfulTextDocumentFragment; injectMembers has an empty body, so it sets
 * nothing on the instance it receives.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.contentful;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContentfulTextDocumentFragment_MembersInjector implements MembersInjector<ContentfulTextDocumentFragment> {
  @Override
  public void injectMembers(ContentfulTextDocumentFragment instance) {
  }
}
