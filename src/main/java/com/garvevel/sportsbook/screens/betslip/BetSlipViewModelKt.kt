package com.garvevel.sportsbook.screens.betslip
