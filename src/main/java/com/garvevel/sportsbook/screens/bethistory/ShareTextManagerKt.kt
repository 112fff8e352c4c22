package com.garvevel.sportsbook.screens.bethistory
