package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_garvevel_sportsbook_features_auth_presentation_auth_AuthUniversalFragment_GeneratedInjector {
}
