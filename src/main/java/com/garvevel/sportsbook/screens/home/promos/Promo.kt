/*
 * Holds one promo as shown on screen; id, image and texts are required, while both CTA fields may
 * be null.
 */
package com.garvevel.sportsbook.screens.home.promos

import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCtaType

data class Promo(
  val id: String,
  val backgroundImage: ImageSource.RemoteImageSource,
  val title: String,
  val subtitle: String,
  val rewardsHubCtaType: RewardsHubCtaType?,
  val secondaryCtaText: String?,
)
