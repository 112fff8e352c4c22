package com.garvevel.sportsbook.core.ui.calendar
