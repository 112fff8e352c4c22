/*
 * Empty public class present only so Hilt aggregation can read @AggregatedDeps.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_garvevel_sportsbook_data_profile_di_ProfileModule {
}
