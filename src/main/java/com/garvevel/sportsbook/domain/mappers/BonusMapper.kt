/*
 * Injectable mapper that holds a DateUtil and declares no methods.
 */
package com.garvevel.sportsbook.domain.mappers

import com.garvevel.sportsbook.ui.util.DateUtil
import javax.inject.Inject

class BonusMapper @Inject constructor(val dateUtil: DateUtil)
