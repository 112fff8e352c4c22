/*
 * Loads the home page promotions through the view model's rewards hub carousel manager.
 */
package com.garvevel.sportsbook

internal suspend fun SportsbookActivity.loadHomePagePromoBanners() = viewModel.rewardsHubCarouselManager.loadHomePagePromos()
