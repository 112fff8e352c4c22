package com.garvevel.sportsbook.architecture.repositories
