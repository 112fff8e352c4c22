/*
 * Bodiless class whose sole purpose is carrying @AggregatedDeps for Hilt's aggregation step.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_garvevel_sportsbook_architecture_di_AssistanceModule {
}
