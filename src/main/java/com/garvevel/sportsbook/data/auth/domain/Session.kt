package com.garvevel.sportsbook.data.auth.domain

/**
 * It declares no members, so implementing it requires no behaviour.
 */
interface Session
