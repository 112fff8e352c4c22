/*
 * Memberless generic interface: R is covariant (out), N contravariant (in).
 */
package com.garvevel.sportsbook.data.common.mapper

interface NetworkMapper<out R, in N>
