package com.garvevel.sportsbook.domain.mappers

import javax.inject.Inject

class SelectionTypeMapper @Inject constructor()
