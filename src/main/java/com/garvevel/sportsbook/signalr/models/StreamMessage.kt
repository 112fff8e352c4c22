/*
 * Marker interface with no members; stream payloads such as BalanceStreamMessage implement it.
 */
package com.garvevel.sportsbook.signalr.models

interface StreamMessage
