/*
 * Pairs a SignalR hub connection with a flag telling whether it is authenticated.
 */
package com.garvevel.sportsbook.signalr

import com.microsoft.signalr.HubConnection

data class AuthAwareHubConnection(val hubConnection: HubConnection, val isAuthenticated: Boolean)
