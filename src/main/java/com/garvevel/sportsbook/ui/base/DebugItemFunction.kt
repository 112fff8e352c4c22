package com.garvevel.sportsbook.ui.base
